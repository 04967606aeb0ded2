/*
 * Models the sound-effects setting as a reducer over a loading/content state. Load subscribes to
 * the stored preference, and each emitted value becomes a Loaded action that replaces the state.
 * ToggleSoundEffects writes the inverted value back but returns the state unchanged, so the new
 * value arrives only through that subscription. Load must therefore be dispatched first for
 * toggling to have any effect.
 */
package com.solveren.soundeffects.settings

import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.soundeffects.preferences.SoundEffectsPreferencesRepo
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.subscribe
import javax.inject.Inject
import kotlinx.coroutines.flow.map

@StabilityInferred(parameters = 0)
object SoundSettings {
    sealed interface State {
        @StabilityInferred(parameters = 0)
        data object Loading : State

        @StabilityInferred(parameters = 0)
        data class Content(val soundEffectsEnabled: Boolean) : State
    }

    sealed interface Action {
        @StabilityInferred(parameters = 0)
        data object Load : Action

        @StabilityInferred(parameters = 0)
        data class Loaded(val state: State.Content) : Action

        @StabilityInferred(parameters = 0)
        data object ToggleSoundEffects : Action
    }

    class Reducer @Inject constructor(
        private val preferencesRepo: SoundEffectsPreferencesRepo
    ) : com.solveren.tea.reducers.Reducer<State, Action> {
        override fun EffectBuilder<Action>.reduce(state: State, action: Action): State {
            return when (action) {
                Action.Load -> {
                    // Every emission of the preference flow becomes a Loaded action; the state
                    // stays as it was until the first one arrives.
                    subscribe {
                        preferencesRepo.soundEffectsEnabled().map { enabled ->
                            Action.Loaded(State.Content(soundEffectsEnabled = enabled))
                        }
                    }
                    state
                }

                is Action.Loaded -> action.state
                Action.ToggleSoundEffects -> {
                    // A toggle while still Loading does nothing, because the current value is not
                    // yet known.
                    if (state is State.Content) {
                        fireAndForget {
                            // For example, current true writes false, and the screen shows false
                            // only once the subscription emits Loaded(false).
                            preferencesRepo.setSoundEffectsEnabled(!state.soundEffectsEnabled)
                        }
                    }
                    state
                }
            }
        }
    }
}
