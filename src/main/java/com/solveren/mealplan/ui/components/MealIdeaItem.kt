/*
 * Renders one meal suggestion as a tappable card. MealIdeaItem draws a rounded, bordered row
 * holding the meal's circular image and passes the same Meal to MealDetails, which stacks its
 * name, calories per serving and green percentage as text. The caller's modifier styles only the
 * outer row, and a tap hands the whole Meal back through onItemClick.
 */
package com.solveren.mealplan.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.mealplan.R
import com.solveren.mealplan.model.Meal
import com.solveren.measurement.Energy
import com.solveren.measurement.get
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.CircleImageWithBorder
import java.net.URI

@Suppress("ModifierReused")
@Composable
fun MealIdeaItem(
    modifier: Modifier = Modifier,
    meal: Meal,
    onItemClick: (Meal) -> Unit,
) {
    val shape = RoundedCornerShape(1.gp)
    // Remembered so the same interaction source survives recomposition; because indication is
    // null, a tap shows no ripple or highlight.
    val interactionSource = remember { MutableInteractionSource() }

    // Modifier order matters here: background and border come before padding, so the padding
    // insets the content inside the border. The click lambda is remembered per meal and callback,
    // so a new one is built only when either changes.
    Row(
        modifier = modifier
            .background(
                color = NoomColor.white,
                shape = shape,
            )
            .border(
                width = 1.dp,
                color = NoomColor.sand2,
                shape = shape,
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = remember(meal, onItemClick) {
                    { onItemClick(meal) }
                }
            )
            .padding(1.5.gp)
        ,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {

        // The image is a fixed square and is outlined in the same colour as the card border.
        CircleImageWithBorder(
            modifier = Modifier
                .size(7.gp),
            color = NoomColor.sand2,
            uri = URI("${meal.imageUrl}")
        )

        MealDetails(
            modifier = Modifier.padding(start = 1.5.gp),
            meal = meal,
        )

    }

}

@Composable
fun MealDetails(
    modifier: Modifier = Modifier,
    meal: Meal
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = meal.name,
            style = NoomTypography.p3medium.copy(color = NoomColor.almostBlack())
        )

        // The calories are read in kilocalories and converted to a Long before being placed into
        // the formatted string resource.
        Text(
            text = stringResource(
                id = R.string.meal_idea_item_calories,
                meal.caloriesPerServing[Energy.KiloCalories].toLong(),
            ),
            style = NoomTypography.p4.copy(color = NoomColor.grey3)
        )

        // Only the green share of the meal's calorie colour breakdown is shown here.
        Text(
            text = stringResource(
                id = R.string.meal_idea_item_green_percent,
                meal.calorieColorComposition.getPercentages().green,
            ),
            style = NoomTypography.tag.copy(color = NoomColor.avocado)
        )

    }
}
