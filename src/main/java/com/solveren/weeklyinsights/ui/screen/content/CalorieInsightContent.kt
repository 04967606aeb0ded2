package com.solveren.weeklyinsights.ui.screen.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.weeklyinsights.R
import com.solveren.weeklyinsights.model.CalorieInsight
import com.solveren.weeklyinsights.model.WeeklyTrend
import com.solveren.weeklyinsights.ui.screen.component.CalorieBreakdownGraph
import com.solveren.weeklyinsights.ui.screen.component.TrendingMessage

@Composable
private fun AverageCalories(
    modifier: Modifier,
    calories: Measurement<Energy>,
    trend: WeeklyTrend
) {
  Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    // background comes before padding, so the rounded off-white fill also covers the padded area
    // around the text.
    Box(modifier = Modifier
      .wrapContentSize()
      .background(NoomColor.offWhite, RoundedCornerShape(1.gp))
      .padding(horizontal = 2.gp, vertical = 1.gp),
        contentAlignment = Alignment.TopStart) {
      Text(
          text = buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
              // Converts to kilocalories and truncates with toLong() rather than rounding, so
              // 1849.9 kcal shows as 1849.
              append(stringResource(R.string.weekly_insights_avg_calories, calories[Energy.KiloCalories].toLong()))
            }
            // Only the number span is Medium weight; the space and the label after it keep the
            // default weight.
            append(" ")
            append(stringResource(R.string.weekly_insights_daily_average))
          })
    }
    // Only a Trending trend shows a message; any other WeeklyTrend shows nothing below the chip.
    if(trend is WeeklyTrend.Trending) {
      TrendingMessage(
        modifier = Modifier.padding(horizontal = 2.gp, vertical = 2.5.gp),
        weeklyTrend = trend,
      )
    }
  }
}

@Composable
private fun title(insight: CalorieInsight.CalorieBreakdownInsight): String {
  val calorieColorPercentageTrends = insight.calorieColorPercentageTrends
  // Branch order sets priority, and the first match wins: more green, then less orange, then less
  // yellow, then a lower calorie average, then the logged-days count. A null
  // calorieColorPercentageTrends makes the `?.` checks null, so `is` is false and the first three
  // branches are skipped.
  return when {
    calorieColorPercentageTrends?.greenTrend is WeeklyTrend.Trending.TrendingUp -> stringResource(
        R.string.weekly_insights_ate_more_green)
    calorieColorPercentageTrends?.orangeTrend is WeeklyTrend.Trending.TrendingDown -> stringResource(
        R.string.weekly_insights_ate_less_orange)
    calorieColorPercentageTrends?.yellowTrend is WeeklyTrend.Trending.TrendingDown -> stringResource(
        R.string.weekly_insights_ate_less_yellow)
    insight.averageCaloriesTrend is WeeklyTrend.Trending.TrendingDown -> stringResource(R.string.weekly_insights_lower_calorie_average)
    else -> stringResource(R.string.weekly_insights_logged_x_days,
        insight.dailyCalorieInsights.mapNotNull { it.calorieColorComposition }.size)
  }
}

@Composable
private fun CalorieBreakdown(
    modifier: Modifier = Modifier,
    insight: CalorieInsight.CalorieBreakdownInsight
) {

  Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
    // Applied as vertical padding, so the same 4.5.gp goes above and below the title.
    val topPadding = 4.5.gp
    Text(text = title(insight),
        style = NoomTypography.h2.copy(color = NoomColor.almostBlack(), textAlign = TextAlign.Center),
        modifier = Modifier
            .padding(horizontal = 4.gp, vertical = topPadding)
            .align(Alignment.CenterHorizontally),)

    CalorieBreakdownGraph(
        dailyCalorieInsights = insight.dailyCalorieInsights,
        modifier = Modifier
            .fillMaxWidth()
            .height(24.gp)
            .padding(start = 3.gp, end = 0.5.gp),
        )
    // The chained paddings add up: 2.gp on each side, 6.gp on top and 3.gp below. align() centres
    // this block even though the Column aligns to Start.
    AverageCalories(
        modifier = Modifier
          .padding(horizontal = 2.gp)
          .padding(top = 6.gp, bottom = 3.gp)
          .align(Alignment.CenterHorizontally),
        calories = insight.averageCalories,
        trend = insight.averageCaloriesTrend
      )

  }
}

@Composable
fun CalorieInsightContent(modifier: Modifier = Modifier, calorieInsight: CalorieInsight) {
  Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
    when (calorieInsight) {
      is CalorieInsight.NoCaloriesInsight -> {
        NoLoggedFoodCalorieInsight()
      }
      is CalorieInsight.CalorieBreakdownInsight -> {
        CalorieBreakdown(
            insight = calorieInsight
        )
      }
    }
  }
}

@Composable
private fun MealLoggingTip(modifier: Modifier = Modifier, text: String) {
  Row(
      modifier = modifier,
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
  ) {
    // Bullet dot: a 0.5.gp circle with 1.gp padding on every side, so it sits beside the text's
    // first line.
    Box(modifier = Modifier
      .padding(1.gp)
      .size(0.5.gp)
      .background(NoomColor.grey4, CircleShape))
    Text(text = text, style = NoomTypography.p3.copy(color = NoomColor.grey4))
  }
}

@Composable
private fun NoLoggedFoodCalorieInsight(
    modifier: Modifier = Modifier
) {
  Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    Image(painter = painterResource(R.drawable.fork_spoon), contentDescription = "Fork and Spoon", modifier = Modifier
      .padding(top = 5.gp)
      .size(8.gp)
      .align(Alignment.CenterHorizontally))
    Text(
      text = stringResource(R.string.weekly_insights_log_meals_this_week),
      modifier = Modifier
          .padding(top = 5.gp)
          .padding(horizontal = 3.gp)
          .align(Alignment.CenterHorizontally),
      style = NoomTypography.h2.copy(color = NoomColor.almostBlack(), textAlign = TextAlign.Center)
    )
    Text(
        text = stringResource(R.string.weekly_insights_meal_logging_tips).uppercase(),
        modifier = Modifier
            .padding(top = 5.gp)
            .padding(horizontal = 3.gp)
            .align(Alignment.CenterHorizontally),
        style = NoomTypography.title.copy(color = NoomColor.grey3, textAlign = TextAlign.Center),
    )
    // The first tip gets 2.gp above it and the later ones 4.gp. Only the last tip adds bottom
    // padding to close the list.
    MealLoggingTip(modifier = Modifier
        .padding(top = 2.gp)
        .padding(horizontal = 2.gp), text = stringResource(R.string.weekly_insights_meal_logging_tip_1))
    MealLoggingTip(modifier = Modifier
        .padding(top = 4.gp)
        .padding(horizontal = 2.gp), text = stringResource(R.string.weekly_insights_meal_logging_tip_2))
    MealLoggingTip(modifier = Modifier
        .padding(top = 4.gp, bottom = 2.gp)
        .padding(horizontal = 2.gp), text = stringResource(R.string.weekly_insights_meal_logging_tip_3))
  }
}
