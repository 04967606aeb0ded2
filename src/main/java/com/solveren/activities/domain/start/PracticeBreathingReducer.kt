/*
 * Reducer for PracticeBreathing state and its PracticeBreathingActions, created through an
 * injectable no-argument constructor. reduce runs inside an EffectBuilder scope, but its body
 * issues no effects and hands back the incoming state.
 */
package com.solveren.activities.domain.start

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer

import javax.inject.Inject

class PracticeBreathingReducer @Inject constructor() : Reducer<PracticeBreathing, PracticeBreathing.PracticeBreathingActions> {
    // Every action leaves the state unchanged
    override fun EffectBuilder<PracticeBreathing.PracticeBreathingActions>.reduce(state: PracticeBreathing, action: PracticeBreathing.PracticeBreathingActions): PracticeBreathing {
        return state
    }
}
