/*
 * Supplies Compose previews with sample food-color budgets, and the preview tool renders one
 * preview per sequence element. Every sample uses the green color and a 700 kcal target, so only
 * consumption changes between them.
 */
package com.solveren.macros.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.solveren.macros.model.FoodColor
import com.solveren.macros.model.FoodColorBudget
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement

/**
 * Typed to FoodColorBudget, so it can only feed a preview parameter of that type.
 */
class FoodColorProgressBarPreviewParameterProvider :
    PreviewParameterProvider<FoodColorBudget> {

    /**
     * Consumption steps through 0, 100, 500, 700 and 800 kcal: empty, about 14% and 71% of target,
     * exactly at target, and 100 kcal over it.
     */
    override val values = sequenceOf(
        FoodColorBudget(
            foodColor = FoodColor.Green,
            consumption = Measurement(0.0, Energy.KiloCalories),
            target = Measurement(700.0, Energy.KiloCalories),
        ),
        FoodColorBudget(
            foodColor = FoodColor.Green,
            consumption = Measurement(100.0, Energy.KiloCalories),
            target = Measurement(700.0, Energy.KiloCalories),
        ),
        FoodColorBudget(
            foodColor = FoodColor.Green,
            consumption = Measurement(500.0, Energy.KiloCalories),
            target = Measurement(700.0, Energy.KiloCalories),
        ),
        FoodColorBudget(
            foodColor = FoodColor.Green,
            consumption = Measurement(700.0, Energy.KiloCalories),
            target = Measurement(700.0, Energy.KiloCalories),
        ),
        FoodColorBudget(
            foodColor = FoodColor.Green,
            consumption = Measurement(800.0, Energy.KiloCalories),
            target = Measurement(700.0, Energy.KiloCalories),
        ),
    )
}
