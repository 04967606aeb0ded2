/*
 * Wraps a store over the internal workout state and exposes a scoped view of it to the UI. UI
 * actions passed to send are translated by parentAction and handed to the store, and each internal
 * state is translated by childState and published through state. Store effects run in
 * viewModelScope, so they end when the view model is cleared.
 */
package com.solveren.exercise.video.fiton.domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solveren.exercise.video.fiton.domain.internal.WorkoutAction
import com.solveren.exercise.video.fiton.domain.internal.WorkoutReducer
import com.solveren.exercise.video.fiton.domain.internal.WorkoutState
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

/**
 * Maps [WorkoutState] and [WorkoutAction] to [WorkoutUiState] and [WorkoutUiAction]
 */
internal class WorkoutViewModel @Inject constructor(
    reducer: WorkoutReducer,
    effectRunner: FlowEffectRunner,
) : ViewModel() {

    private val store = Store.create<WorkoutState, WorkoutAction>(
        initialState = WorkoutState.Loading,
        reducer = reducer,
        effectRunner = effectRunner.withCoroutineScope(viewModelScope),
    )

    /**
     * Scoped view: reads go through childState and sends go through parentAction.
     */
    private val uiStore = store.scope(::childState, ::parentAction)

    val state: StateFlow<WorkoutUiState> = uiStore.state

    /**
     * Example: LOADING gives the overlay on with the top bar shown; PLAYING gives the overlay off
     * with the top bar hidden; LOADED gives the overlay off with the top bar shown.
     */
    private fun childState(state: WorkoutState): WorkoutUiState = when (state) {
        WorkoutState.Loading -> WorkoutUiState.Loading
        is WorkoutState.Content -> WorkoutUiState.Content(
            url = state.url,
            showLoadingOverlay = state.browseState == BrowseState.LOADING,
            title = state.title,
            // Top bar is hidden while a video is playing
            isTopBarVisible = state.browseState != BrowseState.PLAYING,
            navigation = state.navigation,
        )
    }

    /**
     * Exhaustive over the sealed interface, so adding a UI action will not compile until it is
     * mapped here.
     */
    private fun parentAction(action: WorkoutUiAction): WorkoutAction = when (action) {
        is WorkoutUiAction.Navigate -> WorkoutAction.Navigate(action.url)
        is WorkoutUiAction.Navigated -> WorkoutAction.Navigated
        is WorkoutUiAction.Open -> WorkoutAction.Open
        is WorkoutUiAction.PageLoad -> WorkoutAction.PageLoad(
            url = action.url,
            title = action.title,
        )

        is WorkoutUiAction.JsonMessage -> WorkoutAction.JsonMessage(
            message = action.message,
        )
    }

    fun send(action: WorkoutUiAction) {
        uiStore.send(action)
    }
}
