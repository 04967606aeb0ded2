package com.solveren.rewards.celebrations.modal

/**
 * Once a Navigate intent has been acted on, Navigated must be sent, or the intent stays pending.
 */
sealed interface GamificationCelebrationAction {

    /**
     * Loads the instance.
     */
    data class Load(val state: GamificationCelebrationExtras) : GamificationCelebrationAction

    /**
     * Loads the next screen or closes the interface if there is none left.
     */
    data object NextScreen : GamificationCelebrationAction

    /**
     * Clears the current navigation intent.
     */
    data object Navigated : GamificationCelebrationAction

    /**
     * Updates the state with [intent] as the next navigation intent to be fulfilled.
     */
    data class Navigate(val intent: EarnedCurrencyNavigationIntent) : GamificationCelebrationAction
}
