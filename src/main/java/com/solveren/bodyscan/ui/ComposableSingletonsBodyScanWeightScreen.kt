/*
 * Holds four fixed composable lambdas, each calling BodyScanUserWeightScreen with a hard-coded
 * BodyScanFlowStepWeight.State.Content. Each lambda builds its state inline on every composition
 * and passes it straight to the screen. Because dispatch drops every event, nothing the screen
 * emits can change that state. The states share the same picker and required flags and differ only
 * in the weights and in how the last weigh-in text is built, covering today, yesterday, a day
 * count and no data.
 */
package com.solveren.bodyscan.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.android.R
import com.solveren.bodyscan.userflow.BodyScanFlowStepWeight
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.res.domain.StringValue

/**
 * All states use kilograms and a no-op dispatch.
 */
@StabilityInferred(parameters = 0)
internal object ComposableSingletonsBodyScanWeightScreen {
  /**
   * Current 65 kg with a 75 kg goal weight, last weighed in today.
   */
  internal val lambda1351467198: @Composable () -> Unit = @Composable {
    // Both pickers are collapsed and only the current weight is marked required. Every state here
    // uses these same flags, so only the weights and the weigh-in text vary between them.
    BodyScanUserWeightScreen(
          state = BodyScanFlowStepWeight.State.Content(
            currentWeight = Measurement(65.0, Mass.Kilograms),
            currentGoalWeight = Measurement(75.0, Mass.Kilograms),
            daysSinceLastWeighIn = StringValue.of(R.string.day_name_today_lowercase),
            isCurrentWeightPickerExpanded = false,
            isGoalWeightPickerExpanded = false,
            weightUnitSystem = Mass.Kilograms,
            isCurrentWeightRequired = true,
            isGoalWeightRequired = false
          ),
          dispatch = {}
        )
  }

  /**
   * No weights and no last weigh-in date.
   */
  internal val lambdaNeg1865603418: @Composable () -> Unit = @Composable {
    // All three nullable fields are null, while the required flags are unchanged, so the current
    // weight is still marked required even though no value is present.
    BodyScanUserWeightScreen(
          state = BodyScanFlowStepWeight.State.Content(
            currentWeight = null,
            currentGoalWeight = null,
            daysSinceLastWeighIn = null,
            isCurrentWeightPickerExpanded = false,
            isGoalWeightPickerExpanded = false,
            weightUnitSystem = Mass.Kilograms,
            isCurrentWeightRequired = true,
            isGoalWeightRequired = false
          ),
          dispatch = {}
        )
  }

  /**
   * The same weights as the first state, last weighed in yesterday.
   */
  internal val lambdaNeg332563222: @Composable () -> Unit = @Composable {
    // Like the today text, this comes from a single lowercase string resource and takes no count
    // argument.
    BodyScanUserWeightScreen(
          state = BodyScanFlowStepWeight.State.Content(
            currentWeight = Measurement(65.0, Mass.Kilograms),
            currentGoalWeight = Measurement(75.0, Mass.Kilograms),
            daysSinceLastWeighIn = StringValue.of(R.string.day_name_yesterday_lowercase),
            isCurrentWeightPickerExpanded = false,
            isGoalWeightPickerExpanded = false,
            weightUnitSystem = Mass.Kilograms,
            isCurrentWeightRequired = true,
            isGoalWeightRequired = false
          ),
          dispatch = {}
        )
  }

  /**
   * Unlike the other dated states, the date text comes from a plural resource rather than a single
   * string resource.
   */
  internal val lambdaNeg689847343: @Composable () -> Unit = @Composable {
    // StringValue.of receives the plural resource followed by the value 5 twice, so showing a
    // different day count means changing both numbers together.
    BodyScanUserWeightScreen(
          state = BodyScanFlowStepWeight.State.Content(
            currentWeight = Measurement(65.0, Mass.Kilograms),
            currentGoalWeight = Measurement(75.0, Mass.Kilograms),
            daysSinceLastWeighIn = StringValue.of(R.plurals.time_relative_days_ago, 5, 5),
            isCurrentWeightPickerExpanded = false,
            isGoalWeightPickerExpanded = false,
            weightUnitSystem = Mass.Kilograms,
            isCurrentWeightRequired = true,
            isGoalWeightRequired = false
          ),
          dispatch = {}
        )
  }
}
