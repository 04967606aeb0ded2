/*
 * Defines a fixed set of problem-space categories, each carrying a list of activity definitions,
 * and CategoryDetails holds one of them as its selected category. Every entry lists exactly three
 * tools, and the same tool can appear in several categories.
 */
package com.solveren.toolbelt.domain.coursepack

import com.solveren.usertasks.activity.ActivityDefinition
import com.solveren.usertasks.activity.brainDump
import com.solveren.usertasks.activity.createPositiveExperiences
import com.solveren.usertasks.activity.createSpaceAudio
import com.solveren.usertasks.activity.defuseThoughts
import com.solveren.usertasks.activity.feelFeelings
import com.solveren.usertasks.activity.gratitudeRemix
import com.solveren.usertasks.activity.grounding
import com.solveren.usertasks.activity.guidedBreathing
import com.solveren.usertasks.activity.move
import com.solveren.usertasks.activity.reframe
import com.solveren.usertasks.activity.rideWaves
import com.solveren.usertasks.activity.selfCompassionBreak
import com.solveren.usertasks.activity.soothe

/**
 * The order of the constants and of each tools list is fixed here, so reordering entries changes
 * their ordinal and list indices.
 */
enum class CoursepackCategory(val tools: List<ActivityDefinition>) {
  StressEating(listOf(soothe, createSpaceAudio, rideWaves)),
  ReduceCravings(listOf(createSpaceAudio, createPositiveExperiences, feelFeelings)),
  ManageStressfulThoughts(listOf(brainDump, reframe, defuseThoughts)),
  /**
   * Reframe is shared by this entry, ManageStressfulThoughts and BoostConfidence, so the tool
   * lists overlap rather than split the tools into separate groups.
   */
  IncreaseMotivation(listOf(gratitudeRemix, selfCompassionBreak, reframe)),
  FeelLessOverwhelmed(listOf(createSpaceAudio, move, grounding)),
  BoostConfidence(listOf(createPositiveExperiences, selfCompassionBreak, reframe)),
  RelievePhysicalTension(listOf(guidedBreathing, feelFeelings, grounding))
}
