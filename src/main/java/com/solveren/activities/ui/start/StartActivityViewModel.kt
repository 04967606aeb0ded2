/*
 * Holds the start-activity Store, built once per ViewModel from an injected reducer and the
 * screen's Params. FactoryBuilder captures the reducer and, for each build call, returns a factory
 * that passes the given Params into a new ViewModel. Params supply the initial state, and the
 * effect runner is given viewModelScope, which is cancelled when the ViewModel is cleared.
 */
package com.solveren.activities.ui.start

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.activities.domain.Source
import com.solveren.activities.domain.start.StartActivityAction
import com.solveren.activities.domain.start.StartActivityReducer
import com.solveren.activities.domain.start.StartActivityState
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import com.solveren.usertasks.ActivityDayTask
import com.solveren.usertasks.activity.ActivityDefinition
import java.io.Serializable
import java.time.LocalDate
import javax.inject.Inject

class StartActivityViewModel(
    reducer: StartActivityReducer,
    params: Params
) : ViewModel() {

    /**
     * The two ways to open the screen both carry a date and a source; Java serialization succeeds
     * only if every property value is serializable too.
     */
    sealed interface Params : Serializable {
        val forDate: LocalDate
        val source: Source

        data class LoadUserInit(
            override val forDate: LocalDate,
            override val source: Source,
            val activityId: ActivityDefinition.Id
        ) : Params

        data class LoadAssigned(
            override val forDate: LocalDate,
            override val source: Source,
            val taskId: ActivityDayTask.Id
        ) : Params
    }

    class FactoryBuilder @Inject constructor(private val reducer: StartActivityReducer) :
        ViewModelFactoryBuilder<Params> {

        override fun build(params: Params?): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {

                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return StartActivityViewModel(
                        reducer,
                        params!!
                    ) as T
                }
            }

    }

    val store: Store<StartActivityState, StartActivityAction> =
        Store.create(
            /* initialState = */ StartActivityState.initial(params.forDate, params.source),
            /* reducer = */ reducer,
            /* effectRunner = */ FlowEffectRunner(
                InterpretationEngine.Builder().build(),
                viewModelScope
            )
        )
}
