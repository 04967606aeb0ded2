/*
 * Holds a fixed list of sixteen activity definitions, gathered from the usertasks activity
 * package, for building previews of toolbelt content without real data.
 */
package com.solveren.toolbelt.ui.coursepack

import com.solveren.usertasks.activity.ActivityDefinition
import com.solveren.usertasks.activity.brainDump
import com.solveren.usertasks.activity.createPositiveExperiences
import com.solveren.usertasks.activity.createSpaceAudio
import com.solveren.usertasks.activity.defuseThoughts
import com.solveren.usertasks.activity.feelFeelings
import com.solveren.usertasks.activity.freeFeelings
import com.solveren.usertasks.activity.grounding
import com.solveren.usertasks.activity.gratitudeRemix
import com.solveren.usertasks.activity.guidedBreathing
import com.solveren.usertasks.activity.meditation
import com.solveren.usertasks.activity.move
import com.solveren.usertasks.activity.reframe
import com.solveren.usertasks.activity.rideWaves
import com.solveren.usertasks.activity.selfCompassionBreak
import com.solveren.usertasks.activity.sleep
import com.solveren.usertasks.activity.soothe

/**
 * The list is built once and keeps this order, so anything that shows items in list order puts
 * meditation first and selfCompassionBreak last.
 */
val previewToolbeltDefinitions: List<ActivityDefinition> =
    listOf(
        meditation,
        guidedBreathing,
        createSpaceAudio,
        grounding,
        feelFeelings,
        gratitudeRemix,
        brainDump,
        reframe,
        sleep,
        defuseThoughts,
        createPositiveExperiences,
        soothe,
        rideWaves,
        move,
        freeFeelings,
        selfCompassionBreak,
    )
