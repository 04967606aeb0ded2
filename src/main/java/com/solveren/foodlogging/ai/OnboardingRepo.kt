/*
 * Reports whether the photo and voice onboarding should be shown and records when each has been
 * seen. The component binds it to SharedPreferenceOnboardingRepo.
 */
package com.solveren.foodlogging.ai

interface OnboardingRepo {
    suspend fun shouldShowPhotoOnboarding(): Boolean

    suspend fun shouldShowVoiceOnboarding(): Boolean

    suspend fun markPhotoOnboardingSeen()

    suspend fun markVoiceOnboardingSeen()
}
