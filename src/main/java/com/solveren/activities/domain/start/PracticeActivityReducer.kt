/*
 * Reduces PracticeActivity state but leaves it unchanged for every action.
 */
package com.solveren.activities.domain.start

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer

import javax.inject.Inject

class PracticeActivityReducer @Inject constructor(
        
) : Reducer<PracticeActivity, PracticeActivity.PracticeActivityActions> {
    override fun EffectBuilder<PracticeActivity.PracticeActivityActions>.reduce(
            state: PracticeActivity,
            action: PracticeActivity.PracticeActivityActions
    ): PracticeActivity {
        // The incoming action is ignored, and nothing is added to the EffectBuilder, so this step
        // emits no effects.
        return state
    }

}
