package com.solveren.recipe.details.ui

import androidx.compose.ui.graphics.Color
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.ui.compass.NoomColor

/**
 * A recipe's calories per serving and each ingredient's share of them.
 */
data class ServingViewState(
    val caloriesPerServing: Measurement<Energy>,
    val ingredients: List<IngredientServingViewState>,
) {
    data class IngredientServingViewState(
        val name: String,
        val type: IngredientType,
        val perServingCalories: Measurement<Energy>,
    )

    /**
     * Declared in the order the ingredients are listed in, with the color of each one's mark.
     */
    enum class IngredientType(val color: Color) {
        Green(NoomColor.Avocado),
        Yellow(NoomColor.Sunflower),
        Orange(NoomColor.Papaya),
        Other(NoomColor.Grey2),
    }
}
