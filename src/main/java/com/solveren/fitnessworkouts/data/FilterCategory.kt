package com.solveren.fitnessworkouts.data

import androidx.annotation.StringRes

/**
 * Category available as filters to users on the Workouts Library.
 *
 * @param id Identifier of the workout category.
 * @param stringRes String resource with the name of the category to be used on UI.
 */
data class FilterCategory(
    val id: String,
    @StringRes val stringRes: Int,
)
