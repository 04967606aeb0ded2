/*
 * Renders the home-screen water tracker card from a TrackerViewState.Water. It compares logged and
 * target glasses to pick a title, which also depends on the home style. It picks a gold or stream
 * color depending on a flag carried only by a pinned tool state. It then passes the progress, goal
 * and done state to TrackerCard. The previews cover no progress, partial, met and exceeded goals.
 */
package com.solveren.ui.home.tasks.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import com.solveren.curriculum.TrackerData
import com.solveren.curriculum.WaterData
import com.solveren.home.ui.R
import com.solveren.home.ui.isNeoHomeStyle
import com.solveren.home.ui.trackers.TrackerCard
import com.solveren.home.ui.trackers.TrackerIcon
import com.solveren.home.ui.trackers.completionAlpha
import com.solveren.home.ui.util.HomeItemPreviews
import com.solveren.home.viewstate.HomeTheme
import com.solveren.home.viewstate.TrackerViewState
import com.solveren.res.domain.StringValue
import com.solveren.ui.compass.NoomColor
import com.solveren.units.Liters
import com.solveren.userTools.PinState
import com.solveren.userTools.ToolType

import java.time.LocalDate

@Composable
fun WaterTracker(
  state: TrackerViewState.Water,
  modifier: Modifier = Modifier,
  onClick: () -> Unit
) {
  // A null pin state falls back to Unpinned, and the icon's alpha follows isDone.
  val tool = TrackerIcon.Tool(
    ToolType.WaterLogging,
    state.toolPinState ?: PinState.Unpinned,
    completionAlpha(state.isDone)
  )
  val loggedGlasses = state.loggedGlasses.value
  val targetGlasses = state.targetGlasses.value
  // Used only in the plural title branch, where logged is below target and the value is positive;
  // e.g. target 8, logged 5 gives 3, used both to select the plural form and as its format
  // argument.
  val leftGlasses = targetGlasses - loggedGlasses
  // The title depends only on the glass counts, not on isDone; equality is tested before
  // overachievement, and only the met and in-progress cases vary by style.
  val title = when {
    loggedGlasses == targetGlasses -> {
      if (HomeTheme.isNeoHomeStyle) {
        stringResource(R.string.tracker_water_title_completed_neo)
      } else {
        stringResource(R.string.tracker_water_title_completed)
      }
    }
    loggedGlasses > targetGlasses -> stringResource(R.string.tracker_water_title_overachieved)
    else -> {
      if (HomeTheme.isNeoHomeStyle) {
        stringResource(R.string.tracker_water_title_neo)
      } else {
        pluralStringResource(R.plurals.tracker_water_title, leftGlasses, leftGlasses)
      }
    }
  }
  // Only a Pinned state can set the award flag, so a null or unpinned state yields false and the
  // stream color.
  val pinState = state.toolPinState as? PinState.Pinned
  val awardsNoomcoinPiece = pinState?.awardsNoomcoinPiece == true
  TrackerCard(
    onClick = onClick,
    title = title,
    icon = tool,
    modifier = modifier,
    color = if (awardsNoomcoinPiece) NoomColor.gold else NoomColor.stream,
    progress = loggedGlasses,
    goal = targetGlasses,
    progressText = stringResource(R.string.tracker_water_progress_bar_message, loggedGlasses),
    reachedGoal = state.isDone,
    progressDescription = StringValue.of(com.solveren.waterlogging.R.string.water_goal_settings_selection_label_glasses),
    iconRes = when {
      // The completed icon is shown only when done; otherwise null is passed.
      state.isDone -> R.drawable.ic_tracker_completed
      else -> null
    },
    isCompleted = state.isDone,
    testTag = "waterTrackerCard"
  )
}

/**
 * Preview with nothing logged against a two-liter target.
 */
@HomeItemPreviews
@Composable
private fun WaterTrackerPreview_No_Progress() {
  WaterTracker(
    TrackerViewState.Water(
      TrackerData.Water(
        LocalDate.now(),
        WaterData(Liters(0.0), Liters(2.0))
      ),
      null,
      null
    ),
    onClick = {}
  )
}

/**
 * Preview with half the target logged.
 */
@HomeItemPreviews
@Composable
private fun WaterTrackerPreview_Progress() {
  WaterTracker(
    TrackerViewState.Water(
      TrackerData.Water(
        LocalDate.now(),
        WaterData(Liters(1.0), Liters(2.0))
      ),
      null,
      null
    ),
    onClick = {}
  )
}

/**
 * Preview with logged equal to the target, hitting the completed title.
 */
@HomeItemPreviews
@Composable
private fun WaterTrackerPreview_Done() {
  WaterTracker(
    TrackerViewState.Water(
      TrackerData.Water(
        LocalDate.now(),
        WaterData(Liters(2.0), Liters(2.0))
      ),
      null,
      null
    ),
    onClick = {}
  )
}

/**
 * Preview with logged above the target, hitting the overachieved title.
 */
@HomeItemPreviews
@Composable
private fun WaterTrackerPreview_Exceeded() {
  WaterTracker(
    TrackerViewState.Water(
      TrackerData.Water(
        LocalDate.now(),
        WaterData(Liters(3.0), Liters(2.0))
      ),
      null,
      null
    ),
    onClick = {}
  )
}
