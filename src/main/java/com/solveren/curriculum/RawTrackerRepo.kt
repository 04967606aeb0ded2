/*
 * Builds the list of trackers for one date by watching that day's single-day tasks and multi-day
 * activity tasks and turning each one into TrackerData. trackers joins the two streams, so a new
 * list goes out whenever either source emits. Multi-day entries come first in that list. Article
 * and standalone tasks never become trackers, and weights logged during the auth flow are dropped.
 * A multi-day task shows on a given date according to its user config.
 */
package com.solveren.curriculum

import android.content.Context
import com.solveren.usertasks.ActivityDayTask
import com.solveren.usertasks.AnyDayTask
import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.BloodPressureDayTask
import com.solveren.usertasks.BodyScanDayTask
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.ExerciseDayTask
import com.solveren.usertasks.GlucoseMonitorDayTask
import com.solveren.usertasks.MealsDayTask
import com.solveren.usertasks.MedicationDayTask
import com.solveren.usertasks.MoodDayTask
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.StandaloneDayTask
import com.solveren.usertasks.StepsDayTask
import com.solveren.usertasks.StressDayTask
import com.solveren.usertasks.WaterDayTask
import com.solveren.usertasks.WeightDayTask
import com.solveren.usertasks.multiday.ActivityMultiDayTask
import com.solveren.usertasks.multiday.MultiDayTaskReader
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class RawTrackerRepo @Inject constructor(
  private val context: Context,
  private val dayTaskReader: DayTaskReader,
  private val multiDayTaskReader: MultiDayTaskReader,
) : TrackerRepo {
  /**
   * combine emits nothing until both streams have emitted at least once, then re-emits on every
   * later emission from either.
   */
  override fun trackers(
    forDate: LocalDate,
  ): Flow<List<TrackerData>> =
    combine(
      multiDayTaskTrackers(forDate),
      dayTaskTrackers(forDate),
    ) { multiDayTrackers, dayTrackers ->
      multiDayTrackers + dayTrackers
    }

  private fun dayTaskTrackers(forDate: LocalDate): Flow<List<TrackerData>> {
    // The range forDate..forDate limits the query to the single requested day.
    val trackerTasks = dayTaskReader.tasksStream(forDate..forDate, QueryOrdering.Ascending, AnyDayTask::class)
    // Tasks whose conversion returns null are dropped, so a day with only articles yields an empty
    // list.
    return trackerTasks.map { tasks ->
      tasks.mapNotNull { it.toTrackerData() }
    }
  }

  private fun multiDayTaskTrackers(forDate: LocalDate): Flow<List<TrackerData>> {
    val trackerTasks = multiDayTaskReader.observe(forDate..forDate, QueryOrdering.Ascending, ActivityMultiDayTask::class)
    return trackerTasks.map { tasks ->
      tasks.mapNotNull { it.toTrackerData(forDate) }
    }
  }

  /**
   * Returns null for task types that are never shown as trackers.
   */
  private fun AnyDayTask<*, *, *>.toTrackerData(): TrackerData? =
    when (this) {
      is ArticleDayTask -> null
      is StandaloneDayTask -> null
      is MoodDayTask -> trackerDataFor(this)
      is BloodPressureDayTask -> trackerDataFor(this)
      is BodyScanDayTask -> trackerDataFor(this)
      is ExerciseDayTask -> trackerDataFor(this, context)
      is MealsDayTask -> trackerDataFor(this)
      is StepsDayTask -> trackerDataFor(this)
      is WaterDayTask -> trackerDataFor(this)
      is WeightDayTask -> {
        // A null recording makes isLoggedInAuthFlow null, which falls to the else branch and keeps
        // the tracker.
        val trackerData = trackerDataFor(this)

        // Weights logged during the auth flow are not shown as trackers.
        when (recording?.isLoggedInAuthFlow) {
          true -> null
          else -> trackerData
        }
      }

      is MedicationDayTask -> trackerDataFor(this)
      is ActivityDayTask -> trackerDataFor(this)
      is StressDayTask -> trackerDataFor(this)
      is GlucoseMonitorDayTask -> trackerDataFor(this)
    }

  /**
   * For a task spanning day 1 to day 5: Unconfigured shows on all five days, Configured only on
   * day 1 and Finished only on day 5. Any other config never shows.
   */
  private fun ActivityMultiDayTask.toTrackerData(forDate: LocalDate): TrackerData? {
    val activityTrackerData = TrackerData.MultiDayActivity(forDate, this)

    // Unconfigured tasks show every day; configured ones on their first day, finished ones on their last day.
    return when (userConfig) {
      ActivityMultiDayTask.UserConfig.Unconfigured -> activityTrackerData
      else ->
        when {
          // Both the date match and the config type must hold; a Configured task on its last day
          // returns null.
          range.start == forDate && userConfig is ActivityMultiDayTask.UserConfig.Configured -> activityTrackerData
          range.endInclusive == forDate && userConfig is ActivityMultiDayTask.UserConfig.Finished -> activityTrackerData
          else -> null
        }
    }
  }
}
