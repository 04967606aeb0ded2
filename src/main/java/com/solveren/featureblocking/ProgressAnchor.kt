package com.solveren.featureblocking

import com.solveren.program.curriculum.ContentId

/**
 *  A point in the program's progress, identified by [contentId].
 *
 *  [inclusive] denotes whether the content at [contentId] itself is part of the anchor.
 */
data class ProgressAnchor(
  val contentId: ContentId,
  val inclusive: Boolean,
)
