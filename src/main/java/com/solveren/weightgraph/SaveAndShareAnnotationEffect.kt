package com.solveren.weightgraph

import com.solveren.tea.flows.effects.FlowEffectBuilder

import kotlinx.coroutines.withContext

private suspend fun WeightGraphFeedbacks.saveAndShareAnnotationEvent(state: State): Event = try {
    // These casts throw unless the content shows an annotation input with its own date or a data
    // selection; the catch turns that into ErrorOccurred.
    val content = state.contentState as ContentState.Content
    val annotationInput = content.displayMessage as UserDisplayMessage.AnnotationInput
    val day = annotationInput.date
        ?: ((state.contentState as ContentState.Content).selection as Selection.Data).task.date

    // With no annotation, nothing is stored and the annotation closes.
    annotationInput.annotation?.let { annotation ->
        weighInAnnotationsRepo.storeAnnotation(annotation = annotation, forDate = day)

        // Analytics and sharing only follow a successful store.
        analytics.onAnnotationFinished(weighInAnnotation = annotation)
        Event.ShareAnnotation(annotation)
    } ?: run {
        Event.CloseAnnotation
    }
} catch (e: Throwable) {
    Event.ErrorOccurred(error = e)
}

internal suspend fun WeightGraphFeedbacks.saveAndShareAnnotationEffect(
    builder: FlowEffectBuilder<Event>,
    state: State,
): Event = withContext(ioDispatcher) {
    saveAndShareAnnotationEvent(state)
}
