/*
 * Declares the suspend calls the freemium onboarding flow uses to record screen views, button taps
 * and quiz answers; page-taking methods attribute each event to the given onboarding page.
 */
package com.solveren.freemium.onboarding

interface FreemiumOnboardingAnalytics {
    suspend fun trackBackButtonTapped(currentPage: OnboardingPage)
    suspend fun trackCloseButtonTapped(currentPage: OnboardingPage)
    suspend fun trackContinueButtonTapped(currentPage: OnboardingPage)
    suspend fun trackFoodLoggingMethodSelectorViewed()
    suspend fun trackLogButtonTapped()
    suspend fun trackQuizItemClicked(quizItemName: String, isCorrect: Boolean)
    suspend fun trackScreenViewed(currentPage: OnboardingPage)
    suspend fun trackSkipQuizButtonTapped()
}
