/*
 * Draws a clickable, full-width row of three food-color progress bars separated by thin vertical
 * dividers, taking budgets by list position: index 0 with avocado, 1 with yolk and 2 with papaya.
 * The whole row calls one click callback and shows no press indication. A list whose size is not
 * exactly three renders an empty row. A preview feeds three sample kilocalorie budgets through the
 * theme.
 */
package com.solveren.macros.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.macros.model.FoodColor
import com.solveren.macros.model.FoodColorBudget
import com.solveren.macros.ui.FoodColorProgressBar
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp

@Composable
fun FoodColorWidget(
    foodColors: List<FoodColorBudget>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    // Remembering the source keeps one interaction source across recompositions instead of
    // creating a new one each time.
    val interaction = remember { MutableInteractionSource() }
    // Because clickable comes before padding, taps on the horizontal padding also trigger onClick.
    Row(
        modifier
            .clickable(
                interactionSource = interaction,
                indication = null,
                onClick = onClick
            )
            .fillMaxWidth()
            .padding(horizontal = 2.gp)
    ) {
        // This exits only the Row content lambda, so the row still takes full width and stays
        // clickable, just without bars.
        if (foodColors.size != EXPECTED_MACRO_COUNT) return@Row
        val fruitsVeggies = foodColors[0]
        // Equal weight of 1 on each bar splits the width left after the fixed spacers and dividers
        // into three equal parts.
        FoodColorProgressBar(fruitsVeggies, Modifier.weight(1F), NoomColor.avocado)
        Spacer(Modifier.width(1.gp))
        // Each divider is 1dp wide and 6.gp tall, with a 1.gp spacer on either side.
        Box(
            Modifier
                .width(1.dp)
                .height(6.gp)
                .background(NoomColor.grey1)
        )
        Spacer(Modifier.width(1.gp))
        FoodColorProgressBar(foodColors[1], Modifier.weight(1F), NoomColor.yolk)
        Spacer(Modifier.width(1.gp))
        Box(
            Modifier
                .width(1.dp)
                .height(6.gp)
                .background(NoomColor.grey1)
        )
        Spacer(Modifier.width(1.gp))
        FoodColorProgressBar(foodColors[2], Modifier.weight(1F), NoomColor.papaya)
    }
}

@Preview
@Composable
private fun FoodColorWidgetPreview() {
    // The entries are listed in Green, Yellow, Red order to match the widget's mapping from index
    // to color.
    val foodColors = listOf(
        FoodColorBudget(FoodColor.Green, Measurement(500.0, Energy.KiloCalories), Measurement(700.0, Energy.KiloCalories)),
        FoodColorBudget(FoodColor.Yellow, Measurement(160.0, Energy.KiloCalories), Measurement(200.0, Energy.KiloCalories)),
        FoodColorBudget(FoodColor.Red, Measurement(20.0, Energy.KiloCalories), Measurement(50.0, Energy.KiloCalories))
    )
    CompassTheme {
        FoodColorWidget(foodColors, {})
    }
}

private const val EXPECTED_MACRO_COUNT = 3
