/*
 * Keeps a single store for the meet-coach screen. The store starts from a default MeetCoachState
 * and passes each MeetCoachAction through the injected reducer. Its effects run in viewModelScope,
 * so they are cancelled when the view model is cleared. FactoryBuilder receives the runner and
 * reducer by injection and hands them to a factory that creates the view model.
 */
package com.solveren.meetcoach

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.meetcoach.state.MeetCoachAction
import com.solveren.meetcoach.state.MeetCoachReducer
import com.solveren.meetcoach.state.MeetCoachState
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class MeetCoachViewModel(runner: FlowEffectRunner, reducer: MeetCoachReducer) : ViewModel() {

    /**
     * Built once for each view model instance, so the state lasts as long as the view model does
     * and is not rebuilt with the screen.
     */
    val meetCoachStore: Store<MeetCoachState, MeetCoachAction> =
        Store.create(
            MeetCoachState(),
            reducer,
            runner.withCoroutineScope(viewModelScope)
        )

    class FactoryBuilder @Inject constructor(
        private val runner: FlowEffectRunner,
        private val reducer: MeetCoachReducer
    ) : ViewModelFactoryBuilder<Void> {

        override fun build(params: Void?): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // The factory never reads modelClass: each call returns a new MeetCoachViewModel
                // cast to T.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    MeetCoachViewModel(runner, reducer) as T
            }
    }
}
