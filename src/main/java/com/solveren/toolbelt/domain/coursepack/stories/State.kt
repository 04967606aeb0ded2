/*
 * Story screen states: the reducer starts at Content and moves on to Closing, then Finishing.
 */
package com.solveren.toolbelt.domain.coursepack.stories

sealed interface State {
    object Closing : State
    object Content : State
    object Finishing : State

    companion object {
        fun initial(): Content = Content
    }
}
