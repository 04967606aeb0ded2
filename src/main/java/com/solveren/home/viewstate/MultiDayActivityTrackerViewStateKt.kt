/*
 * Converts tracker data into view states by branching on the task's record or user configuration,
 * so the UI only learns which state applies.
 */
@file:JvmName("MultiDayActivityTrackerViewStateKt")

package com.solveren.home.viewstate

import com.solveren.curriculum.TrackerData
import com.solveren.usertasks.ActivityDayTask
import com.solveren.usertasks.multiday.ActivityMultiDayTask

/**
 * Completed maps to Completed, while Ready, Skipped and Started all map to Practice; a UserInit
 * record throws IllegalStateException, so callers must not pass one.
 */
fun TrackerData.AnyDayActivity.toViewState(): DayActivityTrackerViewState {
  return when (data.recording) {
    is ActivityDayTask.Record.Assigned.Completed -> DayActivityTrackerViewState.Completed(this)
    ActivityDayTask.Record.Assigned.Ready,
    ActivityDayTask.Record.Assigned.Skipped,
    is ActivityDayTask.Record.Assigned.Started -> DayActivityTrackerViewState.Practice(this)
    is ActivityDayTask.Record.UserInit -> throw IllegalStateException("User init trackers are not supported")
  }
}

fun TrackerData.MultiDayActivity.toViewState(): MultiDayActivityTrackerViewState {
  // A Finished config still counts as SetupComplete, just like Configured.
  return when (val userConfig = data.userConfig) {
    ActivityMultiDayTask.UserConfig.Unconfigured -> MultiDayActivityTrackerViewState.RequiresSetup(
      item = this
    )
    is ActivityMultiDayTask.UserConfig.Configured,
    is ActivityMultiDayTask.UserConfig.Finished ->
      MultiDayActivityTrackerViewState.SetupComplete(item = this)
  }
}
