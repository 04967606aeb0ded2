/*
 * Combines the reducers: baseReducer handles every action, and the optional scope runs
 * LinkedPolicyReducer only when the state is a LinkedPolicyState and the action wraps a child
 * action.
 */
package com.solveren.policy.privacy.viewstate

import com.solveren.policy.privacy.viewstate.PrivacyPolicyState.LinkedPolicyState
import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.optional

import javax.inject.Inject

class PrivacyPolicyReducer @Inject constructor(
    baseReducer: PrivacyPolicyBaseReducer,
    linkedPolicyReducer: LinkedPolicyReducer,
) : ComposedReducer<PrivacyPolicyState, PrivacyPolicyState.Action>({
    reducer(baseReducer)
    optional(
        toChildState = { it as? LinkedPolicyState },
        toParentState = { _, linked -> linked },
        toChildAction = { (it as? PrivacyPolicyState.Action.LinkedPolicyAction)?.action },
        toParentAction = PrivacyPolicyState.Action::LinkedPolicyAction,
        reducer = linkedPolicyReducer,
        keySelector = null,
    )
})
