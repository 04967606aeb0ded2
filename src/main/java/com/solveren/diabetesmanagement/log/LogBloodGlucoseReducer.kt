/*
 * Handles each action of the manual blood glucose logging screen by returning a new State, and
 * schedules side effects through the EffectBuilder receiver. Load emits Loaded with the meal and
 * other context options, which seed the context-picker bottom sheet. Typed input becomes a mg/dL
 * Measurement, and picker actions edit a draft context or time before it is saved into State.
 * LogButtonClicked writes the log in the background and then emits MeasurementLogged, which sets
 * navigation.
 */
package com.solveren.diabetesmanagement.log

import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalytics
import com.solveren.diabetesmanagement.glucosemonitor.model.BloodGlucoseLog
import com.solveren.diabetesmanagement.glucosemonitor.repo.GlucoseMonitorRepository
import com.solveren.diabetesmanagement.log.data.MealContextProvider
import com.solveren.measurement.ConcentrationMass
import com.solveren.measurement.Measurement
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import java.util.UUID
import javax.inject.Inject

/**
 * Inclusive bounds on the typed value in mg/dL: 0 and 800 both pass, while 801 sets the input
 * error.
 */
private const val MIN_GLUCOSE_VALUE = 0
private const val MAX_GLUCOSE_VALUE = 800

class LogBloodGlucoseReducer @Inject constructor(
  private val mealContextProvider: MealContextProvider,
  private val glucoseMonitorRepo: GlucoseMonitorRepository,
  private val analytics: BloodGlucoseAnalytics,
) : Reducer<State, Action> {

  override fun EffectBuilder<Action>.reduce(
    state: State,
    action: Action
  ): State {
    return when (action) {
      Action.Load -> {
        analytics.trackManualLoggerScreenViewed()
        loadData(this, state)
      }
      is Action.Loaded -> dataLoaded(state, action)

      Action.OpenContextPicker -> toggleCContextPicker(state, true)
      Action.CloseContextPicker -> toggleCContextPicker(state, false)
      is Action.UpdateMeasurement -> updateMeasurement(state, action)
      Action.LogButtonClicked -> logMeasurement(this, state)
      // Navigation is a one-shot value, and the UI reports Navigated to reset it to None.
      Action.MeasurementLogged -> state.copy(navigation = NavigationAction.GoToDeepDiveScreen)
      Action.Navigated -> state.copy(navigation = NavigationAction.None)
      Action.CloseButtonClicked -> state.copy(navigation = NavigationAction.GoBack)
      is Action.UpdateSelectedContext -> updateSelectedContext(state, action)
      is Action.SaveSelectedContext -> saveSelectedContext(state)
      Action.OpenTimePicker -> openTimePicker(state)
      Action.CloseTimePicker -> state.copy(timePickerState = null)
      is Action.SaveSelectedTime -> saveSelectedTime(state, action)
    }
  }

  private fun dataLoaded(
    state: State,
    action: Action.Loaded
  ): State {
    // Builds a fresh sheet state instead of copying. Until this runs, bottomState stays null, and
    // the open, select and save actions leave it null.
    return state.copy(
      bottomState = ContextPickerBottomSheetState(
        false,
        null,
        action.mealOptions,
        action.otherOptions
      )
    )
  }

  private fun loadData(builder: EffectBuilder<Action>, state: State): State {
    // The options are read inside the effect rather than in the reducer, and they come back as
    // Loaded. State is unchanged here.
    builder.single {
      Action.Loaded(
        mealContextProvider.mealOptions,
        mealContextProvider.moreOptions
      )
    }
    return state
  }

  private fun logMeasurement(
    builder: EffectBuilder<Action>,
    state: State
  ): State {
    // Without both a valid reading and a saved context, the click does nothing.
    val value = state.bloodGlucose ?: return state
    val context = state.selectedContext ?: return state
    // Uses the State captured at click time. A new random UUID for each click means repeated
    // clicks log separate entries.
    builder.fireAndForget {
      glucoseMonitorRepo.log(
        BloodGlucoseLog(
          UUID.randomUUID(),
          value,
          state.timeOfReading,
          context,
        )
      )
      analytics.trackSubmitManualLog()
    }
    // Navigation depends only on this emitted action, not on the outcome of the write above.
    builder.single { Action.MeasurementLogged }
    return state
  }

  /**
   * The picker starts from the current reading time.
   */
  private fun openTimePicker(state: State): State {
    return state.copy(
      timePickerState = TimePickerState(
        isOpen = true,
        selectedTime = state.timeOfReading
      )
    )
  }

  /**
   * Moves the sheet's draft into selectedContext and clears the draft. When bottomState is null,
   * selectedContext becomes null.
   */
  private fun saveSelectedContext(state: State): State {
    return state.copy(
      selectedContext = state.bottomState?.selectedContext,
      bottomState = state.bottomState?.copy(
        isOpen = false,
        selectedContext = null
      )
    )
  }

  // Applies the picked hour and minute and closes the time picker.
  private fun saveSelectedTime(
    state: State,
    action: Action.SaveSelectedTime
  ): State {
    // Date, seconds and zone are kept. For example, 09:15:30 with hour 14 and minute 5 gives
    // 14:05:30 on the same day.
    val zonedDateTime = state.timeOfReading
      .withHour(action.hour)
      .withMinute(action.minute)
    return state.copy(
      timeOfReading = zonedDateTime,
      timePickerState = null
    )
  }

  /**
   * Opening copies the saved context into the draft so the sheet shows the current choice. Closing
   * discards the draft, so unsaved picks are lost.
   */
  private fun toggleCContextPicker(state: State, isOpen: Boolean): State {
    return state.copy(
      bottomState = state.bottomState?.copy(
        isOpen = isOpen,
        selectedContext = if (isOpen) state.selectedContext else null
      )
    )
  }

  private fun updateMeasurement(state: State, action: Action.UpdateMeasurement): State {
    val input = action.measurement
    // Empty input clears the value without flagging an error.
    if (input == null || input.isEmpty()) {
      return state.copy(
        bloodGlucose = null,
        showBloodGlucoseInputError = false
      )
    }
    // Non-numeric text gives null from toIntOrNull, which the range never contains. So "abc",
    // "12.5", "-5" and "801" all set the error and clear the value.
    if (!((MIN_GLUCOSE_VALUE..MAX_GLUCOSE_VALUE).contains(input.toIntOrNull()))) {
      return state.copy(
        bloodGlucose = null,
        showBloodGlucoseInputError = true
      )
    }
    return state.copy(
      bloodGlucose = input.toIntOrNull()?.let {
        // At this point the parse is known to succeed, so "120" becomes 120.0 mg/dL.
        Measurement(
          it.toDouble(),
          ConcentrationMass.MilligramsPerDeciliter
        )
      },
      showBloodGlucoseInputError = false
    )
  }

  /**
   * Only the draft changes, and nothing is saved until SaveSelectedContext.
   */
  private fun updateSelectedContext(
    state: State,
    action: Action.UpdateSelectedContext
  ): State {
    return state.copy(
      bottomState = state.bottomState?.copy(selectedContext = action.selectedOption)
    )
  }
}
