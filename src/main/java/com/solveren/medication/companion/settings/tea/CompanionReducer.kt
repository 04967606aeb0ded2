/*
 * Turns companion settings taps into a new CompanionState by setting its update flow or its
 * navigation intent through lenses. A toggle on an enabled companion starts a turn-off flow. On a
 * disabled companion it starts a full editing walk over medications, start date and side effects,
 * beginning at index zero. Editing a single setting opens the same Editing flow with just that
 * property, reusing the enabled state's current selections when present. The restart parameter is
 * read on each reduce and sets the showAppRestart flag; in the full walk it also decides whether a
 * restart-explanation step is appended.
 */
package com.solveren.medication.companion.settings.tea

import com.solveren.medication.companion.restartApplicationOnMedicationCompanionToggle
import com.solveren.parameters.Parameters
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer
import java.time.LocalDate
import javax.inject.Inject

class CompanionReducer
    @Inject
    constructor(private val parameters: Parameters) :
    Reducer<CompanionSettingsState.CompanionState, CompanionAction> {
        // The when is exhaustive over the sealed CompanionAction, so any new action type must get
        // a branch here.
        override fun EffectBuilder<CompanionAction>.reduce(
            state: CompanionSettingsState.CompanionState,
            action: CompanionAction,
        ): CompanionSettingsState.CompanionState {
            // A lens onto the state's flow field; the toggle and edit branches return the state
            // with only this field replaced through it.
            val currentFlow = CompanionSettingsState.CompanionState.flowLens()

            return when (action) {
                // Enabled goes to TurnOff. Disabled starts a fresh Editing flow with empty
                // medication and side-effect lists and today's start date, and shows onboarding
                // only if the intro hasn't been seen.
                CompanionAction.ToggleCompanionTapped -> {
                    currentFlow.set(
                        state,
                        when (state) {
                            is CompanionSettingsState.CompanionState.Enabled ->
                                SettingsUpdateFlow.TurnOff(
                                    showAppRestart = parameters.restartApplicationOnMedicationCompanionToggle()
                                )
                            is CompanionSettingsState.CompanionState.Disabled ->
                                SettingsUpdateFlow.Editing(
                                    availableOptions = state.availableSettings,
                                    selectedOptions =
                                        Settings(
                                            medications = emptyList(),
                                            sideEffects = emptyList(),
                                            startDate = LocalDate.now(),
                                        ),
                                    properties = provideCompanionProperties(),
                                    currentPropertyIndex = 0,
                                    shouldShowOnboarding = !state.hasSeenOnboardingIntro,
                                    showAppRestart =
                                        parameters.restartApplicationOnMedicationCompanionToggle(),
                                )
                        },
                    )
                }
                is CompanionAction.EditSetting -> {
                    // Current selections are only present while the companion is enabled.
                    val selectedOptions =
                        CompanionSettingsState.companionState.enabled.selectedOptions.getOrNull(state)

                    // Unlike the toggle path, the fallback start date here is null rather than
                    // today, so a disabled companion editing one property starts with no date
                    // chosen.
                    currentFlow
                        .set(
                            state,
                            SettingsUpdateFlow.Editing(
                                availableOptions = state.availableSettings,
                                selectedOptions =
                                    selectedOptions
                                        ?: Settings(
                                            medications = emptyList(),
                                            sideEffects = emptyList(),
                                            startDate = null,
                                        ),
                                properties = listOf(action.property),
                                currentPropertyIndex = 0,
                                shouldShowOnboarding = !state.hasSeenOnboardingIntro,
                                showAppRestart =
                                    parameters.restartApplicationOnMedicationCompanionToggle(),
                            ),
                        )
                }
                // Learn-more leaves the flow untouched and records a navigation intent instead.
                CompanionAction.LearnMoreTapped ->
                    CompanionSettingsState.CompanionState.navIntentLens().set(
                        state,
                        NavigationIntent.LearnMore,
                    )
            }
        }

        // Example: with the restart parameter true the list has four steps, ending with
        // RestartRequiredExplanation; otherwise it has three, in the same order of medications,
        // start date, side effects.
        private fun provideCompanionProperties() =
            if (parameters.restartApplicationOnMedicationCompanionToggle()) {
                listOf(
                    SettingsUpdateFlow.Editing.EditingProperty.UpdateMedications,
                    SettingsUpdateFlow.Editing.EditingProperty.UpdateStartDate,
                    SettingsUpdateFlow.Editing.EditingProperty.UpdateSideEffects,
                    SettingsUpdateFlow.Editing.EditingProperty.RestartRequiredExplanation,
                )
            } else {
                listOf(
                    SettingsUpdateFlow.Editing.EditingProperty.UpdateMedications,
                    SettingsUpdateFlow.Editing.EditingProperty.UpdateStartDate,
                    SettingsUpdateFlow.Editing.EditingProperty.UpdateSideEffects,
                )
            }
    }
