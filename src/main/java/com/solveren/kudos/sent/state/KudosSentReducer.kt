/*
 * Reduces sent-screen actions by setting or clearing the pending navigation intent, and emits no
 * effects.
 */
package com.solveren.kudos.sent.state

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class KudosSentReducer @Inject constructor(): Reducer<KudosSentState, KudosSentAction> {
    /**
     * Navigate stores the intent for the UI to act on, and Navigated clears it back to null once
     * the UI has handled it.
     */
    override fun EffectBuilder<KudosSentAction>.reduce(
        state: KudosSentState,
        action: KudosSentAction
    ): KudosSentState =
        when (action) {
            is KudosSentAction.Navigate -> state.copy(navIntent = action.navIntent)
            is KudosSentAction.Navigated -> state.copy(navIntent = null)
        }
}
