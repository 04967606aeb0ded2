/*
 * Maps a feature availability that may be null to a fixed string label for analytics properties.
 */
@file:JvmName("OnboardingAnalyticsKt")

package com.solveren.nx1onboarding

import com.solveren.usermodel.data.baseline.features.nx1.FeatureAvailability

internal fun FeatureAvailability?.toAnalyticsString(): String {
  return when (this) {
    FeatureAvailability.None -> "none"
    FeatureAvailability.Noomcoin -> "noomcoin"
    FeatureAvailability.TreatDayAndNoomcoin -> "treatDayAndNoomcoin"
    // Null gets its own label instead of failing.
    null -> "null"
  }
}
