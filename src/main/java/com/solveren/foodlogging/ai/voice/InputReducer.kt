/*
 * Turns input-screen actions into a new Input state. Typed text replaces the meal description and
 * spoken text is appended to it. Done queues an AI lookup whose result comes back as
 * TextDescriptionLookupFinished. Button and focus actions return the state as is.
 */
package com.solveren.foodlogging.ai.voice

import com.solveren.foodlogging.ai.AiFoodLookupRepo
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class InputReducer @Inject constructor(private val aiFoodLookupRepo: AiFoodLookupRepo) :
    Reducer<VoiceLogging.ScreenState.Input, InputAction> {

    override fun EffectBuilder<InputAction>.reduce(
        state: VoiceLogging.ScreenState.Input,
        action: InputAction
    ): VoiceLogging.ScreenState.Input {
        return when (action) {
            is InputAction.MicrophoneButtonClicked,
            is InputAction.InformationButtonClicked,
            is InputAction.BackButtonClicked,
            is InputAction.FieldFocused -> state

            is InputAction.DoneButtonClicked -> {
                // Queues a one-shot effect that looks up the current description and maps its
                // Result to a finished action, with data null on failure.
                single {
                    aiFoodLookupRepo.textDescriptionResults(state.mealDescription).let {
                        InputAction.TextDescriptionLookupFinished(
                            success = it.isSuccess,
                            data = it.getOrNull()
                        )
                    }
                }
                // State is unchanged, so nothing here records that a lookup is running.
                state
            }

            is InputAction.TextInputChanged -> {
                // Typed text replaces the whole description and marks text as used.
                state.copy(
                    mealDescription = action.text,
                    isTextUsed = true
                )
            }

            is InputAction.VoiceRecognizerFinished -> {
                // Appends after a space, e.g. "eggs" plus "toast" gives "eggs toast" and the key
                // goes from 2 to 3; an empty description gets a leading space.
                state.copy(
                    isAudioUsed = true,
                    mealDescription = "${state.mealDescription} ${action.text}",
                    mealDescriptionAppendKey = state.mealDescriptionAppendKey + 1
                )
            }

            is InputAction.TextDescriptionLookupFinished -> {
                // The lookup result is not stored in this state.
                state
            }
        }
    }
}
