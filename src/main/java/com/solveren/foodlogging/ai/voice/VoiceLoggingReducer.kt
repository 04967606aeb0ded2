package com.solveren.foodlogging.ai.voice

import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.optional
import javax.inject.Inject

/**
 * The voice logging screen's reducer: input actions reach the input screen, sheet actions the
 * open bottom sheet, and every action then goes to the page reducer.
 */
class VoiceLoggingReducer @Inject constructor(
    private val bottomSheetReducer: BottomSheetBridgeReducer,
    private val inputReducer: InputReducer,
    private val pageReducer: PageReducer,
) : ComposedReducer<VoiceLogging.State, Action>({
    optional(
        { state -> state.screen as? VoiceLogging.ScreenState.Input },
        { state, input -> state.copy(screen = input) },
        { action -> (action as? Action.InputActionWrapper)?.action },
        Action::InputActionWrapper,
        inputReducer,
    )

    optional(
        { state -> state.bottomSheet },
        { state, bottomSheet -> state.copy(bottomSheet = bottomSheet) },
        { action -> (action as? Action.BottomSheetActionWrapper)?.action },
        Action::BottomSheetActionWrapper,
        bottomSheetReducer,
    )

    reducer(pageReducer)
})
