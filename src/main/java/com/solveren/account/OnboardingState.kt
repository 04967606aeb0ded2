package com.solveren.account

/**
 * A collection of flags that specify whether certain parts of onboarding are required/for
 * which to execute.
 */
public data class OnboardingState(
    val isRestoreRequired: Boolean = false,
    val isProfileSyncRequired: Boolean = false,
    val isLegacyOpenPingRequired: Boolean = true,
    val isEnrollmentRequired: Boolean = false,
    val isUserAppStatusFetchRequired: Boolean = false,
    val isProgramIntroRequired: Boolean = false
)
