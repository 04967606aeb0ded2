/*
 * Holds the meal review Store for the lifetime of a ViewModel. Params seed the initial state, the
 * injected reducer handles actions, and effects run as flows on viewModelScope, so they stop when
 * the ViewModel is cleared. The nested factory builder is how the screen gets an instance built
 * with its params.
 */
package com.solveren.foodlogging.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.timeslot.TimeSlot
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder

import java.time.LocalDate

import javax.inject.Inject

class MealReviewViewModel(
    params: Params,
    reducer: MealReviewReducer,
) : ViewModel() {
    val store = Store.create(
        initialState = MealReview.State(
            date = params.date,
            timeSlot = params.timeSlot,
            storedImage = params.storedImageFileName?.let {
                StoredImage(it)
            }
        ),
        reducer = reducer,
        effectRunner = FlowEffectRunner(
            engine = InterpretationEngine.Builder().build(),
            scope = viewModelScope,
        )
    )

    class FactoryBuilder @Inject constructor(
        private val reducer: MealReviewReducer,
    ) : ViewModelFactoryBuilder<Params> {
        override fun build(params: Params?): ViewModelProvider.Factory {
            return object: ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Params must be supplied to build. A null value makes create throw
                    // NullPointerException here, not when build is called.
                    return MealReviewViewModel(
                        params = params!!,
                        reducer = reducer,
                    ) as T
                }
            }
        }
    }

    data class Params(
        val date: LocalDate,
        val timeSlot: TimeSlot,
        val storedImageFileName: String?
    )
}
