/*
 * Analytics actions for companion settings: a confirmed edit flow, a screen view and a modal load.
 */
package com.solveren.medication.companion.settings.tea

sealed interface AnalyticsAction : CompanionSettingsAction {
    data class EditingPropertyConfirmed(val editing: SettingsUpdateFlow.Editing) : AnalyticsAction
    data object ScreenViewed : AnalyticsAction
    data object ModalPageLoaded : AnalyticsAction
}
