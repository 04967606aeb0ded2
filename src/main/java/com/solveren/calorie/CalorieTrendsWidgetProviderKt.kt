/*
 * Holds shared values for the calorie trends widget: the card priority, the number format for the
 * subtitle average, and the color of each food type's bar section.
 */
@file:JvmName("CalorieTrendsWidgetProviderKt")

package com.solveren.calorie

import androidx.compose.ui.graphics.Color
import com.solveren.ui.compass.NoomColor
import com.solveren.usertasks.FoodType
import java.text.DecimalFormat

internal const val CALORIE_MAX: Int = 9

/**
 * Groups thousands and keeps at most two decimals, so 1234.567 becomes 1,234.57 in a locale that
 * uses comma grouping.
 */
internal val numberFormatter = DecimalFormat("###,##0.##")

internal fun FoodType.toColor(): Color {
  return when (this) {
    FoodType.Green -> NoomColor.avocado
    FoodType.Yellow -> NoomColor.sunflower
    FoodType.Red -> NoomColor.papaya
    // These three types share one grey section color.
    FoodType.Water, FoodType.Complex, FoodType.NoNutrient -> NoomColor.grey3
  }
}
