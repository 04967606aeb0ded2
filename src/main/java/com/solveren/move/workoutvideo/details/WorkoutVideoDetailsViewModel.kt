/*
 * Hosts a store that starts in the loading state, reduces actions with the injected reducer and
 * runs effects through a flow effect runner tied to the view model's coroutine scope. When the
 * view model is cleared it sends a stop action to the store before the base cleanup, and the
 * nested factory builder supplies the reducer.
 */
package com.solveren.move.workoutvideo.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class WorkoutVideoDetailsViewModel(
    reducer: WorkoutVideoDetailsReducer,
) : ViewModel() {

    val store: Store<WorkoutVideoDetailsState, WorkoutVideoDetailsAction> = Store.create(
        WorkoutVideoDetailsState.Loading(),
        reducer,
        FlowEffectRunner(
            InterpretationEngine.Builder().build(),
            viewModelScope,
        ),
    )

    override fun onCleared() {
        store.send(WorkoutVideoDetailsAction.Stop)
        super.onCleared()
    }

    class FactoryBuilder @Inject constructor(
        private val reducer: WorkoutVideoDetailsReducer,
    ) : ViewModelFactoryBuilder<Unit> {
        override fun build(params: Unit?): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is ignored, so the unchecked cast holds only when this factory is
                    // asked for this view model class.
                    return WorkoutVideoDetailsViewModel(reducer) as T
                }
            }
        }

        fun build(): ViewModelProvider.Factory {
            return build(Unit)
        }
    }
}
