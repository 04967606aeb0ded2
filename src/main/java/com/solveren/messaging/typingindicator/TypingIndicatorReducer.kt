/*
 * Drives a two-state typing indicator with two keyed delayed effects: a debounce that shows the
 * indicator after a sent message that expects a reply, and a timeout that hides it again. Each
 * delay re-enters this reducer as an ordinary action.
 */
package com.solveren.messaging.typingindicator

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancel
import com.solveren.tea.effects.cancellable
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlinx.coroutines.delay

class TypingIndicatorReducer @Inject constructor() : Reducer<TypingIndicatorState, TypingIndicatorAction> {
    override fun EffectBuilder<TypingIndicatorAction>.reduce(
        state: TypingIndicatorState,
        action: TypingIndicatorAction,
    ): TypingIndicatorState {
        val builder = this
        when (action) {
            TypingIndicatorAction.ShowIndicator -> {
                val reducerTimeoutKey = CancelableKeys.typingIndicatorTimeout
                // Cancelling before scheduling leaves at most one pending timeout, so a repeated
                // show restarts the 60 000 ms count rather than queuing a second hide.
                builder.cancel(reducerTimeoutKey)
                builder.cancellable(reducerTimeoutKey) {
                    single {
                        delay(TIMEOUT)
                        TypingIndicatorAction.HideIndicator
                    }
                }
                return TypingIndicatorState.Shown
            }

            TypingIndicatorAction.HideIndicator,
            TypingIndicatorAction.ResponseReceived -> {
                // Drops a pending debounced show, so a reply that arrives within 1800 ms of the
                // message never shows the indicator.
                builder.cancel(CancelableKeys.typingIndicatorDebounce)
                return TypingIndicatorState.Hidden
            }
            is TypingIndicatorAction.NewMessageSent -> {
                val reducerDebounceKey = CancelableKeys.typingIndicatorDebounce
                builder.cancel(reducerDebounceKey)
                // Example: a message at t=0 that expects a reply yields ShowIndicator at 1800 ms.
                // A further message at 1000 ms cancels that show and reschedules it for 2800 ms.
                if (action.aiResponseExpected) {
                    builder.cancellable(reducerDebounceKey) {
                        single {
                            delay(DEBOUNCE)
                            TypingIndicatorAction.ShowIndicator
                        }
                    }
                }
                return TypingIndicatorState.Hidden
            }
        }
    }
}
