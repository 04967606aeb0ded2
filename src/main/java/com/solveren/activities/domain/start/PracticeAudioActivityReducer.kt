/*
 * Injectable reducer for PracticeAudioActivity actions: reduce returns the incoming state for
 * every action and adds nothing to the EffectBuilder.
 */
package com.solveren.activities.domain.start

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer

import javax.inject.Inject

class PracticeAudioActivityReducer @Inject constructor() :
    Reducer<PracticeAudioActivity, PracticeAudioActivityActions> {
    override fun EffectBuilder<PracticeAudioActivityActions>.reduce(
        state: PracticeAudioActivity,
        action: PracticeAudioActivityActions
    ): PracticeAudioActivity {
        return state
    }
}
