/*
 * Supplies a ViewModelProvider.Factory that builds BasicProfileViewModel. Because the builder is a
 * singleton, every factory it builds reuses the same reducer and effect runner.
 */
package com.solveren.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BasicProfileViewModelFactoryBuilder @Inject constructor(
    private val reducer: BasicProfile.Reducer,
    private val effectRunner: FlowEffectRunner
) : ViewModelFactoryBuilder<Nothing?> {

    override fun build(params: Nothing?): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            /**
             * modelClass is ignored and the cast is unchecked, so callers must request
             * BasicProfileViewModel or one of its supertypes.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return BasicProfileViewModel(
                    reducer,
                    effectRunner
                ) as T
            }
        }
    }

}
