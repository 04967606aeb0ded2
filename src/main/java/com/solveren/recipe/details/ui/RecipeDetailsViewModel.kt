/*
 * Holds the recipe details screen's store, which starts from the clock's current date, applies
 * RecipeDetailsReducer to actions and runs effects through a FlowEffectRunner tied to
 * viewModelScope. The nested FactoryBuilder takes the clock and reducer by injection and returns a
 * ViewModelProvider.Factory that builds this view model, so the store lives exactly as long as the
 * ViewModel.
 */
package com.solveren.recipe.details.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.recipe.details.state.RecipeDetailsAction
import com.solveren.recipe.details.state.RecipeDetailsReducer
import com.solveren.recipe.details.state.RecipeDetailsState
import com.solveren.system.Clock
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class RecipeDetailsViewModel(
    clock: Clock,
    reducer: RecipeDetailsReducer
) : ViewModel() {

    /**
     * The clock is read only here, so the initial date is fixed at construction and does not
     * update on its own.
     */
    val store: Store<RecipeDetailsState, RecipeDetailsAction> = Store.create(
        initialState = RecipeDetailsState(
            date = clock.date
        ),
        reducer = reducer,
        effectRunner = FlowEffectRunner(InterpretationEngine.Builder().build(), viewModelScope)
    )

    class FactoryBuilder @Inject constructor(
        private val clock: Clock,
        private val reducer: RecipeDetailsReducer
    ) : ViewModelFactoryBuilder<Unit> {

        override fun build(params: Unit?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // create ignores modelClass and always builds a RecipeDetailsViewModel, so the cast to
            // T is unchecked.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                RecipeDetailsViewModel(
                    clock = clock,
                    reducer = reducer
                ) as T
        }

        // build never reads params, so passing Unit here behaves the same as build(null).
        fun build(): ViewModelProvider.Factory = build(Unit)

    }

}
