package com.solveren.foodlogging.ai.voice

import com.solveren.food.ui.getStringResId

/**
 * Moves to the processing screen for the current description. The input screen is kept in
 * savedScreenStates, so returning to it restores the typed text and the used-audio/used-text
 * flags. From any other screen the query is empty.
 */
internal fun VoiceLogging.State.toProcessingScreen(foodFact: String): VoiceLogging.State {
    val input = screen as? VoiceLogging.ScreenState.Input
    return copy(
        screen = VoiceLogging.ScreenState.Processing(
            query = input?.mealDescription.orEmpty(),
            quote = foodFact,
        ),
        savedScreenStates = savedScreenStates.copy(input = input ?: savedScreenStates.input),
    )
}

/**
 * Moves back to the input screen: the saved one when there is one, otherwise a fresh input screen
 * titled for the time slot. A processing screen being left is kept in savedScreenStates.
 */
internal fun VoiceLogging.State.toInputScreen(): VoiceLogging.State {
    val processing = screen as? VoiceLogging.ScreenState.Processing
    val input = screen as? VoiceLogging.ScreenState.Input
        ?: savedScreenStates.input
        ?: VoiceLogging.ScreenState.Input(titleResId = timeSlot.getStringResId())
    return copy(
        screen = input,
        savedScreenStates = savedScreenStates.copy(
            processing = processing ?: savedScreenStates.processing,
        ),
    )
}

/**
 * Back on the input screen leaves the flow; back while processing returns to the input screen.
 */
internal fun VoiceLogging.State.handleBackClick(): VoiceLogging.State = when (screen) {
    is VoiceLogging.ScreenState.Input -> copy(navigation = NavigationAction.GoBack)
    is VoiceLogging.ScreenState.Processing -> toInputScreen()
}
