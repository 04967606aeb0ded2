/*
 * Builds the mood bar-graph cell for a trends screen, but only when the Nx1 parameter is on. Each
 * emission of the repo's mood data becomes one bar per day, labelled with a narrow weekday name,
 * plus a subtitle showing the average of the scored days. Repo failures pass through unchanged.
 * Tapping the cell or its action opens trends screens through the intent factory.
 */
package com.solveren.moodlogging.ui

import android.content.Context
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.graphing.ColorSection
import com.solveren.graphing.ColumnData
import com.solveren.moodlogging.R
import com.solveren.moodlogging.data.MoodTrendsDataRepo
import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.Parameters
import com.solveren.progress.api.TrendsGraphData
import com.solveren.progress.api.TrendsGraphWidgetProvider
import com.solveren.progress.api.TrendsIntentFactory
import com.solveren.system.Clock
import com.solveren.ui.compass.NoomColor
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class MoodTrendsWidgetProvider @Inject constructor(
  private val moodTrendsDataRepo: MoodTrendsDataRepo,
  private val context: Context,
  private val trendsIntentFactory: TrendsIntentFactory,
  private val clock: Clock,
  private val parameters: Parameters,
  private val internalAnalyticsClient: InternalAnalyticsClient,
) : TrendsGraphWidgetProvider {

  /**
   * Emits null when the feature is off. Otherwise it emits one result per repo emission.
   */
  override suspend fun getWidgetConfig(): Flow<Result<TrendsGraphData>?> {
    if (!parameters.isNx1Enabled()) {
      return flowOf(null)
    }

    // If no day has a score, the average of an empty list is NaN, and the subtitle is then left
    // blank.
    return moodTrendsDataRepo.moodTrendsData().map { dataResult ->
      dataResult.fold(
        onSuccess = {
          val columns = it.data.map {
            // Days without a score get null data, not an empty section list.
            ColumnData(
              label = it.date.dayOfWeek.getDisplayName(
                TextStyle.NARROW,
                Locale.getDefault(),
              ),
              data = it.moodScore?.let {
                // Each scored day has exactly one section, so summing a column's sections gives
                // back the score. toInt() drops any fraction first, so 72.8 becomes 72.0.
                listOf(
                  ColorSection(
                    NoomColor.berry,
                    it.toInt().toFloat(),
                  ),
                )
              },
            )
          }
          // Days without a mood score are left out of the average
          val average = columns.mapNotNull { it.data?.sumOf { it.value.toDouble() } }.average()

          Result.success(
            TrendsGraphData.BarGraphCell(
              context.resources.getString(R.string.trends_mood),
              if (average.isNaN()) "" else context.resources.getString(
                R.string.out_of_100_average_daily_score,
                numberFormatter.format(average),
              ),
              columns,
              5,
              "mood_data",
              {
                // Tapping the cell itself opens the all-tools screen for the clock's current date.
                it.startActivity(trendsIntentFactory.allTools(it, clock.date))
              },
              context.resources.getString(R.string.see_full_graph) to { it: Context ->
                internalAnalyticsClient.track(
                  AppEventProto.EventType.ButtonTapped(
                    ButtonTappedProto(
                      "mood_graph",
                      ButtonTappedProto.ButtonContext.ScreenName("progress_trends_tab"),
                    ),
                  ),
                )
                // The mood_graph button tap is tracked before the mood graph opens.
                it.startActivity(trendsIntentFactory.moodGraph(it))
              },
            ),
          )
        },
        onFailure = { Result.failure(it) },
      )
    }
  }
}
