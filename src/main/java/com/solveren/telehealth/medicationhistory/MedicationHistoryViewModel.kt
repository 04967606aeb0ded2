/*
 * Holds the medication history store for the screen. The store starts in Loading, optionally with
 * a pending navigation to the medication snapshot. Its effects run on viewModelScope, which is
 * cancelled when the ViewModel is cleared. The injected FactoryBuilder supplies the reducer and
 * turns an optional Params into the routeToSnapshot flag.
 */
package com.solveren.telehealth.medicationhistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.telehealth.medicationhistory.tea.ContentState
import com.solveren.telehealth.medicationhistory.tea.MedicationHistoryAction
import com.solveren.telehealth.medicationhistory.tea.MedicationHistoryReducer
import com.solveren.telehealth.medicationhistory.tea.MedicationHistoryState
import com.solveren.telehealth.medicationhistory.tea.Navigation
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder

import javax.inject.Inject

class MedicationHistoryViewModel(
    reducer: MedicationHistoryReducer,
    routeToSnapshot: Boolean
) : ViewModel() {

    /**
     * When routeToSnapshot is true, the first state already carries Navigation.MedicationSnapshot
     * before any action is dispatched; when it is false, navigation starts as null.
     */
    val store: Store<MedicationHistoryState, MedicationHistoryAction> =
        Store.create(
            initialState = MedicationHistoryState(
                contentState = ContentState.Loading,
                navigation = if (routeToSnapshot) Navigation.MedicationSnapshot else null
            ),
            reducer = reducer,
            effectRunner = FlowEffectRunner(
                engine = InterpretationEngine.Builder().build(),
                scope = viewModelScope
            )
        )

    class FactoryBuilder @Inject constructor(
        private val reducer: MedicationHistoryReducer
    ) : ViewModelFactoryBuilder<Params> {

        // Ignores modelClass and returns a MedicationHistoryViewModel cast to T. A null params
        // gives routeToSnapshot = false.
        override fun build(params: Params?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MedicationHistoryViewModel(
                    reducer = reducer,
                    routeToSnapshot = params?.routeToSnapshot ?: false
                ) as T
            }
        }

        // Wraps the flag in Params, so build(true) yields view models whose initial state holds
        // snapshot navigation.
        fun build(routeToSnapshot: Boolean) = build(params = Params(routeToSnapshot = routeToSnapshot))
    }
}
