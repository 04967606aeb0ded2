/*
 * Hosts the explanation store for the dialog. The store starts in Loading with the return-home
 * flag and applies actions through the reducer. It runs effects in viewModelScope, so they are
 * cancelled when the view model is cleared. FactoryBuilder is injected with the reducer and effect
 * runner and turns Params into a factory that constructs the view model.
 */
package com.solveren.programprogress.levels

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.noomcoin.explanation.NoomcoinExplanationAction
import com.solveren.noomcoin.explanation.NoomcoinExplanationReducer
import com.solveren.noomcoin.explanation.NoomcoinExplanationState
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class NoomcoinExplanationViewModel @Inject constructor(
    reducer: NoomcoinExplanationReducer,
    flowRunner: FlowEffectRunner,
    params: Params,
) : ViewModel() {

    val store: Store<NoomcoinExplanationState, NoomcoinExplanationAction> = Store.create(
        NoomcoinExplanationState.Loading(params.canReturnToHome),
        reducer,
        flowRunner.withCoroutineScope(viewModelScope),
    )

    class FactoryBuilder @Inject constructor(
        private val reducer: NoomcoinExplanationReducer,
        private val flowRunner: FlowEffectRunner,
    ) : ViewModelFactoryBuilder<Params> {

        // Each factory captures its params; build must receive non-null Params, because create
        // uses params!! and throws NullPointerException on null.
        override fun build(params: Params?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                NoomcoinExplanationViewModel(reducer, flowRunner, params!!) as T
        }
    }

    /**
     * Parcelable so it can be stored in a Bundle; its single flag seeds the initial Loading state.
     */
    @Parcelize
    data class Params(val canReturnToHome: Boolean) : Parcelable
}
