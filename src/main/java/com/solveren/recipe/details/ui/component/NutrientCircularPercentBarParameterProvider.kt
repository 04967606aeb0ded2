/*
 * Supplies preview inputs, and each pair of colour and percent becomes one separate preview
 * render. Green steps through 0, 25, 50, 75 and 100 to show an empty ring, the quarter steps and a
 * full ring.
 */
package com.solveren.recipe.details.ui.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class NutrientCircularPercentBarParameterProvider :
    PreviewParameterProvider<Pair<NutritionCircularPercentBarColor, Int>> {

    /**
     * Yellow and orange reuse 66 so that only the colour differs between them.
     */
    override val values: Sequence<Pair<NutritionCircularPercentBarColor, Int>>
        get() = sequenceOf(
            NutritionCircularPercentBarColor.Green to 0,
            NutritionCircularPercentBarColor.Green to 25,
            NutritionCircularPercentBarColor.Green to 50,
            NutritionCircularPercentBarColor.Green to 75,
            NutritionCircularPercentBarColor.Green to 100,
            NutritionCircularPercentBarColor.Yellow to 66,
            NutritionCircularPercentBarColor.Orange to 66
        )
}
