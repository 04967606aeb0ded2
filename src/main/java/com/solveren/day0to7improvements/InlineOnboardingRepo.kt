package com.solveren.day0to7improvements

/**
 * Only the weigh-in and meal-logging cards record impressions. The other tools have article URLs
 * but no seen flag, and no method here resets a flag.
 */
interface InlineOnboardingRepo {
    /*
     * Should Day0to7Improvements inline onboarding be displayed
     */
    fun shouldShowInlineOnboarding(): Boolean

    /*
     * Persist and fetch WeighIn onboarding card impression
     */
    fun hasSeenWeighInOnboardingCard(): Boolean
    fun markWeighInOnboardingCardAsSeen()

    /*
     * Persist and fetch MealLogging onboarding card impression
     */
    fun hasSeenMealLoggingOnboardingCard(): Boolean
    fun markMealLoggingOnboardingCardAsSeen()

    /*
     * All of the Inline Onboarding article urls runtime should have access to
     */
    fun articleUrls(): InlineOnboardingArticleUrls
}
