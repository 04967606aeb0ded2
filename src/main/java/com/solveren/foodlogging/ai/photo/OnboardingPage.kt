/*
 * Onboarding pages in order, each with an index that starts at 1.
 */
package com.solveren.foodlogging.ai.photo

enum class OnboardingPage(val index: Int) {
    ScanYourEntireMeal(index = 1),
    GetTheBestShot(index = 2),
    ReviewAndLog(index = 3)
}
