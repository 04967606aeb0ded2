/*
 * Creates the mood-feedback view model, which owns a store seeded with the mood level passed in
 * through Params. The injected FactoryBuilder keeps the reducer and effect runner. Each build call
 * returns a ViewModelProvider.Factory that constructs the view model from them. The effect runner
 * is given viewModelScope, so effects are tied to the view model's lifetime.
 */
package com.solveren.moodlogging.ui.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.solveren.moodlogging.domain.feedback.Event
import com.solveren.moodlogging.domain.feedback.MoodFeedback
import com.solveren.moodlogging.domain.feedback.State
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import com.solveren.usertasks.MoodLevel

import javax.inject.Inject

class MoodFeedbackViewModel(
    params: Params,
    reducer: MoodFeedback.Reducer,
    effectRunner: FlowEffectRunner
) : ViewModel() {

    data class Params(val moodLevel: MoodLevel)

    class FactoryBuilder
    @Inject constructor(
        private val reducer: MoodFeedback.Reducer,
        private val effectRunner: FlowEffectRunner
    ) : ViewModelFactoryBuilder<Params> {

        // A null params is accepted here but makes create throw IllegalArgumentException. The
        // unchecked cast returns this view model whatever modelClass is requested.
        override fun build(params: Params?): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return MoodFeedbackViewModel(
                        requireNotNull(params),
                        reducer,
                        effectRunner
                    ) as T
                }
            }
        }

    }

    /**
     * The store starts in State.Opening, carrying the mood level from params.
     */
    val store: Store<State, Event> =
        Store.create(
            initialState = State.Opening(params.moodLevel),
            reducer = reducer,
            effectRunner = effectRunner.withCoroutineScope(viewModelScope)
        )

}
