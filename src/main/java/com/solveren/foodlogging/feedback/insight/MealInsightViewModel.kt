/*
 * Builds a view model holding a MealInsight store for one time slot and date. The injected
 * FactoryBuilder turns Params into a ViewModelProvider.Factory. Its create call assembles a fresh
 * initial state and passes it, with the shared reducer and effect runner, to the view model. The
 * view model binds the effect runner to viewModelScope, which is cancelled when the view model is
 * cleared.
 */
package com.solveren.foodlogging.feedback.insight

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.ai.insights.AiInsight
import com.solveren.ai.insights.settings.InsightType
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.timeslot.TimeSlot
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import java.time.LocalDate
import java.util.UUID
import javax.inject.Inject

class MealInsightViewModel(
    initialState: MealInsight.State,
    reducer: MealInsight.Reducer,
    effectRunner: FlowEffectRunner,
) : ViewModel() {
    /**
     * The store is created once per view model instance, so its state lasts as long as the view
     * model.
     */
    val store: Store<MealInsight.State, MealInsight.State.Action> =
        Store.create(
            initialState = initialState,
            reducer = reducer,
            effectRunner = effectRunner.withCoroutineScope(viewModelScope)
        )

    class FactoryBuilder @Inject constructor(
        private val reducer: MealInsight.Reducer,
        private val flowEffectRunner: FlowEffectRunner,
    ) : ViewModelFactoryBuilder<Params> {
        override fun build(params: Params?): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // A missing Params is caught only here, when the factory creates the view
                    // model, not when build is called.
                    params ?: throw IllegalStateException("Params must be provided")
                    val timeSlot = params.timeSlot
                    val date = params.date
                    // Each create call draws a new random UUID as analyticsId. Two view models for
                    // the same slot and date therefore still get different ids.
                    val initialState = MealInsight.State(
                        insightState = AiInsight.State(
                            insightType = InsightType.MealInsight,
                            analyticsId = UUID.randomUUID().toString()
                        ),
                        timeSlot = timeSlot,
                        date = date
                    )
                    // modelClass is never checked, so any requested class receives a
                    // MealInsightViewModel.
                    @Suppress("UNCHECKED_CAST")
                    return MealInsightViewModel(initialState, reducer, flowEffectRunner) as T
                }
            }
        }
    }

    /**
     * As a data class, two Params are equal when both timeSlot and date match.
     */
    data class Params(
        val timeSlot: TimeSlot,
        val date: LocalDate
    )
}
