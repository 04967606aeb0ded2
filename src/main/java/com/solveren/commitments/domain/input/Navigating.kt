/*
 * Base for transition states that keep the screen state they left.
 */
package com.solveren.commitments.domain.input

sealed class Navigating : ScreenState {
    abstract val previousState: ScreenState
}
