/*
 * Runs five child reducers over the companion settings state, each with its own view of state and
 * actions set up through scope or optional. Navigation sees the intent and the current settings
 * flow, and it gets restart requests turned from companion on/off actions. Data fetching and
 * analytics see the whole state. The companion reducer runs only when a companion state is
 * present, and settings updates see just the flow.
 */
package com.solveren.medication.companion.settings.tea

import com.solveren.medication.companion.restartApplicationOnMedicationCompanionToggle
import com.solveren.parameters.Parameters
import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.optional
import com.solveren.tea.reducers.scope
import javax.inject.Inject

/**
 * parameters is kept only for the restart check in the navigation scope's action mapping.
 */
class Reducer @Inject constructor(
  navigationReducer: NavigationReducer,
  dataFetchingReducer: DataFetchingReducer,
  companionReducer: CompanionReducer,
  settingsUpdateReducer: SettingsUpdateReducer,
  analyticsReducer: CompanionSettingsAnalyticsReducer,
  private val parameters: Parameters
) : ComposedReducer<CompanionSettingsState, CompanionSettingsAction>(
  {
    scope(
      toChildState = { st ->
        Navigation(
          navIntent = st.navIntent,
          flow = (st as? CompanionSettingsState.CompanionState)?.settingsFlow
        )
      },
      toParentState = { st, nav ->
        with(CompanionSettingsState) {
          // The flow is written first and the intent is set on that result, so both child fields
          // land in the returned state.
          navIntentLens().set(flowLens().set(st, nav.flow), nav.navIntent)
        }
      },
      toChildAction = { act ->
        // Turning the companion on or off restarts the app when the parameter allows it
        when (act) {
          is NavigationAction -> act
          is SettingsUpdateAction.EditFlowAction.CompanionTurnedOn -> {
            // takeIf gives null unless both the parameter and shouldTriggerAppRestart are true.
            // For example, parameter true with shouldTriggerAppRestart false gives null, so the
            // navigation reducer never sees that action.
            NavigationIntent.RestartApp.takeIf {
              parameters.restartApplicationOnMedicationCompanionToggle() && act.shouldTriggerAppRestart
            }?.let(NavigationAction::Navigate)
          }
          is SettingsUpdateAction.TurnOffFlowAction.CompanionTurnedOff -> {
            // Turning off has no per-action flag, so only the parameter decides whether a restart
            // is sent.
            NavigationIntent.RestartApp.takeIf { parameters.restartApplicationOnMedicationCompanionToggle() }
              ?.let(NavigationAction::Navigate)
          }
          else -> null
        }
      },
      toParentAction = { it },
      reducer = navigationReducer
    )
    /**
     * Only DataAction reaches this reducer, and the state it returns replaces the whole parent
     * state.
     */
    scope(
      toChildState = { st: CompanionSettingsState -> st },
      toParentState = { _, dataState -> dataState },
      toChildAction = { act: CompanionSettingsAction -> act as? DataAction },
      toParentAction = { dataAction: DataAction -> dataAction },
      reducer = dataFetchingReducer
    )
    /**
     * Runs only when companionState finds a value, and the companion state it returns becomes the
     * whole parent state.
     */
    optional(
      toChildState = CompanionSettingsState.companionState::getOrNull,
      toParentState = { _, cs -> cs },
      toChildAction = { it as? CompanionAction },
      toParentAction = { it },
      reducer = companionReducer
    )
    /**
     * Settings updates see the state's flow, null when it has none; only an open flow of the
     * action's kind is changed by them, and Dismiss closes it.
     */
    scope(
      toChildState = { st ->
        CompanionSettingsState.flowLens().get(st)
      },
      toParentState = { st, settingsFlow ->
        CompanionSettingsState.flowLens().set(st, settingsFlow)
      },
      toChildAction = { it as? SettingsUpdateAction },
      toParentAction = { it },
      reducer = settingsUpdateReducer
    )
    /**
     * Analytics receives every action and the full state, and the state it returns replaces the
     * parent's.
     */
    scope(
      toChildState = { it },
      toParentState = { _, analyticsState -> analyticsState },
      toChildAction = { it },
      toParentAction = { it },
      reducer = analyticsReducer
    )
  }
)
