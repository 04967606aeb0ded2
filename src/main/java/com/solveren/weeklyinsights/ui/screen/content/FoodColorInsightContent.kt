package com.solveren.weeklyinsights.ui.screen.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdown
import com.solveren.food.model.CalorieColorComposition
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.weeklyinsights.R
import com.solveren.weeklyinsights.model.FoodColorInsight
import com.solveren.weeklyinsights.model.WeeklyTrend
import com.solveren.weeklyinsights.ui.screen.component.TrendingMessage

// A full 100% bar takes up half of the row width
private const val MAX_BAR_LENGTH_FACTOR = 0.5F
/**
 * Divides an integer percent into a 0..1 fraction for fillMaxWidth.
 */
private const val HUNDRED_PERCENT = 100F

/**
 * Maps each color to its uppercase row heading.
 */
@Composable
private fun title(color: BreakdownColor) = when (color) {
    is BreakdownColor.Green -> stringResource(R.string.weekly_insights_green_bar_title)
    is BreakdownColor.Yellow -> stringResource(R.string.weekly_insights_yellow_bar_title)
    is BreakdownColor.Orange -> stringResource(R.string.weekly_insights_orange_bar_title)
}

/**
 * Prompt shown under a color that has no logged calories this week.
 */
@Composable
private fun logNextWeek(color: BreakdownColor) = when (color) {
    is BreakdownColor.Green -> stringResource(R.string.weekly_insights_log_green_foods_next_week)
    is BreakdownColor.Yellow -> stringResource(R.string.weekly_insights_log_yellow_foods_next_week)
    is BreakdownColor.Orange -> stringResource(R.string.weekly_insights_log_orange_foods_next_week)
}

/**
 * Every color uses the same format string and differs only in the percentage it fills in.
 */
@Composable
private fun target(color: BreakdownColor) = when (color) {
    is BreakdownColor.Green -> stringResource(R.string.weekly_insights_color_target, color.percentage)
    is BreakdownColor.Yellow -> stringResource(R.string.weekly_insights_color_target, color.percentage)
    is BreakdownColor.Orange -> stringResource(R.string.weekly_insights_color_target, color.percentage)
}

/**
 * Fill color of the bar for each breakdown color.
 */
private fun color(color: BreakdownColor) = when (color) {
    is BreakdownColor.Green -> NoomColor.avocado
    is BreakdownColor.Yellow -> NoomColor.yolk
    is BreakdownColor.Orange -> NoomColor.tarocco
}

@Composable
fun ColorBreakdown(modifier: Modifier, breakdownColor: BreakdownColor, percentage: Int, trend: WeeklyTrend?) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            title(breakdownColor).uppercase(),
            modifier = Modifier
                .align(Alignment.Start),
            style = NoomTypography.title
        )
        ColorPercentageBar(
            modifier = Modifier
                .padding(top = 1.5.gp)
                .fillMaxWidth()
                .wrapContentHeight(),
            color = breakdownColor,
            percentage = percentage
        )
        // A zero share always shows the log-next-week prompt, even if a trend exists. Otherwise
        // only a Trending trend adds a message, so a null or any other trend adds nothing. A
        // negative share gets neither the prompt nor a bar.
        when {
            percentage == 0 -> Text(
                text = logNextWeek(breakdownColor),
                modifier = Modifier.padding(top = 1.5.gp),
                style = NoomTypography.label.copy(color = NoomColor.grey3)
            )
            trend is WeeklyTrend.Trending -> TrendingMessage(
                modifier = Modifier.padding(top = 1.5.gp),
                trend
            )
        }
    }
}

@Composable
private fun ColorPercentageBar(modifier: Modifier, color: BreakdownColor, percentage: Int) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (percentage > 0) {
            // Bar width is a fraction of the row, scaled so 100% fills half of it. For example, 60
            // gives 60 / 100 * 0.5 = 0.3 of the row width.
            Box(
                modifier = Modifier
                    .height(4.gp)
                    .fillMaxWidth(percentage / HUNDRED_PERCENT * MAX_BAR_LENGTH_FACTOR)
                    .background(
                        color(color),
                        RoundedCornerShape(0.5.gp)
                    )
            )
            // The weight lets the label take the space left by the bar, which pushes the target
            // text to the row's end. maxLines keeps a long value from wrapping under the bar.
            Text(
                text = "$percentage%",
                modifier = Modifier
                    .padding(start = 1.gp)
                    .align(Alignment.CenterVertically)
                    .weight(1F),
                maxLines = 1,
                style = NoomTypography.h3.copy(color = NoomColor.almostBlack())
            )
        } else {
            // Zero or negative shares draw a fixed grey stub instead of a colored bar. The
            // weighted Spacer keeps the target text in the same end position as in the other
            // branch.
            Box(
                modifier = Modifier
                    .size(width = 1.gp, height = 4.gp)
                    .background(NoomColor.grey1, RoundedCornerShape(0.5.gp))
            )
            Spacer(Modifier.weight(1F))
        }
        // The target is drawn in both branches and comes from the color's own percentage, not from
        // the logged percentage passed to this bar.
        Text(
            text = target(color),
            modifier = Modifier
                .padding(start = 1.5.gp)
                .align(Alignment.CenterVertically),
            style = NoomTypography.p3.copy(color = NoomColor.grey3)
        )
    }
}

@Composable
private fun NoLoggedFoodColorInsight(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The spacing between image and texts comes from top padding on each child, not from the
        // Column arrangement.
        Image(
            painter = painterResource(id = R.drawable.food_color_bars),
            contentDescription = "Food Color bars",
            modifier = Modifier
                .padding(top = 5.gp)
                .size(8.gp)
                .align(Alignment.CenterHorizontally)
        )
        Text(
            stringResource(R.string.weekly_insights_have_not_logged_any_foods),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 5.gp)
                .padding(horizontal = 3.gp),
            style = NoomTypography.h2.copy(
                color = NoomColor.almostBlack(),
                textAlign = TextAlign.Center
            )
        )
        Text(
            stringResource(R.string.weekly_insights_log_some_food_next_week),
            modifier = Modifier.padding(4.gp),
            style = NoomTypography.p3.copy(
                color = NoomColor.grey3,
                textAlign = TextAlign.Center
            )
        )
    }
}

@Composable
fun ColorsBreakdown(modifier: Modifier = Modifier, foodColorInsight: FoodColorInsight.ColorBreakdownInsight) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val gp45 = 4.5.gp
        Text(
            stringResource(R.string.weekly_insights_this_weeks_calories_by_color),
            modifier = Modifier
                .padding(horizontal = 4.gp, vertical = gp45)
                .align(Alignment.CenterHorizontally),
            style = NoomTypography.h2.copy(
                color = NoomColor.almostBlack(),
                textAlign = TextAlign.Center
            )
        )
        // breakdownColor carries the budget target, while percentage is the logged calorie share.
        // When calorieColorTrends is null, all three trends are null and no trend messages appear.
        ColorBreakdown(
            modifier = Modifier
                .padding(horizontal = 2.gp)
                .padding(top = 4.gp)
                .fillMaxWidth(),
            breakdownColor = BreakdownColor.Green(foodColorInsight.breakdown.greenPercent),
            percentage = foodColorInsight.calorieColorComposition.getPercentages().green,
            trend = foodColorInsight.calorieColorTrends?.greenTrend
        )
        ColorBreakdown(
            modifier = Modifier
                .padding(horizontal = 2.gp)
                .padding(top = 5.gp)
                .fillMaxWidth(),
            breakdownColor = BreakdownColor.Yellow(foodColorInsight.breakdown.yellowPercent),
            percentage = foodColorInsight.calorieColorComposition.getPercentages().yellow,
            trend = foodColorInsight.calorieColorTrends?.yellowTrend
        )
        // This is the last row, so only it gets bottom padding to close the list.
        ColorBreakdown(
            modifier = Modifier
                .padding(horizontal = 2.gp)
                .padding(top = 5.gp, bottom = 3.gp)
                .fillMaxWidth(),
            breakdownColor = BreakdownColor.Orange(foodColorInsight.breakdown.orangePercent),
            percentage = foodColorInsight.calorieColorComposition.getPercentages().orange,
            trend = foodColorInsight.calorieColorTrends?.orangeTrend
        )
    }
}

@Composable
fun FoodColorInsightContent(modifier: Modifier = Modifier, foodColorInsight: FoodColorInsight) {
    Box(modifier = modifier) {
        // No food logged shows the empty-state layout instead of the three bars.
        when (foodColorInsight) {
            is FoodColorInsight.NoFoodColorInsight -> NoLoggedFoodColorInsight()
            is FoodColorInsight.ColorBreakdownInsight -> ColorsBreakdown(foodColorInsight = foodColorInsight)
        }
    }
}

@Preview
@Composable
fun FoodColorInsightPreview() {
    // Sample week: 300, 500 and 200 kcal for green, yellow and orange, with budget shares 0.3,
    // 0.45 and 0.25. There are no trends, so no trend messages render.
    FoodColorInsightContent(
        foodColorInsight = FoodColorInsight.ColorBreakdownInsight(
            calorieColorComposition = CalorieColorComposition(
                Measurement(300.0, Energy.KiloCalories),
                Measurement(500.0, Energy.KiloCalories),
                Measurement(200.0, Energy.KiloCalories),
                null
            ),
            breakdown = FoodBudgetColorBreakdown(
                green = 0.3F,
                yellow = 0.45F,
                orange = 0.25F
            ),
            calorieColorTrends = null
        )
    )
}
