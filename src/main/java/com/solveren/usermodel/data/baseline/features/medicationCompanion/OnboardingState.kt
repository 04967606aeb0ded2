/*
 * Holds both onboarding flags; null leaves a flag unspecified, as the single-flag patches rely on.
 */
package com.solveren.usermodel.data.baseline.features.medicationCompanion

data class OnboardingState(
    val isIntroductionViewed: Boolean? = null,
    val isModuleSwitchPromptViewed: Boolean? = null,
)
