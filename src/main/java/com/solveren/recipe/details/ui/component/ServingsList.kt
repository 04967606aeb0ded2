/*
 * Renders a serving breakdown as a Compose column: a header row with the calories of one serving,
 * then one row per ingredient with a colored swatch, its name and its calories, each row followed
 * by a divider. ServingsList reads only the ServingViewState it is given and hands drawing to
 * private helpers. ServingText and CalorieText share one typography style so labels and numbers
 * line up. CalorieText turns each energy value into a whole kilocalorie count through a string
 * resource.
 */
package com.solveren.recipe.details.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.recipe.R
import com.solveren.recipe.details.ui.ServingViewState
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

import kotlin.math.roundToInt

/**
 * Serving block listing the calories of a serving and the share of each ingredient.
 *
 * @param viewState The serving view state
 * @param modifier The modifier
 */
@Composable
public fun ServingsList(
    viewState: ServingViewState,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes only to this outer Column, while every row builds its own
    // modifier from scratch, so caller padding or sizing wraps the whole block rather than each
    // row.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title with kcal of the serving
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = 1.5.gp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The header label has no weight, so SpaceBetween pushes the total calories to the far
            // end of the row.
            ServingText(stringResource(R.string.recipe_details_serving_calories))
            // The total is formatted exactly like ingredient calories, so both are rounded to
            // whole kilocalories.
            CalorieText(viewState.caloriesPerServing)
        }

        // This divider separates the header from the first ingredient; with an empty ingredient
        // list only the header and this line are shown.
        ServingDivider()

        // Rows follow list order, and each row ends with its own divider, so the last ingredient
        // is also followed by a line.
        viewState.ingredients.forEach { ingredientServing ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(vertical = 1.5.gp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Padding comes before size, so the start inset sits outside the 1.5 gp square and
                // the background added in ColorRectangle fills only the square.
                ColorRectangle(
                    ingredientServing.type,
                    modifier = Modifier
                        .padding(start = 1.gp)
                        .size(1.5.gp)
                )
                // weight(1f) gives the name all width left over after the swatch and the calories,
                // so a long name is cut with an ellipsis instead of pushing the calories out of
                // the row.
                ServingText(
                    text = ingredientServing.name,
                    modifier = Modifier
                        .padding(horizontal = 1.gp)
                        .weight(1f)
                )
                // wrapContentWidth keeps the calorie text at its natural width at the end of the
                // row.
                CalorieText(
                    calories = ingredientServing.perServingCalories,
                    modifier = Modifier
                        .wrapContentWidth()
                )
            }

            ServingDivider()
        }
    }
}

@Composable
private fun ColorRectangle(
    type: ServingViewState.IngredientType,
    modifier: Modifier = Modifier
) {
    // The background is chained after the caller's modifier, so it fills whatever area the
    // caller's size sets; without a size the box has no content to measure and may draw nothing.
    Box(
        modifier = modifier
            .background(
                color = type.color,
                shape = RoundedCornerShape(2.dp),
            )
    )
}

@Composable
private fun ServingText(
    text: String,
    modifier: Modifier = Modifier
) {
    // Limited to one line with an ellipsis on overflow, so every row keeps the same height.
    Text(
        text = text,
        modifier = modifier,
        color = NoomColor.almostBlack(),
        style = NoomTypography.p3,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

@Composable
private fun CalorieText(
    calories: Measurement<Energy>,
    modifier: Modifier = Modifier
) {
    // Reads the value in kilocalories and rounds it to the nearest whole number, ties going up:
    // 36.7 shows as 37 and 132.4 as 132. roundToInt throws on NaN and clamps values beyond the Int
    // range.
    Text(
        text = stringResource(
            R.string.recipe_details_serving_cal,
            calories[Energy.KiloCalories].roundToInt()
        ),
        modifier = modifier,
        color = NoomColor.grey4,
        style = NoomTypography.p3,
    )
}

@Composable
private fun ServingDivider(
    modifier: Modifier = Modifier
) {
    // A 1 dp line; Divider spans the full available width unless the modifier limits it.
    Divider(
        modifier = modifier,
        color = NoomColor.grey1,
        thickness = 1.dp
    )
}

@Preview
@Composable
private fun PreviewServingsList() {
    CompassTheme {
        // The sample mixes fractional kilocalorie values so the preview shows the rounding, and
        // includes a long name to show the ellipsis.
        ServingsList(
            viewState = ServingViewState(
                caloriesPerServing = Measurement(420.0, Energy.KiloCalories),
                ingredients = listOf(
                    ServingViewState.IngredientServingViewState(
                        type = ServingViewState.IngredientType.Green,
                        name = "Olive oil",
                        perServingCalories = Measurement(36.7, Energy.KiloCalories),
                    ),
                    ServingViewState.IngredientServingViewState(
                        type = ServingViewState.IngredientType.Yellow,
                        name = "Spaghetti",
                        perServingCalories = Measurement(313.0, Energy.KiloCalories),
                    ),
                    ServingViewState.IngredientServingViewState(
                        type = ServingViewState.IngredientType.Orange,
                        name = "Parmigiano Reggiano cheese",
                        perServingCalories = Measurement(132.4, Energy.KiloCalories),
                    ),
                    ServingViewState.IngredientServingViewState(
                        type = ServingViewState.IngredientType.Green,
                        name = "Long-cut rice",
                        perServingCalories = Measurement(99.0, Energy.KiloCalories),
                    ),
                    ServingViewState.IngredientServingViewState(
                        type = ServingViewState.IngredientType.Orange,
                        name = "Parmigiano Reggiano  cheese",
                        perServingCalories = Measurement(135.6, Energy.KiloCalories),
                    )
                )
            )
        )
    }
}
