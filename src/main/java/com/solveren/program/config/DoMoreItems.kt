/*
 * Builds do-more entries in a fixed order, one for each tracker setting that is not null. For
 * example, if only mood and water are set, the result is LogMood, WaterLoggingSettings.
 */
@file:JvmName("DoMoreConfigKt")

package com.solveren.program.config

fun TrackerLoggingConfig.doMoreItems(): List<DoMoreItem> = buildList {
    if (exercise != null) add(DoMoreItem.LogExercise)
    if (mood != null) add(DoMoreItem.LogMood)
    if (weight != null) add(DoMoreItem.LogWeight)
    if (meal != null) add(DoMoreItem.LogMeals)
    // Added only when meal is set and recipes are enabled.
    if (meal?.areRecipesEnabled == true) add(DoMoreItem.Recipes)
    bloodPressure?.let { add(DoMoreItem.LogBloodPressure(it.mode)) }
    if (water != null) add(DoMoreItem.WaterLoggingSettings)
}
