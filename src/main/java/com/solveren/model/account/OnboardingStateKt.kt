/*
 * Adds a derived onboarding check that Java sees as a static method of OnboardingStateKt.
 */
@file:JvmName("OnboardingStateKt")

package com.solveren.model.account

/**
 * Ignores userAppStatusFetchRequired and programIntroRequired.
 */
val OnboardingState.onboardingRequired: Boolean
    get() = restoreRequired || profileSyncRequired || legacyOpenPingRequired || enrollmentRequired
