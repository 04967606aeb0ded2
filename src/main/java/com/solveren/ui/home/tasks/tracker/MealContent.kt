package com.solveren.ui.home.tasks.tracker

import com.solveren.home.ui.trackers.TrackerIcon

/**
 * Holds a meal card's display values; only title and icon lack defaults. A null cals means no
 * calorie progress is shown.
 */
@SuppressWarnings("UnusedPrivateProperty")
internal data class MealContent(
    val title: String,
    val subtitle: String? = null,
    val icon: TrackerIcon,
    val cals: IntRange? = null,
    val isFreemiumFreeUser: Boolean = false,
    val isEmphasizedCals: Boolean = false,
)
