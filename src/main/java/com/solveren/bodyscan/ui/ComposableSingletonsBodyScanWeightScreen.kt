package com.solveren.bodyscan.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.android.R
import com.solveren.bodyscan.userflow.BodyScanFlowStepWeight
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.res.domain.StringValue

/**
 * All states use kilograms and a no-op onEvent.
 */
@StabilityInferred(parameters = 0)
internal object ComposableSingletonsBodyScanWeightScreen {
  /**
   * Current 65 kg against previous 75 kg is a 10 kg drop. Only this state shows the unit prompt.
   */
  internal val lambda1351467198: @Composable () -> Unit = @Composable {
    BodyScanUserWeightScreen(
          state = BodyScanFlowStepWeight.State.Content(
            currentWeight = Measurement<Mass>(mag = 65.0, unit = Mass.Kilograms),
            previousWeight = Measurement<Mass>(mag = 75.0, unit = Mass.Kilograms),
            resultDate = StringValue.of(
              resourceId = R.string.day_name_today_lowercase
            ),
            showUnknownErrorMessage = false,
            showMeasurementUnitPrompt = true,
            measurementUnit = Mass.Kilograms,
            weightChangeNoteVisible = false,
            showSaveButton = true
          ),
          onEvent = {}
        )
  }

  /**
   * Every weight and the date are null here, yet the weight-change note stays visible.
   */
  internal val lambdaNeg1865603418: @Composable () -> Unit = @Composable {
    BodyScanUserWeightScreen(
          state = BodyScanFlowStepWeight.State.Content(
            currentWeight = null,
            previousWeight = null,
            resultDate = null,
            showUnknownErrorMessage = false,
            showMeasurementUnitPrompt = false,
            measurementUnit = Mass.Kilograms,
            weightChangeNoteVisible = true,
            showSaveButton = true
          ),
          onEvent = {}
        )
  }

  /**
   * This is the only state with the unknown-error message on and the save button off.
   */
  internal val lambdaNeg332563222: @Composable () -> Unit = @Composable {
    BodyScanUserWeightScreen(
          state = BodyScanFlowStepWeight.State.Content(
            currentWeight = Measurement<Mass>(mag = 65.0, unit = Mass.Kilograms),
            previousWeight = Measurement<Mass>(mag = 75.0, unit = Mass.Kilograms),
            resultDate = StringValue.of(
              resourceId = R.string.day_name_yesterday_lowercase
            ),
            showUnknownErrorMessage = true,
            showMeasurementUnitPrompt = false,
            measurementUnit = Mass.Kilograms,
            weightChangeNoteVisible = true,
            showSaveButton = false
          ),
          onEvent = {}
        )
  }

  /**
   * Unlike the other dated states, resultDate comes from a plural resource rather than a single
   * string resource.
   */
  internal val lambdaNeg689847343: @Composable () -> Unit = @Composable {
    BodyScanUserWeightScreen(
          state = BodyScanFlowStepWeight.State.Content(
            currentWeight = Measurement<Mass>(mag = 65.0, unit = Mass.Kilograms),
            previousWeight = Measurement<Mass>(mag = 75.0, unit = Mass.Kilograms),
            // plural resource: quantity 5, formatted with the argument 5
            resultDate = StringValue.of(
              R.plurals.time_relative_days_ago,
              5,
              5
            ),
            showUnknownErrorMessage = false,
            showMeasurementUnitPrompt = false,
            measurementUnit = Mass.Kilograms,
            weightChangeNoteVisible = true,
            showSaveButton = true
          ),
          onEvent = {}
        )
  }
}
