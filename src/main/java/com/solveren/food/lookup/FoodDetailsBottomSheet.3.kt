package com.solveren.food.lookup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.food.ui.R
import com.solveren.measurement.Mass
import com.solveren.measurement.times
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

// Nutrient section of the food details sheet: a tappable header that
// expands into the list of nutrient rows.
@Composable
fun NutrientsView(nutrientRatio: Double, nutrientInfo: FoodLookup.State.NutrientInfo) {
    val dispatchReduxAction = LocalDispatch.current
    // Starts collapsed. Because this is plain remember, the expanded state resets whenever this
    // view leaves composition.
    var visible by remember { mutableStateOf(false) }

    // Header
    Divider(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                indication = ripple(bounded = true),
                interactionSource = remember { MutableInteractionSource() },
                onClick = {
                    dispatchReduxAction(FoodLookup.Action.NutritionFactsTapped)
                    visible = !visible
                }
            )
            .padding(horizontal = 2.gp, vertical = 1.5.gp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = R.string.nutrition_facts).uppercase(),
            color = Color.Black,
            style = NoomTypography.title
        )
        // Chevron up means the list is open; this stays tied to the same flag that drives
        // AnimatedVisibility.
        val drawableRes =
            if (visible) com.solveren.common.ui.R.drawable.chevron_up else com.solveren.common.ui.R.drawable.chevron_down
        Icon(painter = painterResource(id = drawableRes), contentDescription = null)
    }
    Divider(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
    )

    // Contents
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Every nutrient is optional, and a null one is skipped with no placeholder row. The
            // order of the blocks below sets the row order.
            nutrientInfo.run {
                totalFat
                    ?.also {
                        // Stored amounts are scaled by nutrientRatio before formatting, so a ratio
                        // of 2.0 doubles every value shown and 0.5 halves it.
                        NutrientEntry(
                            label = stringResource(id = R.string.total_fat),
                            value = nutrientRatio.times(it)
                                .toNutritionWeightString()
                        )
                    }
                saturatedFat
                    ?.also {
                        // Saturated fat is nested one level only when a total fat row exists.
                        // Without that parent row it stays at level 0 rather than hanging under a
                        // missing heading.
                        NutrientEntry(
                            label = stringResource(id = R.string.saturated),
                            value = nutrientRatio.times(it)
                                .toNutritionWeightString(),
                            level = totalFat?.let { 1 } ?: 0
                        )
                    }
                // Trans fat follows the same nesting rule as saturated fat, keyed on totalFat.
                transFat
                    ?.also {
                        NutrientEntry(
                            label = stringResource(id = R.string.trans),
                            value = nutrientRatio.times(it)
                                .toNutritionWeightString(),
                            level = totalFat?.let { 1 } ?: 0
                        )
                    }
                cholesterol
                    ?.also {
                        // Cholesterol, sodium, calcium and potassium are formatted in milligrams,
                        // while the rest use the formatter's default unit.
                        NutrientEntry(
                            label = stringResource(id = R.string.cholesterol),
                            value = nutrientRatio.times(it)
                                .toNutritionWeightString(Mass.Milligrams)
                        )
                    }
                sodium
                    ?.also {
                        NutrientEntry(
                            label = stringResource(id = R.string.sodium),
                            value = nutrientRatio.times(it)
                                .toNutritionWeightString(Mass.Milligrams)
                        )
                    }
                carbohydrate
                    ?.also {
                        NutrientEntry(
                            label = stringResource(id = R.string.carbohydrates),
                            value = nutrientRatio.times(it)
                                .toNutritionWeightString()
                        )
                    }
                sugar
                    ?.also {
                        // Sugars are nested under carbohydrates only when the carbohydrate row is
                        // present, and otherwise stay at level 0.
                        NutrientEntry(
                            label = stringResource(id = R.string.sugars),
                            value = nutrientRatio.times(it)
                                .toNutritionWeightString(),
                            level = carbohydrate?.let { 1 } ?: 0
                        )
                    }
                fiber
                    ?.also {
                        // Fiber shares the carbohydrate nesting rule with sugars.
                        NutrientEntry(
                            label = stringResource(id = R.string.dietary_fiber),
                            value = nutrientRatio.times(it)
                                .toNutritionWeightString(),
                            level = carbohydrate?.let { 1 } ?: 0
                        )
                    }
                protein
                    ?.also {
                        NutrientEntry(
                            label = stringResource(id = R.string.protein),
                            value = nutrientRatio.times(it)
                                .toNutritionWeightString()
                        )
                    }
                calcium
                    ?.also {
                        NutrientEntry(
                            label = stringResource(id = R.string.calcium),
                            value = nutrientRatio.times(it)
                                .toNutritionWeightString(Mass.Milligrams)
                        )
                    }
                potassium
                    ?.also {
                        NutrientEntry(
                            label = stringResource(id = R.string.potassium),
                            value = nutrientRatio.times(it)
                                .toNutritionWeightString(Mass.Milligrams)
                        )
                    }
            }
        }
    }
}
