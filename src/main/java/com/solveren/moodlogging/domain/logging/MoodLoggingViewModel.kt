/*
 * Creates a ViewModel whose Store starts from state built from optional Params and is driven by
 * MoodLoggingReducer and FlowEffectRunner. The injected FactoryBuilder turns Params into a
 * ViewModelProvider.Factory that builds it.
 */
package com.solveren.moodlogging.domain.logging

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.moodlogging.data.MoodLoggingOrigin
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class MoodLoggingViewModel(
    params: Params?,
    reducer: MoodLoggingReducer,
    effectRunner: FlowEffectRunner,
) : ViewModel() {

    /**
     * With null params, both date and origin reach MoodLoggingState.initial as null. The effect
     * runner receives viewModelScope, which Android cancels when this ViewModel is cleared.
     */
    val store = Store.create(
        initialState = MoodLoggingState.initial(params?.date, params?.origin),
        reducer = reducer,
        effectRunner = effectRunner.withCoroutineScope(viewModelScope)
    )

    class FactoryBuilder @Inject constructor(
        private val reducer: MoodLoggingReducer,
        private val flowEffectRunner: FlowEffectRunner,
    ) : ViewModelFactoryBuilder<Params> {
        override fun build(params: Params?) = object : ViewModelProvider.Factory {
            // The code ignores modelClass and always builds a MoodLoggingViewModel, so the
            // unchecked cast only holds when that class is requested.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return MoodLoggingViewModel(
                    reducer = reducer,
                    params = params,
                    effectRunner = flowEffectRunner,
                ) as T
            }
        }
    }

    @Parcelize
    data class Params(
        val date: LocalDate?,
        val origin: MoodLoggingOrigin
    ) : Parcelable
}
