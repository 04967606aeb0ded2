/*
 * Reduces Loading actions. Open keeps the state and emits one effect that resolves the date and
 * onboarding flag into DataLoaded, which is accepted unchanged.
 */
package com.solveren.moodlogging.domain.logging

import com.solveren.day0to7improvements.InlineOnboardingRepo
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class LoadingReducer @Inject constructor(
    private val clock: Clock,
    private val inlineOnboardingRepo: InlineOnboardingRepo
) : Reducer<Loading, Loading.LoadingActions> {

    override fun EffectBuilder<Loading.LoadingActions>.reduce(
        state: Loading,
        action: Loading.LoadingActions
    ): Loading {
        return when (action) {
            is Loading.LoadingActions.Open -> {
                // The date lookup and onboarding check run inside this effect, and its result
                // comes back as one DataLoaded action.
                single {
                    val today = clock.date
                    // Fall back to today when no date was requested
                    val forDate = state.forDate ?: today
                    // The second argument is true only for today, so a null forDate always gives
                    // true.
                    Loading.LoadingActions.DataLoaded(forDate, forDate == today, inlineOnboardingRepo.shouldShowInlineOnboarding())
                }
                state
            }
            is Loading.LoadingActions.DataLoaded -> state
        }
    }
}
