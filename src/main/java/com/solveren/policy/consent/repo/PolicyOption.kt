/*
 * Pairs a policy with a PolicyOptionStatus; this is the success value that submitPolicyOption
 * returns.
 */
package com.solveren.policy.consent.repo

import com.solveren.contracts.graphql.android.schema.type.Policy
import com.solveren.contracts.graphql.android.schema.type.PolicyOptionStatus

data class PolicyOption(
    val policy: Policy,
    val policyOptionStatus: PolicyOptionStatus
)
