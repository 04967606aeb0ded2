/*
 * Reduces Navigating state: every NavigatingActions case returns the state it received and issues
 * no effect.
 */
package com.solveren.activities.domain.start

import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.tea.effects.Effect
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class NavigationReducer @Inject constructor() : Reducer<Navigating, NavigatingActions> {
    override fun EffectBuilder<NavigatingActions>.reduce(
        state: Navigating,
        action: NavigatingActions,
    ): Navigating = when (action) {
        NavigatingActions.Back -> state

        NavigatingActions.Navigated -> state
        is NavigatingActions.Navigate -> state
    }
}
