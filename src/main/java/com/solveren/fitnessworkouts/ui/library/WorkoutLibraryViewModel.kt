/*
 * Gives the workout library screen a store that starts in the Loading state and runs effects
 * through a flow-based runner bound to the ViewModel's scope. The injected FactoryBuilder passes
 * its reducer into each ViewModel it creates, so every instance builds its own store.
 */
package com.solveren.fitnessworkouts.ui.library

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder

import javax.inject.Inject

/**
 * ViewModel for the workout library screen.
 */
class WorkoutLibraryViewModel(reducer: WorkoutLibraryReducer) : ViewModel() {

    public class FactoryBuilder @Inject constructor(
        private val reducer: WorkoutLibraryReducer,
    ) : ViewModelFactoryBuilder<Unit> {
        override fun build(params: Unit?): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * The cast is unchecked because create ignores modelClass and always returns a
                 * WorkoutLibraryViewModel.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    WorkoutLibraryViewModel(reducer = reducer) as T
            }
        }

        /**
         * Because build ignores params, passing Unit here gives the same factory as passing null.
         */
        fun build(): ViewModelProvider.Factory = build(Unit)
    }

    /**
     * Effects launched in viewModelScope are cancelled when the ViewModel is cleared.
     */
    val store: Store<WorkoutLibraryState, WorkoutLibraryAction> = Store.create(
        initialState = WorkoutLibraryState.Loading(),
        reducer = reducer,
        effectRunner = FlowEffectRunner(
            engine = InterpretationEngine.Builder().build(),
            scope = viewModelScope,
        )
    )
}
