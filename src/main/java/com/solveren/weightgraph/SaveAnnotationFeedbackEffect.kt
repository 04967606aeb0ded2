/*
 * Stores the chosen annotation for a weigh-in date on the IO dispatcher and maps the outcome to an
 * Event.
 */
package com.solveren.weightgraph

import com.solveren.tea.flows.effects.FlowEffectBuilder
import kotlinx.coroutines.withContext

internal class SaveAnnotationFeedbackEffect(
    private val feedbacks: WeightGraphFeedbacks,
    private val state: State
) {

    suspend operator fun invoke(builder: FlowEffectBuilder<Event>): Event {
        return withContext(feedbacks.ioDispatcher) {
            runCatching {
                // These casts require content with an annotation input; any failed cast or store
                // is caught and becomes ErrorOccurred.
                val content = state.contentState as ContentState.Content
                val displayMessage = content.displayMessage as UserDisplayMessage.AnnotationInput
                // The message's own date wins; otherwise the selected task's date, which needs a
                // Data selection.
                val dateKey = displayMessage.date
                    ?: (content.selection as Selection.Data).task.date
                val annotationType = displayMessage.annotation
                // Without an annotation the input is simply closed
                if (annotationType != null) {
                    feedbacks.weighInAnnotationsRepo.storeAnnotation(annotationType, dateKey)
                    // Runs only after a successful store.
                    feedbacks.analytics.onAnnotationFinished(annotationType)
                    Event.AnnotationSaved
                } else {
                    Event.CloseAnnotation
                }
            }.getOrElse {
                Event.ErrorOccurred(it)
            }
        }
    }
}
