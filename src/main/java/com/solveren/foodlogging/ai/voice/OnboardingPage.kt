/*
 * Onboarding pages in order, each with a one-based index.
 */
package com.solveren.foodlogging.ai.voice

enum class OnboardingPage(val index: Int) {
    DescribeYourEntireMeal(1),
    IncludePortionsAndBrands(2),
    ReviewAndLog(3),
}
