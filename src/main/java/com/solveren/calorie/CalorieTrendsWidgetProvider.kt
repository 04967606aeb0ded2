/*
 * Turns the calorie trends repository's stream of results into bar-graph widget data, mapping each
 * emitted value to one result. Each day becomes a column labelled with its narrow weekday name.
 * The column holds one colored section per food entry with a known calorie value. The kilocalorie
 * totals of non-empty columns are averaged into the subtitle. A repository failure passes through
 * unchanged, and the card's action opens the trends tools screen for the clock's current date.
 */
package com.solveren.calorie

import android.content.Context
import com.solveren.graphing.ColorSection
import com.solveren.graphing.ColumnData
import com.solveren.measurement.Energy
import com.solveren.measurement.get
import com.solveren.progress.api.TrendsGraphData
import com.solveren.progress.api.TrendsGraphWidgetProvider
import com.solveren.progress.api.TrendsIntentFactory
import com.solveren.system.Clock
import com.solveren.util.LocaleUtils
import java.time.format.TextStyle
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * String resources and the number formatter are used again for each emitted result, so the title
 * and subtitle follow the current resources on every emission.
 */
class CalorieTrendsWidgetProvider @Inject constructor(
  private val calorieTrendsDataRepo: CalorieTrendsDataRepo,
  private val context: Context,
  private val trendsIntentFactory: TrendsIntentFactory,
  private val clock: Clock
) : TrendsGraphWidgetProvider {

  /**
   * Creates a [TrendsGraphData.BarGraphCell] instance.
   */
  override suspend fun getWidgetConfig(): Flow<Result<TrendsGraphData.BarGraphCell>> =
    calorieTrendsDataRepo.calorieTrendsData().map { result ->
      result.fold(onSuccess = { response ->
        val columns = response.data.map { dayData ->
          val sections = dayData.calories.mapNotNull { dayFoods ->
            dayFoods.calories?.let {
              // Entries with null calories are dropped, so the mapNotNull result may be empty. For
              // example, entries of 300 and 450 kcal give a 750 kcal column; with one other
              // non-empty day of 550, the subtitle average is 650.
              ColorSection(dayFoods.type.toColor(), it.get(Energy.KiloCalories).toFloat())
            }
          }
          // An empty day gets null data instead of an empty list, which keeps it out of the
          // average below. If every day is empty, the average is zero.
          ColumnData(
            dayData.date.dayOfWeek.getDisplayName(
              TextStyle.NARROW, LocaleUtils.getDefault()),
            sections.takeIf { it.isNotEmpty() })
        }
        val averageCalories = columns.mapNotNull { columnData ->
          columnData.data?.sumByDouble { it.value.toDouble() }
        }.takeIf { it.isNotEmpty() }?.average() ?: 0.0

        val title = context.resources.getString(R.string.trends_calories)
        val subtitle = context.resources.getString(
          R.string.average_daily_calories, numberFormatter.format(averageCalories))

        Result.success(TrendsGraphData.BarGraphCell(
          title = title,
          subtitle = subtitle,
          graphData = columns,
          priority = CALORIE_MAX,
          analyticsName = "food_data",
          startTrackingAction = { it.startActivity(trendsIntentFactory.allTools(it, clock.date)) }
        ))
      }, onFailure = { Result.failure(it) })
    }
}
