/*
 * Suspending contract for policy consent: checking what needs consent, submitting one policy's
 * status, and submitting consent via Eda, each wrapped in Result.
 */
package com.solveren.policy.consent.repo

import com.solveren.contracts.graphql.android.schema.type.Policy
import com.solveren.contracts.graphql.android.schema.type.PolicyOptionStatus

interface UserPolicyRepo {
    suspend fun submitPolicyConsentViaEda(policies: List<Policy>): Result<Unit>

    suspend fun submitPolicyOption(policy: Policy, consentStatus: PolicyOptionStatus): Result<PolicyOption>

    suspend fun userConsentCheck(): Result<UserConsent>
}
