/*
 * Gives file-private input ceilings for calories, distance and duration, and a module-wide dark
 * picker colour.
 */
package com.solveren.android.exerciselogging.manualinput

import androidx.compose.ui.graphics.Color

private const val CALORIES_MAXIMUM_VALUE = 10_000
private const val DISTANCE_MAXIMUM_VALUE = 200
private const val DURATION_MAXIMUM_VALUE = 1000

internal val PICKER_COLOR = Color(0xFF191717)
