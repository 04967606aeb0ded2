/*
 * Messages with a display duration: None uses 0, and the others default to 3000.
 */
package com.solveren.foodlogging.ai.photo

sealed class DisplayMessageView(val duration: Long = 3000L) {
    data object None : DisplayMessageView(duration = 0L)
    data object NoIngredientsDetected : DisplayMessageView()
}
