/*
 * Defines a fixed, ordered default list of three workout video filters.
 */
package com.solveren.fitnessworkouts.ui.library

import com.solveren.fitnessworkouts.ui.WorkoutVideoFilter

internal val DEFAULT_FILTERS = listOf(
    WorkoutVideoFilter.LessThan30Min,
    WorkoutVideoFilter.Beginner,
    WorkoutVideoFilter.NoEquipment,
)
