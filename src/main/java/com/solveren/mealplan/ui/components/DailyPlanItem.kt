/*
 * Renders one day of a meal plan as a bordered card. The card has a clickable title bar showing
 * the day, a "meals planned" label chosen by meal count, the day's green-calorie percentage and an
 * arrow that turns with the collapsed state. When the state is not collapsed, an animated section
 * shows a divider and one clickable row per meal. Each row shows the meal's image, typed title,
 * preparation time, kilocalories and green percentage. Collapse and meal selection are not handled
 * here: taps go out through onTitleBarClick and onMealClick, and the card only reflects the
 * DailyMealPlanViewState it is given.
 */
package com.solveren.mealplan.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.mealplan.model.Meal
import com.solveren.mealplan.ui.DailyMealPlanViewState
import com.solveren.measurement.Energy
import com.solveren.measurement.get
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CircleImageWithBorder
import com.solveren.mealplan.R
import java.net.URI

/**
 * Size of the arrow's rotation in degrees. Collapsed targets -90 and expanded targets +90, so each
 * toggle sweeps the arrow through 180 degrees.
 */
private const val ROTATE_ANGLE = 90f

@Composable
fun DailyMealPlanItem(
    modifier: Modifier = Modifier,
    state: DailyMealPlanViewState,
    onTitleBarClick: () -> Unit,
    onMealClick: (Meal) -> Unit
) {
    // One shape is passed to both background and border so the fill and the outline share the same
    // rounded corners.
    val shape = RoundedCornerShape(1.gp)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(NoomColor.white, shape)
            .border(
                width = 1.dp,
                color = NoomColor.sand2,
                shape = shape
            )
            .padding(3.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DailyMealPlanTitleBar(
            state = state,
            onTitleBarClick = onTitleBarClick
        )

        // Only the meal list is hidden. The title bar sits outside this block so it stays visible
        // and clickable, letting a collapsed card be expanded again.
        AnimatedVisibility(!state.isCollapsed) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Divider(
                    color = NoomColor.sand2,
                    modifier = Modifier.padding(top = 2.gp)
                )

                // Each meal gets its own row with 3.gp of top spacing. An empty list leaves only
                // the divider under the title bar.
                state.meals.forEach { meal ->
                    MealDetails(
                        modifier = Modifier.padding(top = 3.gp),
                        meal = meal,
                        onMealClick = onMealClick,
                        state = state
                    )
                }
            }
        }
    }
}

/**
 * Sizes 1, 2 and 3 each map to their own resource. Every other size, including 0 and anything
 * above 3, falls to the _4 resource. The count is never passed as a format argument, so each
 * resource must carry its own wording.
 */
@Composable
private fun mealsPlanned(
    meals: List<Meal>
) = stringResource(
    when (meals.size) {
        1 -> R.string.daily_plan_meal_planned_1
        2 -> R.string.daily_plan_meal_planned_2
        3 -> R.string.daily_plan_meal_planned_3
        else -> R.string.daily_plan_meal_planned_4
    }
)

@Composable
private fun DailyMealPlanTitleBar(
    modifier: Modifier = Modifier,
    state: DailyMealPlanViewState,
    onTitleBarClick: () -> Unit
) {
    // Passing this source with a null indication makes the bar react to taps without drawing a
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = modifier
            .clickable(interactionSource, null, onClick = onTitleBarClick)
            .testTag("day${state.day}Header"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the breakdown all the width the fixed-size icon leaves over, which
        // pushes the icon to the end of the row.
        DailyMealBreakdown(modifier = Modifier.weight(1f), state = state)

        CollapseIcon(
            modifier = Modifier.align(Alignment.Top),
            collapsed = state.isCollapsed
        )
    }
}

@Composable
private fun DailyMealBreakdown(
    modifier: Modifier = Modifier,
    state: DailyMealPlanViewState
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.daily_plan_day, state.day.value),
            style = NoomTypography.h3.copy(color = NoomColor.almostBlack())
        )

        Text(
            text = mealsPlanned(state.meals),
            style = NoomTypography.p4.copy(color = NoomColor.grey3)
        )

        // The day's green share comes from the whole-day calorie composition, drawn as a chip with
        // a sprout background and 2.dp horizontal inset.
        Text(
            text = stringResource(
                R.string.daily_plan_green_percent,
                state.calorieComposition.getPercentages().green
            ),
            modifier = Modifier
                .background(NoomColor.sprout, RoundedCornerShape(0.5.gp))
                .padding(
                    vertical = 0.dp,
                    horizontal = 2.dp
                ),
            style = NoomTypography.tag.copy(color = NoomColor.almostBlack())
        )
    }
}

@Composable
private fun CollapseIcon(
    modifier: Modifier = Modifier,
    collapsed: Boolean
) {
    // The angle is animated toward the new target whenever collapsed changes. On first composition
    // it starts at the target, so there is no initial spin.
    val degreesRotated = animateFloatAsState(
        targetValue = if (collapsed) -ROTATE_ANGLE else ROTATE_ANGLE,
        animationSpec = tween(),
        label = "DailyPlanItemCollapseIconAnimation"
    )

    Icon(
        painter = painterResource(com.solveren.common.ui.R.drawable.arrow_right_compass),
        contentDescription = null,
        modifier = modifier
            .size(3.gp)
            .rotate(degreesRotated.value),
        tint = NoomColor.grey3
    )
}

@Composable
private fun MealDetails(
    modifier: Modifier = Modifier,
    meal: Meal,
    onMealClick: (Meal) -> Unit,
    state: DailyMealPlanViewState
) {
    // Remembered per row, so each meal row keeps its own interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = modifier.clickable(interactionSource, null) { onMealClick(meal) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        CircleImageWithBorder(
            modifier = Modifier.size(7.gp),
            color = NoomColor.sand2,
            uri = URI(meal.imageUrl)
        )

        val title = meal.type.toMealDetailsTitle(meal.name)

        Column(
            modifier = Modifier.padding(start = 1.5.gp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = NoomTypography.p3medium.copy(color = NoomColor.almostBlack()),
                modifier = Modifier.testTag("day${state.day}${title.split(":")[0]}")
            )

            Text(
                text = stringResource(
                    R.string.daily_plan_meal_details,
                    meal.preparationTime,
                    meal.caloriesPerServing[Energy.KiloCalories].toLong()
                ),
                style = NoomTypography.p4.copy(color = NoomColor.grey3)
            )

            Text(
                text = stringResource(
                    R.string.daily_plan_green_percent,
                    meal.calorieColorComposition.getPercentages().green
                ),
                style = NoomTypography.tag.copy(color = NoomColor.avocado)
            )
        }
    }
}

/**
 * The when covers the four MealType values with no else branch. The resource text is joined
 * directly to name, so any separator between them must come from the resource itself.
 */
@Composable
private fun Meal.MealType.toMealDetailsTitle(
    name: String,
) = stringResource(
    when (this) {
        Meal.MealType.Breakfast -> R.string.daily_plan_meal_details_title_breakfast
        Meal.MealType.Lunch -> R.string.daily_plan_meal_details_title_lunch
        Meal.MealType.Dinner -> R.string.daily_plan_meal_details_title_dinner
        Meal.MealType.Snack -> R.string.daily_plan_meal_details_title_snack
    }
) + name
