/*
 * Holds the default bounds and slider counts used when no recipe filters config exists: calories
 * 50..650 (4 ticks, 5 steps), preparation 10..60 minutes (6 ticks, 4 steps), and the "en" code
 * that gates dietary preferences.
 */
@file:JvmName("AvailableFilterProviderKt")

package com.solveren.recipe.search

internal const val MIN_MAXIMUM_CALORIES = 50

internal const val MAX_MAXIMUM_CALORIES = 650

internal const val CALORIES_SLIDER_TICK_COUNT = 4

internal const val CALORIES_SLIDER_STEP_COUNT = 5

internal const val MIN_PREPARATION_MINUTES = 10

internal const val MAX_PREPARATION_MINUTES = 60

internal const val MINUTES_SLIDER_TICK_COUNT = 6

internal const val MINUTES_SLIDER_STEP_COUNT = 4

internal const val ENGLISH_LANGUAGE_CODE = "en"
