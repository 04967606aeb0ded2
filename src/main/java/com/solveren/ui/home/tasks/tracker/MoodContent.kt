/*
 * Holds the title and optional subtitle text shown on a mood tracker card.
 */
package com.solveren.ui.home.tasks.tracker

internal data class MoodContent(
    val title: String,
    val subtitle: String?,
)
