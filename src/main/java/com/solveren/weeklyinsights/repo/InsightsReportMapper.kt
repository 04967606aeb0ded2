/*
 * Turns one week's food entries into weekly insights. Entries are grouped by day or by master
 * food, and each group's calories are summed into a green/yellow/orange composition, with
 * FoodType.Red calories counted as orange. `foodCalorieInsights` builds the calorie and color
 * breakdown insights and compares them with the previous week's totals to get trends.
 * `topFoodsInsights` ranks foods by their calories in each color. There are two kinds of trend:
 * the change in each color's share, and the relative change in average daily kcal.
 */
package com.solveren.weeklyinsights.repo

import com.solveren.common.utils.asLocalDate
import com.solveren.datasync.model.caloriebudget.DailyCalorieBudget
import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.food.FoodType
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdown
import com.solveren.food.model.CalorieColorComposition
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.measurement.div
import com.solveren.measurement.get
import com.solveren.util.collections.filterNotNullKeys
import com.solveren.util.collections.nonEmptyOrNull
import com.solveren.weeklyinsights.model.CalorieColorTrends
import com.solveren.weeklyinsights.model.CalorieInsight
import com.solveren.weeklyinsights.model.FoodColorInsight
import com.solveren.weeklyinsights.model.TopFoodsInsight
import com.solveren.weeklyinsights.model.WeeklyInsight
import com.solveren.weeklyinsights.model.WeeklyTrend
import java.time.LocalDate
import java.util.UUID
import kotlin.math.roundToInt
import kotlin.ranges.ClosedRange

private const val HUNDRED_PERCENT = 100

private const val TOP_FOODS = 3

private val EMPTY_CALORIE_COMPOSITION = CalorieColorComposition(
  green = Measurement(0.0, Energy.KiloCalories),
  yellow = Measurement(0.0, Energy.KiloCalories),
  orange = Measurement(0.0, Energy.KiloCalories)
)

/**
 * `reduce` throws on an empty list. The callers pass groups produced by `groupBy`, and those
 * groups always hold at least one entry.
 */
private fun List<FoodEntry>.toCalorieComposition(): CalorieColorComposition =
  map { entry -> entry.toCalorieComposition() }.reduce(CalorieColorComposition::plus)

/**
 * A food type missing from the entry's map counts as 0 kcal.
 */
private fun FoodEntry.toCalorieComposition(): CalorieColorComposition {
  return CalorieColorComposition(
    green = Measurement((caloriesPerFoodTypeMap[FoodType.Green] ?: 0).toDouble(), Energy.KiloCalories),
    yellow = Measurement((caloriesPerFoodTypeMap[FoodType.Yellow] ?: 0).toDouble(), Energy.KiloCalories),
    orange = Measurement((caloriesPerFoodTypeMap[FoodType.Red] ?: 0).toDouble(), Energy.KiloCalories)
  )
}

/**
 * Each day's total is truncated to whole kcal before averaging, and the mean is then rounded, e.g.
 * 1800.9 and 2000.4 become 1800 and 2000, giving 1900 kcal; an empty list gives null.
 */
private fun List<CalorieColorComposition>.averageCalories(): Measurement<Energy>? =
  nonEmptyOrNull()
    ?.map { composition -> composition.totalCalories[Energy.KiloCalories].toLong() }
    ?.average()
    ?.roundToInt()
    ?.toDouble()
    ?.let { average -> Measurement(average, Energy.KiloCalories) }

/**
 * `dailyCalorieBudgets` must hold every date of `week`, or building the daily insights throws. A
 * null previous week leaves both trends null.
 */
fun foodCalorieInsights(
  week: ClosedRange<LocalDate>,
  weekFoodEntries: List<FoodEntry>,
  prevWeekFoodEntries: List<FoodEntry>?,
  dailyCalorieBudgets: Map<LocalDate, DailyCalorieBudget>,
  breakdown: FoodBudgetColorBreakdown
): List<WeeklyInsight> {
  // With no entries, only the two placeholder insights are returned, and budgets and trends are
  // never looked at.
  if (weekFoodEntries.isEmpty()) {
    return listOf(
      CalorieInsight.NoCaloriesInsight,
      FoodColorInsight.NoFoodColorInsight
    )
  }

  // Only days that have entries appear as keys.
  val dailyCalorieCompositions = weekFoodEntries.toDailyCalorieCompositions()
  val totalCalorieColorComposition = dailyCalorieCompositions.values.filterNotNull().toTotalCalorieCompositions()
  // The average counts only days with entries, so a week logged on 3 days is divided by 3, not 7.
  val averageDailyKcal = dailyCalorieCompositions.values.filterNotNull().averageCalories()
    ?: Measurement(0.0, Energy.KiloCalories)
  // Every date of the week gets a daily insight; days without entries get a null composition.
  val dailyInsightCalories = week.toDailyCalorieInsights(dailyCalorieCompositions, dailyCalorieBudgets)

  val prevWeekDailyCalorieCompositions = prevWeekFoodEntries
    ?.nonEmptyOrNull()
    ?.toDailyCalorieCompositions()
  val prevWeekTotalCalorieComposition = prevWeekDailyCalorieCompositions?.values?.filterNotNull()?.toTotalCalorieCompositions()
  val prevWeekAverageCalories = prevWeekDailyCalorieCompositions?.values?.filterNotNull()?.averageCalories()

  // The same color trend is shared by the calorie insight and the color insight.
  val percentageTrend = prevWeekTotalCalorieComposition?.let { totalCalorieColorComposition.trend(it) }
  val averageKcalTrend = prevWeekAverageCalories?.let { averageDailyKcal.trend(it) }

  return listOf(
    CalorieInsight.CalorieBreakdownInsight(
      dailyCalorieInsights = dailyInsightCalories,
      averageCalories = averageDailyKcal,
      calorieColorPercentageTrends = percentageTrend,
      averageCaloriesTrend = averageKcalTrend
    ),
    FoodColorInsight.ColorBreakdownInsight(
      totalCalorieColorComposition,
      breakdown,
      percentageTrend
    )
  )
}

/**
 * Entries are keyed by the local date of `dateConsumed`.
 */
private fun List<FoodEntry>.toDailyCalorieCompositions(): Map<LocalDate, CalorieColorComposition> =
  groupBy { entry -> entry.dateConsumed.asLocalDate() }
    .mapValues { dateAndEntries -> dateAndEntries.value.toCalorieComposition() }

/**
 * Uses the upper bound of the weight-loss zone as the day's budget. `getValue` throws
 * NoSuchElementException for a date that has no budget.
 */
private fun ClosedRange<LocalDate>.toDailyCalorieInsights(
  dailyCalorieComposition: Map<LocalDate, CalorieColorComposition?>,
  dailyCalorieBudgets: Map<LocalDate, DailyCalorieBudget>
): List<CalorieInsight.CalorieBreakdownInsight.DailyCalorieInsight> =
  toLocalDates().map { date ->
    CalorieInsight.CalorieBreakdownInsight.DailyCalorieInsight(
      date = date,
      calorieBudget = Measurement(dailyCalorieBudgets.getValue(date).weightLossZoneUpperBound.toDouble(), Energy.KiloCalories),
      calorieColorComposition = dailyCalorieComposition[date]
    )
  }

/**
 * Includes both ends, e.g. Monday..Sunday yields 7 dates; a range whose start is after its end
 * yields an empty list.
 */
fun ClosedRange<LocalDate>.toLocalDates(): List<LocalDate> {
  val dates = mutableListOf<LocalDate>()
  var index = start
  while (index <= endInclusive) {
    dates.add(index)
    index = index.plusDays(1)
  }
  return dates
}

/**
 * An empty list yields the all-zero composition instead of throwing.
 */
private fun List<CalorieColorComposition>.toTotalCalorieCompositions(): CalorieColorComposition =
  reduceOrNull(CalorieColorComposition::plus) ?: EMPTY_CALORIE_COMPOSITION

/**
 * The direction comes from the sign, and the stored percentage is always positive, e.g. -5 becomes
 * TrendingDown(5).
 */
private fun Int.toTrend(): WeeklyTrend = when {
  this == 0 -> WeeklyTrend.None
  this > 0 -> WeeklyTrend.Trending.TrendingUp(percentage = this)
  else -> WeeklyTrend.Trending.TrendingDown(percentage = -this)
}

/**
 * Entries without a master food UUID are dropped, and each food's entries are summed before
 * ranking.
 */
fun topFoodsInsights(
  weekFoodEntries: List<FoodEntry>,
  foodNames: Map<UUID, String>
): TopFoodsInsight {
  if (weekFoodEntries.isEmpty()) {
    return TopFoodsInsight(emptyList(), emptyList(), emptyList())
  }

  val foodConsumptions = weekFoodEntries
    .groupBy { it.masterFoodUuid }
    .filterNotNullKeys()
    .mapValues { entry -> entry.value.toCalorieComposition() }
    .map { (uuid, composition) -> FoodConsumption(uuid, composition) }

  val topGreenFoods = foodConsumptions.topFoods(foodNames, CalorieColorComposition::green)
  val topYellowFoods = foodConsumptions.topFoods(foodNames, CalorieColorComposition::yellow)
  val topOrangeFoods = foodConsumptions.topFoods(foodNames, CalorieColorComposition::orange)

  return TopFoodsInsight(topGreenFoods, topYellowFoods, topOrangeFoods)
}

/**
 * Sorts by the chosen color's kcal, drops foods with 0 kcal in that color, and drops foods with no
 * known name before taking 3. This way unnamed foods do not use up top slots.
 */
private fun List<FoodConsumption>.topFoods(
  foodNames: Map<UUID, String>,
  colorPicker: (CalorieColorComposition) -> Measurement<Energy>
): List<String> =
  sortedByDescending { foodConsumption -> colorPicker(foodConsumption.colorComposition) }
    .filter { foodConsumption -> colorPicker(foodConsumption.colorComposition) > Measurement(0.0, Energy.KiloCalories) }
    .mapNotNull { foodConsumption -> foodNames[foodConsumption.uuid] }
    .take(TOP_FOODS)

/**
 * Compares this week's share of each color with last week's, e.g. green at 40 against 35 gives
 * TrendingUp(5).
 */
private fun CalorieColorComposition.trend(other: CalorieColorComposition): CalorieColorTrends =
  CalorieColorTrends(
    greenTrend = (getPercentages().green - other.getPercentages().green).toTrend(),
    yellowTrend = (getPercentages().yellow - other.getPercentages().yellow).toTrend(),
    orangeTrend = (getPercentages().orange - other.getPercentages().orange).toTrend()
  )

/**
 * A zero previous value gives None instead of dividing by zero. Otherwise the relative change is
 * truncated toward zero: 2200 against 2000 kcal gives TrendingUp(10), and 1950 against 2000 gives
 * -2.5, so TrendingDown(2).
 */
private fun Measurement<Energy>.trend(other: Measurement<Energy>): WeeklyTrend =
  if (other[Energy.KiloCalories] == 0.0) WeeklyTrend.None
  else (((this / other) - 1) * HUNDRED_PERCENT).toInt().toTrend()
