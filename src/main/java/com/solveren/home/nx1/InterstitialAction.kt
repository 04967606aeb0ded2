/*
 * Four actions, each naming an onboarding flow to open, with no data or logic attached.
 */
package com.solveren.home.nx1

internal enum class InterstitialAction {
  OpenTreatDayOnboarding,
  OpenToolPinningOnboarding,
  OpenModuleSelectionOnboarding,
  OpenDynamicNoomcoinOnboarding
}
