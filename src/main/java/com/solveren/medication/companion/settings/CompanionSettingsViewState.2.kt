package com.solveren.medication.companion.settings

import com.solveren.medication.companion.settings.tea.CompanionSettingsState
import com.solveren.medication.companion.settings.tea.SettingsUpdateFlow
import java.time.LocalDate

/**
 * The TurnOff modal carries only the restart flag. Editing expands each property into its own
 * page.
 */
fun SettingsUpdateFlow.toModal(): CompanionSettingsViewState.Modal =
    when (this) {
        is SettingsUpdateFlow.TurnOff -> CompanionSettingsViewState.Modal.TurnOff(showAppRestart)
        is SettingsUpdateFlow.Editing -> {
            // There is one page per property, in the same order, so currentPropertyIndex can index
            // the pages directly.
            CompanionSettingsViewState.Modal.Editing(
                pages = properties.map { property ->
                    when (property) {
                        SettingsUpdateFlow.Editing.EditingProperty.UpdateMedications ->
                            CompanionSettingsViewState.Modal.Editing.EditingPage.UpdateMedication(
                                medications = availableOptions.medications,
                                selectedMeds = selectedOptions.medications,
                            )
                        SettingsUpdateFlow.Editing.EditingProperty.UpdateStartDate ->
                            CompanionSettingsViewState.Modal.Editing.EditingPage.UpdateStartDate(
                                startDate = selectedOptions.startDate ?: LocalDate.now(),
                                dateRange = availableOptions.startDates,
                            )
                        SettingsUpdateFlow.Editing.EditingProperty.UpdateSideEffects ->
                            CompanionSettingsViewState.Modal.Editing.EditingPage.UpdateSideEffect(
                                sideEffects = availableOptions.sideEffects,
                                selectedSideEffects = selectedOptions.sideEffects,
                            )
                         SettingsUpdateFlow.Editing.EditingProperty.RestartRequiredExplanation ->
                            CompanionSettingsViewState.Modal.Editing.EditingPage.RestartRequiredExplanation
                    }
                },
                indexOfCurrentPage = currentPropertyIndex,
                showAppRestart = showAppRestart,
            )
        }
    }

/**
 * Loading and Error never show a modal. A null settingsFlow means no modal is open, and only
 * Enabled carries the current selections.
 */
fun CompanionSettingsState.toViewState(): CompanionSettingsViewState =
    when (this) {
        CompanionSettingsState.Loading ->
            CompanionSettingsViewState.Loading
        CompanionSettingsState.Error ->
            CompanionSettingsViewState.Error
        is CompanionSettingsState.CompanionState.Enabled ->
            CompanionSettingsViewState.Content.Enabled(selectedOptions, settingsFlow?.toModal())
        is CompanionSettingsState.CompanionState.Disabled ->
            CompanionSettingsViewState.Content.Disabled(settingsFlow?.toModal())
    }
