package com.solveren.recipe.details.ui.component

import androidx.compose.ui.graphics.Color
import com.solveren.ui.compass.NoomColor

/**
 * The food colors of a recipe's calorie breakdown, each with the color its ring is drawn in.
 */
enum class NutritionCircularPercentBarColor(val color: Color) {
    Green(NoomColor.Avocado),
    Yellow(NoomColor.Sunflower),
    Orange(NoomColor.Papaya),
}
