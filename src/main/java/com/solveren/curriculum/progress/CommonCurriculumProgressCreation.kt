/*
 * Merges resets and progress events into one list of anchors sorted newest first, clamping each
 * progress time so it is no later than the end of its task date.
 */
package com.solveren.curriculum.progress

import com.solveren.curriculum.AppliedReset
import com.solveren.userevents.ProgramProgress
import com.solveren.util.time.atEndOfDay

internal fun chronologicAnchors(
  resets: List<AppliedReset>,
  progressEvents: List<ProgramProgress>,
) = (resets.map { ChronologicAnchor.ResetAnchor(it.appliedOn, it.targetContentId) }
    + progressEvents.map { ChronologicAnchor.ProgressAnchor(it.time.coerceAtMost(it.taskDate.atEndOfDay(it.time.zone)), it.contentId, it.moduleId, it.groupIndex) }).sortedByDescending { it.time }
