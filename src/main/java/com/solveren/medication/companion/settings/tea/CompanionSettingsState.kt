/*
 * Models the settings screen as one closed set of states: loading, error, or a companion state
 * that is disabled or enabled. Every state carries an optional navigation intent, and only Enabled
 * adds the selected options.
 */
package com.solveren.medication.companion.settings.tea

sealed interface CompanionSettingsState {

    /**
     * Declared on the root so callers can read it without matching on the concrete variant.
     */
    val navIntent: NavigationIntent?

    data class Loading(override val navIntent: NavigationIntent?) : CompanionSettingsState {
        companion object;
    }

    data class Error(override val navIntent: NavigationIntent?) : CompanionSettingsState {
        companion object;
    }

    sealed interface CompanionState : CompanionSettingsState {
        val settingsFlow: SettingsUpdateFlow?
        val availableSettings: AvailableSettings
        val hasSeenOnboardingIntro: Boolean

        data class Disabled(
            override val navIntent: NavigationIntent?,
            override val settingsFlow: SettingsUpdateFlow?,
            override val availableSettings: AvailableSettings,
            override val hasSeenOnboardingIntro: Boolean
        ) : CompanionState {
            companion object;
        }

        data class Enabled(
            override val navIntent: NavigationIntent?,
            override val settingsFlow: SettingsUpdateFlow?,
            override val availableSettings: AvailableSettings,
            override val hasSeenOnboardingIntro: Boolean,
            val selectedOptions: Settings
        ) : CompanionState {
            companion object;
        }

        companion object;
    }

    /**
     * Empty companion objects here and on each variant let extension functions be called on the
     * type name itself.
     */
    companion object;
}
