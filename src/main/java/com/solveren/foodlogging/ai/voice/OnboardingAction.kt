/*
 * The only onboarding action, sent when the onboarding CTA is clicked.
 */
package com.solveren.foodlogging.ai.voice

sealed interface OnboardingAction {
    data object OnboardingCtaClicked : OnboardingAction
}
