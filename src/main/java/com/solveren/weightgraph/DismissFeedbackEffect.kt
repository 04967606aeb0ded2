/*
 * On the IO dispatcher, logs the shown feedback's message and type names to analytics and returns
 * the closed event; any throwable becomes an error event instead.
 */
package com.solveren.weightgraph

import com.solveren.tea.flows.effects.FlowEffectBuilder
import kotlinx.coroutines.withContext

class DismissFeedbackEffect(private val feedbacks: WeightGraphFeedbacks, private val state: State) {

    suspend operator fun invoke(builder: FlowEffectBuilder<Event>) = withContext(feedbacks.ioDispatcher) {
        // If content isn't loaded or no feedback is shown, nothing is logged, but the closed event
        // is still returned.
        try {
            ((state.contentState as? ContentState.Content)?.displayMessage as? UserDisplayMessage.Feedback)
                ?.feedback?.let { feedbackData ->
                    feedbacks.analytics.onWeighInFeedbackDisplayed(
                        feedbackData.message.name,
                        feedbackData.feedbackType.name
                    )
                }
            Event.WeighInFeedbackClosed
        } catch (e: Throwable) {
            Event.ErrorOccurred(e)
        }
    }
}
