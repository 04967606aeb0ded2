/*
 * Reduces navigation actions into a new Navigation state. Navigate stores a pending intent, and
 * Navigated clears it once handled. Back unwinds the current settings flow by one step or, when no
 * flow is open, requests Close.
 */
package com.solveren.medication.companion.settings.tea

import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.tea.effects.EffectBuilder
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class NavigationReducer @Inject constructor() : Reducer<Navigation, NavigationAction> {
  override fun EffectBuilder<NavigationAction>.reduce(
    state: Navigation,
    action: NavigationAction
  ): Navigation = when (action) {
    is NavigationAction.Navigate -> state.copy(navIntent = action.navIntent)
    NavigationAction.Back -> when (val flow = state.flow) {
      // With no flow open, Back leaves the state unchanged and emits a Navigate(Close) action as
      // an effect instead of setting the intent directly.
      null -> state.also { single { NavigationAction.Navigate(NavigationIntent.Close) } }

      is SettingsUpdateFlow.TurnOff -> state.copy(flow = null)

      is SettingsUpdateFlow.Editing -> {
        // Index 0 is the first property, so Back leaves editing entirely; otherwise index 2
        // becomes 1, for example.
        if (flow.currentPropertyIndex == 0) {
          state.copy(flow = null)
        } else {
          // Step back to the previous property in the editing flow
          Navigation.flow.set(
            state,
            SettingsUpdateFlow.Editing.currentPropertyIndex.modify(flow) { it - 1 }
          )
        }
      }
    }
    NavigationAction.Navigated -> state.copy(navIntent = null)
  }
}
