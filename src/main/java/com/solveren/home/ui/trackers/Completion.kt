/*
 * Maps a completion flag to opacity: completed gives 0.4, and not completed gives fully opaque 1.
 */
package com.solveren.home.ui.trackers

const val TASK_COMPLETED_ALPHA = 0.4f

fun completionAlpha(isCompleted: Boolean): Float = if (isCompleted) TASK_COMPLETED_ALPHA else 1f
