package com.solveren.ui.neo.components

import androidx.compose.ui.text.AnnotatedString

/**
 * Both functions are member extensions, so call them inside the labeler's scope on a Builder; only
 * progressLabel must be implemented.
 */
interface AnnotatedProgressLabeler {
    /**
     * Specialized label for the progress indicator, appended to the receiver. Does nothing by default.
     */
    fun AnnotatedString.Builder.indicationLabel(state: ProgressState.ValueRange) {}

    /**
     * Appends a label describing the progress to the receiver.
     * */
    fun AnnotatedString.Builder.progressLabel(state: ProgressState.ValueRange)
}
