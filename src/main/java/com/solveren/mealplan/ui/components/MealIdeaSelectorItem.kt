/*
 * Renders one tappable card for a meal type, showing a localized meal-idea title, a week caption
 * and a trailing arrow. The whole row reports the card's meal type through onClick, so the caller
 * decides what a tap does. A private extension maps each meal type to its title string.
 */
package com.solveren.mealplan.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.common.ui.R as CommonR
import com.solveren.mealplan.R
import com.solveren.mealplan.model.Meal
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Composable
fun MealIdeaSelectorItem(
    modifier: Modifier,
    week: Int,
    mealType: Meal.MealType,
    onClick: (Meal.MealType) -> Unit,
) {
    // The same shape is passed to both background and border so the fill and the outline share
    // identical corners.
    val shape = RoundedCornerShape(1.gp)
    // Padding comes after clickable in the modifier chain, so the padded margin is inside the tap
    // target too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(NoomColor.white, shape)
            .border(
                width = 1.dp,
                color = NoomColor.sand2,
                shape = shape
            )
            .clickable(
                onClick = { onClick.invoke(mealType) }
            )
            .padding(2.gp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The weight of 1f lets the text column take all width the icon leaves, which keeps the
        // arrow at the right edge. The align call overrides the row's Top alignment for this
        // child.
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = mealType.mealIdeaTitle(),
                style = NoomTypography.h3.copy(color = NoomColor.almostBlack())
            )
            // The week number is passed as the format argument of the string resource.
            Text(
                text = stringResource(R.string.meal_idea_item_week, week),
                modifier = Modifier.padding(top = 0.5.gp),
                style = NoomTypography.tinyCopyMedium.copy(color = NoomColor.grey3)
            )
        }

        // Like the column, the icon is centered vertically rather than top-aligned.
        Icon(
            modifier = Modifier
                .size(3.gp)
                .align(Alignment.CenterVertically),
            painter = painterResource(CommonR.drawable.arrow_right_compass),
            contentDescription = null,
            tint = NoomColor.grey3
        )
    }
}

/**
 * The when is used as an expression with no else branch, so it must cover every meal type. The
 * function is composable because stringResource reads resources from the composition.
 */
@Composable
private fun Meal.MealType.mealIdeaTitle() =
    when (this) {
        Meal.MealType.Breakfast -> stringResource(R.string.meal_idea_item_title_breakfast)
        Meal.MealType.Lunch -> stringResource(R.string.meal_idea_item_title_lunch)
        Meal.MealType.Dinner -> stringResource(R.string.meal_idea_item_title_dinner)
        Meal.MealType.Snack -> stringResource(R.string.meal_idea_item_title_snack)
    }
