package com.solveren.nx1onboarding

import com.solveren.usermodel.data.baseline.features.nx1.NoomcoinOnboarding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * whether curriculum onboarding is enabled for this user
 */
fun OnboardingRepo.isCurriculumOnboardingEnabled(): Flow<Boolean> =
    onboarding().map {
        // A missing onboarding record or curriculum section reads as disabled, so this flow emits
        // false rather than null.
        it?.curriculumOnboarding?.isEnabled ?: false
    }

/**
 * whether the welcome interstitial is enabled for this user
 */
fun OnboardingRepo.isWelcomeInterstitialEnabled(): Flow<Boolean> =
    onboarding().map {
        // A missing onboarding record or welcome section reads as disabled, never null.
        it?.welcomeInterstitialOnboarding?.isEnabled ?: false
    }

/**
 * contains details for noomcoin onboarding for this user
 */
fun OnboardingRepo.noomcoinOnboarding(): Flow<NoomcoinOnboarding?> = onboarding().map { it?.noomcoinOnboarding }

/**
 * Whether we should suppress in-app interstitials or not.
 */
fun OnboardingRepo.shouldSuppressInterstitials(): Flow<Boolean> =
    onboarding().map { it?.shouldSuppressInterstitials ?: false }
