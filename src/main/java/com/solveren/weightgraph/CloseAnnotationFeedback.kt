/*
 * Closes the annotation input, first reporting any entered annotation to analytics.
 */
package com.solveren.weightgraph

/**
 * A state that is not Content showing an AnnotationInput message fails the casts, and the catch
 * returns ErrorOccurred.
 */
internal suspend fun WeightGraphFeedbacks.closeAnnotationFeedback(state: State): Event =
    try {
        (((state.contentState as ContentState.Content)
            .displayMessage as UserDisplayMessage.AnnotationInput)
            .annotation)
            ?.let {
                analytics.onAnnotationFinished(it)
            }
        Event.CloseAnnotation
    } catch (e: Throwable) {
        Event.ErrorOccurred(e)
    }
