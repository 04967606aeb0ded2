/*
 * Domain choices for how Noomcoin onboarding is shown, each with one proto value.
 */
package com.solveren.usermodel.data.baseline.features.nx1

enum class NoomcoinOnboardingVariation {
    Interstitial,
    ToolTip,
}
