/*
 * Supplies the blood glucose cell for the trends overview as a flow that emits again whenever the
 * pin state, the show flag or the glucose data changes. When the glucose monitor parameter is off,
 * the flow emits one null and no cell appears. Otherwise each combined emission becomes a scatter
 * plot cell result. It becomes null only when the tool is unpinned, the data holds no readings and
 * the show flag is false. Repo failures are passed on as failed results, not thrown.
 */
package com.solveren.diabetesmanagement.trends

import android.content.Context
import com.solveren.diabetesmanagement.R
import com.solveren.diabetesmanagement.config.isGlucoseMonitorEnabled
import com.solveren.graphing.scatter.ScatterPlotDataPoint
import com.solveren.parameters.Parameters
import com.solveren.progress.api.TrendsGraphData
import com.solveren.progress.api.TrendsGraphWidgetProvider
import com.solveren.progress.api.TrendsIntentFactory
import com.solveren.res.domain.StringValue
import com.solveren.system.Clock
import com.solveren.util.LocaleUtils
import java.time.format.TextStyle
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

// Represents the UI behavior for the Blood Glucose Trends widget on Trends Overview screen.
// It implements com.solveren.progress.api.TrendsGraphWidgetProvider that passes the Trends
// Overview Cell UI data for the toolkit.
class BloodGlucoseTrendsWidgetProvider @Inject constructor(
  private val bloodGlucoseTrendsDataRepo: BloodGlucoseTrendsDataRepo,
  private val trendsIntentFactory: TrendsIntentFactory,
  private val clock: Clock,
  private val parameters: Parameters,
  private val visibilityRepository: BloodGlucoseGraphVisibilityRepository,
) : TrendsGraphWidgetProvider {

  /**
   * combine emits nothing until all three sources have emitted once, then emits again on each
   * later emission from any of them.
   */
  override suspend fun getWidgetConfig(): Flow<Result<TrendsGraphData.ScatterPlotCell>?> {
    return if (parameters.isGlucoseMonitorEnabled) {
      return combine(
        visibilityRepository.isToolPinned(),
        visibilityRepository.shouldShowWidget(),
        bloodGlucoseTrendsDataRepo.glucoseTrendsData(),
      ) { isPinned, shouldShow, result ->
        if (isPinned) {
          // show the widget
          result.toTrendsGraphDataScatterPlotCell()
        } else if (result.hasNoLogs()) {
          // This branch is reached only for an unpinned tool with a successful result. Failed
          // results skip it and are mapped to failures below.
          if (shouldShow) {
            // show the widget
            result.toTrendsGraphDataScatterPlotCell()
          } else {
            // don't show the widget
            null
          }
        } else {
          // show the widget
          result.toTrendsGraphDataScatterPlotCell()
        }
      }
    } else {
      // This flow emits a single null and then completes.
      flowOf(null)
    }
  }

  /**
   * all on an empty list returns true, so a successful result with no days counts as having no
   * logs. A failed result never does.
   */
  private fun Result<BloodGlucoseTrendsData>.hasNoLogs() =
    isSuccess &&
      getOrNull()?.data?.all { item -> item.glucosePercentage == null } == true

  private fun Result<BloodGlucoseTrendsData>.toTrendsGraphDataScatterPlotCell():
    Result<TrendsGraphData.ScatterPlotCell> {
    if (isSuccess) {
      val data = getOrThrow()
      val labels = mutableMapOf<Float, String>()
      // The list index becomes the x value, so points are evenly spaced in list order. The third
      // item, for example, is plotted at x 2f whatever its date, and a null percentage gives a
      // point with a null y.
      val dataItems = data.data.mapIndexed { index, item ->
        val indexFloat = index.toFloat()
        // Labels are keyed by index, so two days with the same narrow name do not overwrite each
        // other.
        labels[indexFloat] = item.date.dayOfWeek.getDisplayName(
          TextStyle.NARROW,
          LocaleUtils.getDefault(),
        )
        ScatterPlotDataPoint(indexFloat, item.glucosePercentage?.toFloat())
      }
      return Result.success(
        TrendsGraphData.ScatterPlotCell(
          title = StringValue.of(R.string.blood_glucose),
          subtitle = StringValue.of(
            R.string.blood_glucose_trends_in_range,
            *arrayOf<Any>(data.weekPercentage),
          ),
          graphData = dataItems,
          graphDataLabels = labels.toMap(),
          // The cell type has no colour-coding threshold or key of its own; the key names the
          // cell for analytics. The priority is an assumption: above mood (5) and steps (6).
          priority = BLOOD_GLUCOSE_PRIORITY,
          analyticsName = "bloodGlucoseGraph",
          startTrackingAction = { context ->
            context.startActivity(trendsIntentFactory.allTools(context, clock.date))
          },
          additionalButtonConfig = StringValue.of(R.string.see_full_graph) to { context: Context ->
            context.startActivity(trendsIntentFactory.bloodGlucoseGraph(context))
          },
        ),
      )
    } else {
      // exceptionOrNull is non-null on failure, so the original exception is carried into a result
      // of the new type.
      return Result.failure(checkNotNull(exceptionOrNull()))
    }
  }
}

private const val BLOOD_GLUCOSE_PRIORITY = 7
