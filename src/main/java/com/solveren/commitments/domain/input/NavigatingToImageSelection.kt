/*
 * Navigation toward image selection; selectedContent throws ClassCastException unless
 * previousState is Content.
 */
package com.solveren.commitments.domain.input

data class NavigatingToImageSelection(
    override val previousState: ScreenState
) : Navigating() {
    val selectedContent: Content get() = previousState as Content
}
