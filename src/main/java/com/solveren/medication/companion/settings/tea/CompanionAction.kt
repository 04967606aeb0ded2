/*
 * User actions for the companion toggle, the learn-more link, and editing one chosen setting
 * property.
 */
package com.solveren.medication.companion.settings.tea

sealed interface CompanionAction : CompanionSettingsAction {
    data object ToggleCompanionTapped : CompanionAction
    data object LearnMoreTapped : CompanionAction
    data class EditSetting(val property: SettingsUpdateFlow.Editing.EditingProperty) :
        CompanionAction
}
