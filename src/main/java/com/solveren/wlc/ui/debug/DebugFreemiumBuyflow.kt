/*
 * Holds the state, actions and reducer for a debug screen that toggles freemium buyflow options
 * kept in a preferences repo. Load reads all four stored preferences in a side effect and emits
 * Loaded, which replaces the state. Each toggle or URL update writes one preference in an effect
 * and then emits Load, so the state changes only after the stored value is read back.
 * CustomUrlUpdated only sets a flag, and the next Loaded resets it to false.
 */
package com.solveren.wlc.ui.debug

import javax.inject.Inject

import kotlinx.coroutines.flow.first

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single

data object DebugFreemiumBuyflow {

  data class State(
    val useFreemiumBuyFlow: Boolean = false,
    val disableNotificationPrompt: Boolean = false,
    val useCustomBuyflowUrl: Boolean = false,
    val customBuyflowUrl: String = "file:///android_asset/index.html",
    val customUrlChanged: Boolean = false
  )

  sealed interface Action {
    data object Load : Action
    data class Loaded(
      val useFreemiumBuyFlow: Boolean = false,
      val disableNotificationPrompt: Boolean = false,
      val useCustomBuyflowUrl: Boolean = false,
      val customBuyflowUrl: String = "file:///android_asset/index.html"
    ) : Action
    data class ToggleFreemiumBuyflow(val useFreemiumBuyFlow: Boolean) : Action
    data class ToggleNotificationPrompt(val disableNotificationPrompt: Boolean) : Action
    data class ToggleCustomBuyflowUrl(val useCustomBuyflowUrl: Boolean) : Action
    data class UpdateCustomBuyflowUrl(val customBuyflowUrl: String) : Action
    data object CustomUrlUpdated : Action
  }

  class Reducer @Inject constructor(
    private val preferencesRepo: DebugFreemiumBuyflowPreferenceRepo
  ) : com.solveren.tea.reducers.Reducer<State, Action> {

    override fun EffectBuilder<Action>.reduce(state: State, action: Action): State {
      return when (action) {
        Action.Load -> {
          single {
            // first() takes the current value of each flow, so the effect emits one snapshot and
            // does not follow later changes. A null URL becomes an empty string, not the State
            // default.
            Action.Loaded(
              useFreemiumBuyFlow = preferencesRepo.useFreemiumBuyFlow().first(),
              disableNotificationPrompt = preferencesRepo.disableNotificationPromptOnAppStart().first(),
              useCustomBuyflowUrl = preferencesRepo.useCustomBuyflowUrl().first(),
              customBuyflowUrl = preferencesRepo.customBuyflowUrl().first().orEmpty()
            )
          }
          // The state is returned unchanged here, and the view updates only when the emitted
          // Loaded action is reduced.
          state
        }

        is Action.Loaded -> {
          state.copy(
            useFreemiumBuyFlow = action.useFreemiumBuyFlow,
            disableNotificationPrompt = action.disableNotificationPrompt,
            useCustomBuyflowUrl = action.useCustomBuyflowUrl,
            customBuyflowUrl = action.customBuyflowUrl,
            customUrlChanged = false
          )
        }

        is Action.ToggleFreemiumBuyflow -> {
          single {
            preferencesRepo.setUseFreemiumBuyflow(action.useFreemiumBuyFlow)
            // Emitting Load again makes the screen show what the repo actually holds after the
            // write.
            Action.Load
          }
          state
        }

        is Action.ToggleNotificationPrompt -> {
          single {
            preferencesRepo.setDisableNotificationPrompt(action.disableNotificationPrompt)
            Action.Load
          }
          state
        }

        is Action.ToggleCustomBuyflowUrl -> {
          single {
            preferencesRepo.setUseCustomBuyflowUrl(action.useCustomBuyflowUrl)
            Action.Load
          }
          state
        }

        is Action.UpdateCustomBuyflowUrl -> {
          single {
            preferencesRepo.setCustomBuyflowUrl(action.customBuyflowUrl)
            Action.Load
          }
          state
        }

        is Action.CustomUrlUpdated -> {
          // Nothing in this reducer emits CustomUrlUpdated, so it must be dispatched from outside.
          state.copy(customUrlChanged = true)
        }
      }
    }
  }
}
