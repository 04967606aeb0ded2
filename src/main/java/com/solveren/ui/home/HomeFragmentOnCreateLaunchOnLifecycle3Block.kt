package com.solveren.ui.home

/**
 * Runs the maintenance mode start check, then refreshes the telehealth onboarding cards.
 */
internal suspend fun HomeFragment.onCreateLaunchOnLifecycle3Block() {
    val startupDialog = maintenanceModeStartupDialog
    val context = requireContext()
    // Both calls repeat on every lifecycle re-entry, and the start check finishes before the card
    // refresh.
    startupDialog.performAppStartCheck(context)
    val onboardingCardRepo = telehealthOnboardingCardRepo
    onboardingCardRepo.refreshOnboardingCards()
}
