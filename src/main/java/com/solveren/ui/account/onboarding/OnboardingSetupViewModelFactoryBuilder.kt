/*
 * Gives a ViewModelProvider.Factory that builds OnboardingSetupViewModel from the reducer and
 * effect runner injected once into this singleton, so each view model it builds shares those two
 * instances.
 */
package com.solveren.ui.account.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OnboardingSetupViewModelFactoryBuilder
@Inject
constructor(
    private val reducer: OnboardingSetupReducer,
    private val effectRunner: FlowEffectRunner
) : ViewModelFactoryBuilder<Unit> {
    // params is never read; a Unit builder takes no arguments.
    override fun build(params: Unit?): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return OnboardingSetupViewModel(
                    reducer = reducer,
                    effectRunner = effectRunner
                ) as T
            }
        }
    }
}
