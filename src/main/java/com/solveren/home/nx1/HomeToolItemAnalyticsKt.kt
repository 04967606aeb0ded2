/*
 * Turns home items into analytics values for the tool events: it maps a tracker to its ToolType
 * and, for body-scan trackers, derives the tapped event's tool state and scan-count attributes.
 * The internal functions accept any HomeItem and return null unless it is a default tracker. They
 * delegate through private extensions that narrow to body scan, then to the loaded or loading
 * record, then to its status. A static composition local exposes HomeToolItemAnalytics to
 * composables and gives null when none is provided.
 */
@file:JvmName("HomeToolItemAnalyticsKt")

package com.solveren.home.nx1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.solveren.contracts.android.events.app.nx1.HomeScreenTodaysProgressCardTappedProto
import com.solveren.home.dataproviders.HomeItem
import com.solveren.home.viewstate.HomeItemViewState
import com.solveren.home.viewstate.TrackerViewState
import com.solveren.userTools.ToolType
import com.solveren.usertasks.BodyScanDayTask
import com.solveren.usertasks.BodyScanTaskStatus

/**
 * Being static, a change in the provided value recomposes the whole provided subtree instead of
 * only its readers; without a provider, readers get null and must handle it.
 */
val LocalHomeToolItemAnalytics: ProvidableCompositionLocal<HomeToolItemAnalytics?> = staticCompositionLocalOf<HomeToolItemAnalytics?> { null }

internal fun HomeItem.analyticsToolState(): HomeScreenTodaysProgressCardTappedProto.Toolstate.BodyScanToolState? {
  if (this is HomeItemViewState.Tracker.Default) {
    return tracker.analyticsToolState()
  }

  return null
}

internal fun HomeItem.analyticsUserAttributes(): HomeScreenTodaysProgressCardTappedProto.Userattributes.BodyScanUserAttributes? {
  if (this is HomeItemViewState.Tracker.Default) {
    return tracker.analyticsUserAttributes()
  }

  return null
}

/**
 * The record's state is wrapped even while loading, so a body-scan tap always carries a state,
 * UNKNOWN before load; other trackers give null.
 */
private fun TrackerViewState.analyticsToolState(): HomeScreenTodaysProgressCardTappedProto.Toolstate.BodyScanToolState? {
  return when (this) {
    is TrackerViewState.BodyScan -> HomeScreenTodaysProgressCardTappedProto.Toolstate.BodyScanToolState(
      item.record.analyticsState()
    )

    else -> null
  }
}

private fun TrackerViewState.analyticsUserAttributes(): HomeScreenTodaysProgressCardTappedProto.Userattributes.BodyScanUserAttributes? {
  return when (this) {
    is TrackerViewState.BodyScan -> item.record.analyticsUserAttributes()
    else -> null
  }
}

/**
 * Attributes exist only once the record is loaded; a loading record gives null, unlike the state,
 * which falls back to UNKNOWN.
 */
private fun BodyScanDayTask.Record.analyticsUserAttributes(): HomeScreenTodaysProgressCardTappedProto.Userattributes.BodyScanUserAttributes? {
  return when (this) {
    is BodyScanDayTask.Loaded -> {
      HomeScreenTodaysProgressCardTappedProto.Userattributes.BodyScanUserAttributes(
        bodyScanUserAttributes = HomeScreenTodaysProgressCardTappedProto.BodyScanAttributes(
          scanCount = scanCount
        )
      )
    }

    BodyScanDayTask.Loading -> null
  }
}

private fun BodyScanDayTask.Record.analyticsState(): HomeScreenTodaysProgressCardTappedProto.BodyScanToolState {
  return when (this) {
    is BodyScanDayTask.Loaded -> status.analyticsState()
    BodyScanDayTask.Loading -> HomeScreenTodaysProgressCardTappedProto.BodyScanToolState.BODY_SCAN_STATE_UNKNOWN
  }
}

/**
 * The receiver is nullable; a null status, or any status not listed, maps to
 * BODY_SCAN_STATE_UNKNOWN.
 */
private fun BodyScanTaskStatus?.analyticsState(): HomeScreenTodaysProgressCardTappedProto.BodyScanToolState {
  return when (this) {
    BodyScanTaskStatus.StartScan -> HomeScreenTodaysProgressCardTappedProto.BodyScanToolState.BODY_SCAN_START
    BodyScanTaskStatus.Processing -> HomeScreenTodaysProgressCardTappedProto.BodyScanToolState.BODY_SCAN_PROCESSING
    BodyScanTaskStatus.HealthReportGenerated -> HomeScreenTodaysProgressCardTappedProto.BodyScanToolState.BODY_SCAN_HEALTH_REPORT_GENERATED
    BodyScanTaskStatus.HealthReportCompleted -> HomeScreenTodaysProgressCardTappedProto.BodyScanToolState.BODY_SCAN_HEALTH_REPORT_COMPLETED
    BodyScanTaskStatus.Failed -> HomeScreenTodaysProgressCardTappedProto.BodyScanToolState.BODY_SCAN_FAILED
    else -> HomeScreenTodaysProgressCardTappedProto.BodyScanToolState.BODY_SCAN_STATE_UNKNOWN
  }
}

/**
 * Move trackers map directly. Default trackers map by tracker type, and any type not listed
 * returns null, which callers treat as no tool event.
 */
internal fun HomeItemViewState.Tracker.toToolTypeOrNull(): ToolType? {
  return when (this) {
    is HomeItemViewState.Tracker.Default -> {
      when (tracker) {
        is TrackerViewState.BodyScan -> ToolType.BodyScan
        is TrackerViewState.Weight -> ToolType.WeighIn
        is TrackerViewState.Water -> ToolType.WaterLogging
        is TrackerViewState.Meal -> ToolType.MealLogging
        is TrackerViewState.Mood -> ToolType.Mood
        is TrackerViewState.Stress -> ToolType.Stress
        is TrackerViewState.Medication -> ToolType.Medication
        is TrackerViewState.GlucoseMonitor -> ToolType.GlucoseMonitor
        else -> null
      }
    }
    is HomeItemViewState.Tracker.Move -> ToolType.Move
  }
}
