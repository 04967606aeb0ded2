/*
 * Actions from the meal-description input screen; InputReducer handles each, and it emits
 * TextDescriptionLookupFinished itself from the lookup effect.
 */
package com.solveren.foodlogging.ai.voice

import com.solveren.food.model.Edible

sealed interface InputAction {
    data object DoneButtonClicked : InputAction

    data object InformationButtonClicked : InputAction

    data object BackButtonClicked : InputAction

    data object MicrophoneButtonClicked : InputAction

    data class VoiceRecognizerFinished(val text: String) : InputAction

    data class TextInputChanged(val text: String) : InputAction

    data object FieldFocused : InputAction

    /**
     * data is null whenever success is false.
     */
    data class TextDescriptionLookupFinished(val success: Boolean, val data: List<Edible>? = null) :
        InputAction
}
