/*
 * Turns each emission of the steps trend stream into a bar-graph cell. Each day becomes a column
 * labelled by its narrow weekday name, holding one colored section with that day's steps. The
 * subtitle shows the average over the days that have data, and the cell's click action opens the
 * trends tools screen.
 */
package com.solveren.steps.data

import android.content.Context
import com.solveren.graphing.ColorSection
import com.solveren.graphing.ColumnData
import com.solveren.progress.api.TrendsGraphData
import com.solveren.progress.api.TrendsGraphWidgetProvider
import com.solveren.progress.api.TrendsIntentFactory
import com.solveren.system.Clock
import com.solveren.ui.compass.NoomColor
import java.text.DecimalFormat
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * With an integer average such as 8432, this gives "8,432" in an English locale.
 */
private val numberFormatter = DecimalFormat("###,##0.##")

class StepsTrendsWidgetProvider @Inject constructor(
  private val stepsTrendsDataRepo: StepsTrendsDataRepo,
  private val context: Context,
  private val trendsIntentFactory: TrendsIntentFactory,
  private val clock: Clock
) : TrendsGraphWidgetProvider {

  override suspend fun getWidgetConfig(): Flow<Result<TrendsGraphData.BarGraphCell>> {
    // The outer map handles each stream emission, and the inner Result.map passes failures through
    // unchanged.
    return stepsTrendsDataRepo.stepsTrendsData().map { result ->
      result.map { trendsData ->
        val data = trendsData.data.map { steps ->
          val label = steps.date.dayOfWeek.getDisplayName(TextStyle.NARROW, Locale.getDefault())
          val dailySteps = steps.steps
          // A day with null steps gets a null section list, which the average below then skips.
          val columnSteps: List<ColorSection>? =
          // let returns result of the expression if it is not null
            dailySteps?.let { listOf(ColorSection(NoomColor.Tarocco, it.toFloat())) }
          ColumnData(label, columnSteps)
        }
        // compute the average steps to display in the graph
        val avg = data.mapNotNull { columnT -> columnT.data?.sumOf { it.value.toDouble() } }.average().toInt()
        // The average uses only days with data: 4000, null, 6000 gives 5000. With no data,
        // average() is NaN and toInt() yields 0.
        val title = context.resources.getString(R.string.trends_steps)
        val subtitle = context.resources.getString(R.string.average_daily_steps, numberFormatter.format(avg))

        // The date is read from the clock when the cell is tapped, not when it is built.
        TrendsGraphData.BarGraphCell(
          title,
          subtitle,
          data,
          6,
          "steps_data",
          { context ->
            context.startActivity(trendsIntentFactory.allTools(context, clock.date))
          },
          null
        )
      }
    }
  }
}
