/*
 * Maps the generated GraphQL response types onto the repository's domain models. JvmName fixes the
 * class name that Java callers see.
 */
@file:JvmName("UserPolicyRepoImplKt")

package com.solveren.policy.consent.repo

import com.solveren.policy.ConsentCheckQuery
import com.solveren.policy.SubmitPolicyOptionMutation

/**
 * This stays private because only the optional prompt of a consent check uses it.
 */
private fun ConsentCheckQuery.Prompt.toConsentInterstitial(): ConsentInterstitial {
    return ConsentInterstitial(
        title,
        body,
        positiveButtonText
    )
}

internal fun SubmitPolicyOptionMutation.SubmitPolicyOption.toPolicyOption(): PolicyOption {
    return PolicyOption(
        policy, status
    )
}

internal fun ConsentCheckQuery.ConsentCheck.toUserConsent(): UserConsent {
    return UserConsent(
        requiredConsents,
        prompt?.toConsentInterstitial()
    )
}
