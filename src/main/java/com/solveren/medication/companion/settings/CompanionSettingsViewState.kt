/*
 * Turns the settings screen's state into a UI-facing view state: loading, error, or content that
 * is enabled with the current settings or disabled. Content of either kind may carry a modal built
 * from an in-progress settings update flow. That flow becomes either a turn-off modal or a paged
 * editing modal whose pages follow the flow's properties in order, with the flow's current index
 * copied across. The editing modal works out its button label and whether the button can be
 * pressed from the current page and from whether it is the last page.
 */
package com.solveren.medication.companion.settings

import androidx.annotation.StringRes
import com.solveren.medication.companion.Medication
import com.solveren.medication.companion.R
import com.solveren.medication.companion.SideEffect
import com.solveren.medication.companion.settings.tea.Settings
import java.time.LocalDate
import kotlin.ranges.ClosedRange
import com.solveren.medication.companion.settings.tea.CompanionSettingsState
import com.solveren.medication.companion.settings.tea.SettingsUpdateFlow

sealed interface CompanionSettingsViewState {

    data object Loading : CompanionSettingsViewState

    /**
     * The modal is null whenever the source state has no settings flow, because toViewState passes
     * settingsFlow?.toModal().
     */
    sealed class Content(val modal: Modal?) : CompanionSettingsViewState {
        class Disabled(modal: Modal?) : Content(modal)

        class Enabled(
            val settings: Settings,
            modal: Modal?
        ) : Content(modal)
    }

    sealed class Modal {
        abstract val showAppRestartExplanation: Boolean

        /**
         * currentPageIndex is a position in pages and must be in range: buttonEnabled indexes
         * pages directly, so an out-of-range index throws.
         */
        data class Editing(
            val pages: List<EditingPage>,
            val currentPageIndex: Int,
            override val showAppRestartExplanation: Boolean
        ) : Modal() {
            sealed class EditingPage {
                data class UpdateStartDate(
                    val selectedStartDate: LocalDate,
                    val selectableDates: ClosedRange<LocalDate>
                ) : EditingPage()

                data class UpdateMedication(
                    val options: List<Medication>,
                    val selections: List<Medication>
                ) : EditingPage()

                data class UpdateSideEffect(
                    val options: List<SideEffect>,
                    val selections: List<SideEffect>
                ) : EditingPage()

                data object RestartRequiredExplanation : EditingPage()
            }

            interface Button {
                val resourceId: Int

                data class Next(
                    @StringRes override val resourceId: Int
                ) : Button

                data class Done(
                    @StringRes override val resourceId: Int
                ) : Button
            }

            /**
             * Checks run top to bottom, so the restart case must come before the plain last-page
             * case or the okay label would never be picked. With three pages and index 2, a true
             * showAppRestartExplanation gives Done(okay) and a false one gives Done(done); index 0
             * or 1 gives Next.
             */
            val button: Button
                get() {
                    return when {
                        currentPageIndex == pages.lastIndex && showAppRestartExplanation -> {
                            Button.Done(R.string.medication_companion_settings_assessment_cta_okay)
                        }
                        currentPageIndex == pages.lastIndex -> {
                            Button.Done(R.string.medication_companion_settings_assessment_cta_done)
                        }
                        else -> {
                            Button.Next(R.string.medication_companion_settings_assessment_cta_next)
                        }
                    }
                }

            val buttonEnabled: Boolean
                get() {
                    // Only the medication page blocks the button, and only while its selections
                    // are empty; every other page always allows it. This when covers every
                    // EditingPage subtype without an else branch, so a new page type must be added
                    // here.
                    return when (val page = pages[currentPageIndex]) {
                        is EditingPage.UpdateMedication -> page.selections.isNotEmpty()
                        EditingPage.RestartRequiredExplanation,
                        is EditingPage.UpdateSideEffect,
                        is EditingPage.UpdateStartDate -> true
                    }
                }
        }

        data class TurnOff(
            override val showAppRestartExplanation: Boolean
        ) : Modal()
    }
    data object Error : CompanionSettingsViewState
}

/**
 * Both branches carry showAppRestart into the modal. Editing pages are mapped one for one from
 * properties in order, so currentPropertyIndex also indexes the resulting pages. Each page pairs
 * the full choices from availableOptions with the current picks from selectedOptions.
 */
fun SettingsUpdateFlow.toModal(): CompanionSettingsViewState.Modal =
    when (this) {
        is SettingsUpdateFlow.TurnOff -> CompanionSettingsViewState.Modal.TurnOff(showAppRestart)
        is SettingsUpdateFlow.Editing -> {
            CompanionSettingsViewState.Modal.Editing(
                pages = properties.map { property ->
                    when (property) {
                        SettingsUpdateFlow.Editing.EditingProperty.UpdateMedications ->
                            CompanionSettingsViewState.Modal.Editing.EditingPage.UpdateMedication(
                                options = availableOptions.medications,
                                selections = selectedOptions.medications,
                            )
                        SettingsUpdateFlow.Editing.EditingProperty.UpdateStartDate ->
                            CompanionSettingsViewState.Modal.Editing.EditingPage.UpdateStartDate(
                                selectedStartDate = selectedOptions.startDate ?: LocalDate.now(),
                                selectableDates = availableOptions.startDates,
                            )
                        SettingsUpdateFlow.Editing.EditingProperty.UpdateSideEffects ->
                            CompanionSettingsViewState.Modal.Editing.EditingPage.UpdateSideEffect(
                                options = availableOptions.sideEffects,
                                selections = selectedOptions.sideEffects,
                            )
                         SettingsUpdateFlow.Editing.EditingProperty.RestartRequiredExplanation ->
                            CompanionSettingsViewState.Modal.Editing.EditingPage.RestartRequiredExplanation
                    }
                },
                currentPageIndex = currentPropertyIndex,
                showAppRestartExplanation = showAppRestart,
            )
        }
    }

/**
 * Only the enabled branch passes selectedOptions through as the settings to show; the disabled
 * branch keeps just the modal.
 */
fun CompanionSettingsState.toViewState(): CompanionSettingsViewState =
    when (this) {
        is CompanionSettingsState.Loading ->
            CompanionSettingsViewState.Loading
        is CompanionSettingsState.Error ->
            CompanionSettingsViewState.Error
        is CompanionSettingsState.CompanionState.Enabled ->
            CompanionSettingsViewState.Content.Enabled(selectedOptions, settingsFlow?.toModal())
        is CompanionSettingsState.CompanionState.Disabled ->
            CompanionSettingsViewState.Content.Disabled(settingsFlow?.toModal())
    }
