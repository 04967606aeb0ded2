/*
 * Onboarding counts as required if any of four flags is set, ignoring the app-status and
 * program-intro flags; a default OnboardingState() returns true through isLegacyOpenPingRequired.
 */
package com.solveren.account

public fun OnboardingState.isOnboardingRequired() : Boolean =
    isRestoreRequired || isProfileSyncRequired || isLegacyOpenPingRequired || isEnrollmentRequired
