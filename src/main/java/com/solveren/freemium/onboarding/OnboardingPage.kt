/*
 * Declares the onboarding pages in order, with the quiz between the second and third pages.
 */
package com.solveren.freemium.onboarding

/**
 * Enum class to represent all pages of the onboarding
 */
enum class OnboardingPage {
    First,
    Second,
    Quiz,
    Third,
    Fourth,
    ;

    /**
     * The when is exhaustive, so a new page will not compile until it gets a screen name.
     */
    val screenName: String
        get() =
            when (this) {
                First -> "GreenFoodOnboardingFirstPage"
                Second -> "GreenFoodOnboardingSecondPage"
                Quiz -> "GreenFoodOnboardingGreenQuiz"
                Third -> "GreenFoodOnboardingThirdPage"
                Fourth -> "GreenFoodOnboardingFourthPage"
            }
}
