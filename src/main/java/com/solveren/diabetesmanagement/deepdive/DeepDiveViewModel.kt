/*
 * Creates one deep-dive Store for each ViewModel. Its initial State comes from the given date and
 * the optional alert. Effects run in viewModelScope, so they are cancelled when the ViewModel is
 * cleared.
 */
package com.solveren.diabetesmanagement.deepdive

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solveren.diabetesmanagement.alert.data.OutOfRangeAlert
import com.solveren.diabetesmanagement.deepdive.state.State
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner

import java.time.LocalDate

import javax.inject.Inject

class DeepDiveViewModel @Inject constructor(
    params: Params,
    reducer: DeepDiveReducer,
    flowRunner: FlowEffectRunner,
) : ViewModel() {
    val store: Store<State, Action> = Store.create(State(params.forDate, params.alertData), reducer, flowRunner.withCoroutineScope(viewModelScope))

    /**
     * The alert defaults to null when the screen is opened without one.
     */
    data class Params(
        val forDate: LocalDate,
        val alertData: OutOfRangeAlert? = null,
    )
}
