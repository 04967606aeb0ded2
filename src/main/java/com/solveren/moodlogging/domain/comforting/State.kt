/*
 * Comforting screen states: showing content, or closing after Close.
 */
package com.solveren.moodlogging.domain.comforting

sealed interface State {
    object Content : State
    object Closing : State
}
