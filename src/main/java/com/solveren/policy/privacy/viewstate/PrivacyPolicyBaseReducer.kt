/*
 * Drives the top-level privacy policy state. Shown starts a subscription to the repository's
 * policy flow, and each emitted policy comes back as a Loaded action. Loaded then replaces the
 * whole state with LinkedPolicyState or UnavailableState. Actions for the linked child leave the
 * state unchanged here, because PrivacyPolicyReducer hands them to LinkedPolicyReducer.
 */
package com.solveren.policy.privacy.viewstate

import com.solveren.policy.privacy.data.PrivacyPolicy
import com.solveren.policy.privacy.data.PrivacyPolicyRepository
import com.solveren.policy.privacy.viewstate.PrivacyPolicyState.LinkedPolicyState
import com.solveren.policy.privacy.viewstate.PrivacyPolicyState.UnavailableState
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer

import javax.inject.Inject

import kotlinx.coroutines.flow.map

class PrivacyPolicyBaseReducer @Inject constructor(
    val repository: PrivacyPolicyRepository,
) : Reducer<PrivacyPolicyState, PrivacyPolicyState.Action> {
    override fun EffectBuilder<PrivacyPolicyState.Action>.reduce(
        state: PrivacyPolicyState,
        action: PrivacyPolicyState.Action,
    ): PrivacyPolicyState =
        when (action) {
            is PrivacyPolicyState.Action.Loaded -> {
                // The new state is built from the policy alone, so a pending navigationTarget from
                // the previous state is dropped when a policy arrives.
                when (val policy = action.policy) {
                    is PrivacyPolicy.Linked -> LinkedPolicyState(policy.url)
                    PrivacyPolicy.NotAvailable -> UnavailableState
                }
            }

            // Only the subscription side effect happens here, and each Shown calls subscribe
            // again.
            PrivacyPolicyState.Action.Shown -> {
                subscribe {
                    repository.policy()
                        .map { PrivacyPolicyState.Action.Loaded(it) }
                }

                state
            }

            is PrivacyPolicyState.Action.LinkedPolicyAction -> {
                // No-op
                state
            }
        }
}
