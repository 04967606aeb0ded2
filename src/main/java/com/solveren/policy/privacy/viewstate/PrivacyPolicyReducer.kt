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
    /**
     * Linked actions reach linkedPolicyReducer only while the state is LinkedPolicyState, and its
     * result replaces the whole state.
     */
    optional(
        keyProjection = { it as? LinkedPolicyState },
        keyEmbedding = { _, linked -> linked },
        actionProjection = { (it as? PrivacyPolicyState.Action.LinkedPolicyAction)?.action },
        actionMapping = PrivacyPolicyState.Action::LinkedPolicyAction,
        reducer = linkedPolicyReducer,
        null,
    )
})
