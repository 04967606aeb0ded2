/*
 * Wraps the bottom-sheet store in an Android ViewModel: state is exposed as a StateFlow, UI calls
 * become actions, and loading starts as soon as the ViewModel is created. Effects run in
 * viewModelScope, so pending work stops when the ViewModel is cleared.
 */
package com.solveren.freemium.bottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class LogFoodsBottomSheetViewModel @Inject constructor(reducer: LogFoodsBottomSheetReducer) : ViewModel() {
    private val store: Store<LogGreenFoodsBottomSheetState, LogGreenFoodsBottomSheetAction> =
        Store.create(
            initialState = LogGreenFoodsBottomSheetState(),
            reducer = reducer,
            effectRunner = FlowEffectRunner(InterpretationEngine.Builder().build(), viewModelScope))

    val state: StateFlow<LogGreenFoodsBottomSheetState> = store.state

    /**
     * Runs after store is initialised because Kotlin initialises properties and init blocks in
     * declaration order.
     */
    init {
        store.send(LogGreenFoodsBottomSheetAction.LoadConfig)
    }

    fun onCardClicked(card: MealLoggingOptionCardConfig) {
        store.send(LogGreenFoodsBottomSheetAction.CardClicked(card))
    }

    fun retryLoadConfigIfNeeded() {
        val currentState = state.value
        // config is also null while a load is still running, so a call at that point sends another
        // LoadConfig.
        if (currentState.showError || currentState.config == null)  {
            store.send(LogGreenFoodsBottomSheetAction.LoadConfig)
        }
    }

    fun setScreenName(screenName: String) {
        store.send(LogGreenFoodsBottomSheetAction.SetScreenName(screenName))

    }

    class FactoryBuilder @Inject constructor(private val reducer: LogFoodsBottomSheetReducer) : ViewModelFactoryBuilder<Unit>{
        override fun build(params: Unit?): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * modelClass and params are ignored, and this factory only ever creates
                 * LogFoodsBottomSheetViewModel.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return LogFoodsBottomSheetViewModel(reducer) as T
                }
            }
        }

        fun build(): ViewModelProvider.Factory = build(Unit)
    }
}
