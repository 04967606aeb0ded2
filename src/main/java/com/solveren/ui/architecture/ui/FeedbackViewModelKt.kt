package com.solveren.ui.architecture.ui

import androidx.compose.runtime.Composable
import com.solveren.architecture.ui.FeedbackViewModel
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava2.subscribeAsState
import arrow.core.identity
import androidx.compose.runtime.State as ComposeState

/**
 * Extension to convert an RxJava Observable to an Android Compose state.
 * This will allow to consume it directly in a composable function and always recompose the view when the
 * state emits any changes.
 */
@Composable
fun <State : Any, Event : Any> FeedbackViewModel<State, Event>.rememberComposeState(): ComposeState<State> {
    return rememberComposeState(remember<(State) -> State> { ::identity })
}

/**
 * Same as [rememberComposeState], mapping every state with [mapper] before exposing it.
 */
@Composable
fun <State : Any, Event : Any, ViewState> FeedbackViewModel<State, Event>.rememberComposeState(
    mapper: (State) -> ViewState
): ComposeState<ViewState> {
    // Remembered without keys, so the first mapper is kept across recompositions. The first
    // emission is skipped because initialState() already supplies the initial value. Equal
    // consecutive states cause no recomposition.
    return remember {
        state.asObservable()
            .distinctUntilChanged()
            .skip(1)
            .map { mapper(it) }
    }.subscribeAsState(initial = remember { mapper(initialState()) })
}
