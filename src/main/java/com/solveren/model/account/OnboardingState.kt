/*
 * Flags for pending onboarding steps; only legacyOpenPingRequired defaults to true, so a default
 * instance still counts as requiring onboarding.
 */
package com.solveren.model.account

data class OnboardingState(
    val restoreRequired: Boolean = false,
    val profileSyncRequired: Boolean = false,
    val legacyOpenPingRequired: Boolean = true,
    val enrollmentRequired: Boolean = false,
    val userAppStatusFetchRequired: Boolean = false,
    val programIntroRequired: Boolean = false
)
