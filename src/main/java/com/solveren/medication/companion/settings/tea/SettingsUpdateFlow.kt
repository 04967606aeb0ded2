package com.solveren.medication.companion.settings.tea

sealed interface SettingsUpdateFlow {

    /**
     * Every variant must supply it, so callers can read it without matching the variant.
     */
    val showAppRestart: Boolean

    data class TurnOff(
        override val showAppRestart: Boolean,
    ) : SettingsUpdateFlow {
        companion object
    }

    data class Editing(
        val availableOptions: AvailableSettings,
        val selectedOptions: Settings,
        val properties: List<EditingProperty>,
        val currentPropertyIndex: Int,
        val shouldShowOnboarding: Boolean,
        override val showAppRestart: Boolean,
    ) : SettingsUpdateFlow {

        enum class EditingProperty {
            UpdateMedications,
            UpdateSideEffects,
            UpdateStartDate,
            RestartRequiredExplanation
        }

        companion object
    }

    /**
     * Empty companions let extensions be called on the type itself.
     */
    companion object
}
