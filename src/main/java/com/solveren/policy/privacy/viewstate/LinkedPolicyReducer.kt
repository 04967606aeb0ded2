/*
 * Tracks a pending navigation for the linked policy: LinkClicked stores the clicked URL as
 * navigationTarget, and Navigated clears it.
 */
package com.solveren.policy.privacy.viewstate

import com.solveren.policy.privacy.viewstate.PrivacyPolicyState.LinkedPolicyState
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer

import javax.inject.Inject

class LinkedPolicyReducer @Inject constructor() : Reducer<LinkedPolicyState, LinkedPolicyState.Action> {
    override fun EffectBuilder<LinkedPolicyState.Action>.reduce(
        state: LinkedPolicyState,
        action: LinkedPolicyState.Action,
    ): LinkedPolicyState {
        return when(action) {
            is LinkedPolicyState.Action.LinkClicked -> {
                state.copy(
                    navigationTarget = action.url,
                )
            }
            // Resetting to null marks the target as handled; without this action the stored target
            // would stay set after navigation.
            LinkedPolicyState.Action.Navigated -> {
                state.copy(
                    navigationTarget = null,
                )
            }
        }
    }
}
