/*
 * Creates the manual exercise-log screen's view model. The optional params become an initial
 * State, which seeds a Store built with the injected reducer and effect runner. The store is sent
 * a Load event as soon as it exists. The factory builder turns optional params into a
 * ViewModelProvider.Factory.
 */
package com.solveren.android.exerciselogging.manualinput

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import java.time.Instant
import javax.inject.Inject

class ManualInputViewModel(
    params: Params?,
    reducer: ManualInputReducer,
    effectRunner: FlowEffectRunner
) : ViewModel() {
    /**
     * Load is sent inside apply, so each view model instance dispatches it exactly once, right
     * after the store is built.
     */
    val store = Store.create(
        initialState = params.toInitialState(),
        reducer = reducer,
        effectRunner = effectRunner
    ).apply { send(Event.Load) }

    class FactoryBuilder @Inject constructor(
        private val reducer: ManualInputReducer,
        private val effectRunner: FlowEffectRunner
    ) : ViewModelFactoryBuilder<Params> {
        override fun build(params: Params?) =
            object: ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    ManualInputViewModel(params, reducer, effectRunner) as T
            }
    }
}

internal fun Params?.toInitialState() =
    State(
        content = when (this) {
            is Params.NewLog -> ContentState.NewLog(logTime = forDate, exerciseType = exerciseType)
            is Params.ExistingLog -> ContentState.ExistingLog(exerciseLogId = existingLogId)
            // With no params, a new log is assumed, timestamped at the current instant and with no
            // exercise type.
            null -> Instant.now().let { ContentState.NewLog(logTime = it, exerciseType = null) }
        },
        navigationIntent = null
    )
