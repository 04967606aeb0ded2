/*
 * Keeps the screen's store in a ViewModel so its state outlives configuration changes. The store
 * starts in Open and runs effects in viewModelScope, so pending effects are cancelled when the
 * ViewModel is cleared. FactoryBuilder takes the injected reducer and hands out a factory that
 * builds this ViewModel.
 */
package com.solveren.maintenancemode.settings.weightlossmodedetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder

import javax.inject.Inject

class WeightLossModeDetailsViewModel(
    reducer: WeightLossModeDetailsReducer,
) : ViewModel() {
    val store: Store<WeightLossModeDetailsState, WeightLossModeDetailsAction> = Store.create(
        WeightLossModeDetailsState.Open,
        reducer,
        FlowEffectRunner(InterpretationEngine.Builder().build(), viewModelScope),
    )

    class FactoryBuilder @Inject constructor(
        private val reducer: WeightLossModeDetailsReducer,
    ) : ViewModelFactoryBuilder<Unit> {
        override fun build(params: Unit?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // Unchecked cast: whatever class is requested, this ViewModel is returned.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                WeightLossModeDetailsViewModel(reducer) as T
        }

        // Overload for callers with no parameters; it passes Unit.
        fun build(): ViewModelProvider.Factory = build(Unit)
    }
}
