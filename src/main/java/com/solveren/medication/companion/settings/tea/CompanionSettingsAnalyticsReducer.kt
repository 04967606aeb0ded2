/*
 * Turns companion settings actions into analytics events and never changes state; reduce returns
 * the state it was given. Initialize, companion taps and settings-update actions record their own
 * events and queue follow-up AnalyticsAction values through single. Those queued actions come back
 * through reduce into handleAnalyticsAction, where the settings flow in the state decides which
 * event is tracked. Every tracking call goes through the analytics helper, which defers it into a
 * fireAndForget effect instead of calling the client during reduce.
 */
package com.solveren.medication.companion.settings.tea

import com.solveren.medication.companion.settings.CompanionSettingsAnalyticsClient
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

public class CompanionSettingsAnalyticsReducer @Inject constructor(
    private val analyticsClient: CompanionSettingsAnalyticsClient,
) :
    Reducer<CompanionSettingsState, CompanionSettingsAction> {
    override fun EffectBuilder<CompanionSettingsAction>.reduce(
        state: CompanionSettingsState,
        action: CompanionSettingsAction,
    ): CompanionSettingsState {
        when (action) {
            // Screen-view tracking is not done here directly; it is queued as ScreenViewed and
            // handled like any other analytics action.
            DataAction.Initialize -> single {
                AnalyticsAction.ScreenViewed
            }

            is CompanionAction -> handleCompanionAction(this, state, action)

            is SettingsUpdateAction -> handleSettingsUpdateAction(this, state, action)

            is AnalyticsAction -> handleAnalyticsAction(this, state, action)

            else -> Unit
        }

        // The state is returned untouched, so this reducer contributes only effects.
        return state
    }

    /**
     * The block is called from inside the fireAndForget lambda rather than directly, which is why
     * it must be crossinline: a non-local return out of that lambda is not allowed.
     */
    private inline fun EffectBuilder<*>.analytics(crossinline block: CompanionSettingsAnalyticsClient.() -> Unit) {
        fireAndForget { analyticsClient.block() }
    }

    private fun handleAnalyticsAction(
        effectBuilder: EffectBuilder<*>,
        state: CompanionSettingsState,
        action: AnalyticsAction,
    ) {
        when (action) {
            AnalyticsAction.ScreenViewed -> {
                effectBuilder.analytics { trackScreenViewed() }
            }

            AnalyticsAction.ModalPageLoaded -> {
                // The companionState optic gives null when the state is not a companion state, so
                // no view event is tracked for those states.
                when (
                    val settingsFlow =
                        CompanionSettingsState.companionState.getOrNull(state)?.settingsFlow
                ) {
                    null -> Unit
                    is SettingsUpdateFlow.TurnOff -> effectBuilder.analytics {
                        trackDisableConfirmationViewed()
                    }

                    is SettingsUpdateFlow.Editing -> when (
                        settingsFlow.properties[settingsFlow.currentPropertyIndex]
                    ) {
                        SettingsUpdateFlow.Editing.EditingProperty.UpdateMedications -> {
                            effectBuilder.analytics { trackMedicationsAssessmentViewed() }
                        }

                        SettingsUpdateFlow.Editing.EditingProperty.UpdateSideEffects -> {
                            effectBuilder.analytics { trackSideEffectsAssessmentViewed() }
                        }

                        SettingsUpdateFlow.Editing.EditingProperty.UpdateStartDate -> {
                            effectBuilder.analytics { trackStartDateAssessmentViewed() }
                        }

                        // The restart explanation page has no view event.
                        SettingsUpdateFlow.Editing.EditingProperty.RestartRequiredExplanation ->
                            Unit
                    }
                }
            }

            is AnalyticsAction.EditingPropertyConfirmed -> {
                effectBuilder.analytics {
                    // The property and selected options come from the Editing snapshot carried by
                    // the action, not from the current state. For example, index 0 of
                    // [UpdateSideEffects] sends selectedOptions.sideEffects.
                    when (action.editing.properties[action.editing.currentPropertyIndex]) {
                        SettingsUpdateFlow.Editing.EditingProperty.UpdateMedications -> {
                            trackMedicationsAssessmentConfirmed(action.editing.selectedOptions.medications)
                        }

                        SettingsUpdateFlow.Editing.EditingProperty.UpdateSideEffects -> {
                            trackSideEffectsAssessmentConfirmed(action.editing.selectedOptions.sideEffects)
                        }

                        // Start-date and restart-explanation confirmations send no event.
                        SettingsUpdateFlow.Editing.EditingProperty.UpdateStartDate -> Unit
                        SettingsUpdateFlow.Editing.EditingProperty.RestartRequiredExplanation ->
                            Unit
                    }
                }
            }
        }
    }

    private fun handleCompanionAction(
        effectBuilder: EffectBuilder<CompanionSettingsAction>,
        state: CompanionSettingsState,
        action: CompanionAction,
    ) {
        when (action) {
            CompanionAction.LearnMoreTapped -> effectBuilder.analytics { trackLearnMoreTapped() }

            is CompanionAction.EditSetting -> {
                effectBuilder.analytics { trackAssessmentItemTapped() }
                // The view event is not chosen here. ModalPageLoaded reads the flow from the state
                // it is reduced with, not the state at this tap.
                effectBuilder.single { AnalyticsAction.ModalPageLoaded }
            }

            CompanionAction.ToggleCompanionTapped -> {
                // The event is picked from the state before the toggle: tapping while Enabled is
                // tracked as a disable, and tapping while Disabled as an enable. Other states
                // track nothing, but ModalPageLoaded is still queued.
                when (state) {
                    is CompanionSettingsState.CompanionState.Enabled ->
                        effectBuilder.analytics { trackToggleDisabled() }

                    is CompanionSettingsState.CompanionState.Disabled ->
                        effectBuilder.analytics { trackToggleEnabled() }

                    else -> Unit
                }
                effectBuilder.single { AnalyticsAction.ModalPageLoaded }
            }
        }
    }

    private fun handleSettingsUpdateAction(
        effectBuilder: EffectBuilder<CompanionSettingsAction>,
        state: CompanionSettingsState,
        action: SettingsUpdateAction,
    ) {
        when (action) {
            SettingsUpdateAction.TurnOffFlowAction.Confirm -> {
                effectBuilder.analytics { trackDisableConfirmationConfirmed() }
            }

            SettingsUpdateAction.Dismiss -> effectBuilder.analytics {
                // The lambda captures the state given to this reduce call, so the dismissed page
                // is the one shown when Dismiss arrived.
                when (val settingsFlow = (state as? CompanionSettingsState.CompanionState)?.settingsFlow) {
                    null -> Unit
                    is SettingsUpdateFlow.TurnOff -> {
                        trackDisableConfirmationDismissed()
                    }

                    is SettingsUpdateFlow.Editing -> when (
                        settingsFlow.properties[settingsFlow.currentPropertyIndex]
                    ) {
                        SettingsUpdateFlow.Editing.EditingProperty.UpdateMedications -> {
                            trackMedicationsAssessmentDismissed()
                        }

                        SettingsUpdateFlow.Editing.EditingProperty.UpdateSideEffects -> {
                            trackSideEffectsAssessmentDismissed()
                        }

                        SettingsUpdateFlow.Editing.EditingProperty.UpdateStartDate -> {
                            trackStartDateAssessmentDismissed()
                        }

                        SettingsUpdateFlow.Editing.EditingProperty.RestartRequiredExplanation ->
                            Unit
                    }
                }
            }

            SettingsUpdateAction.EditFlowAction.NextTapped -> {
                // A flow that is not Editing, or a missing flow, skips the confirmation.
                // ModalPageLoaded is still queued.
                val editingState = CompanionSettingsState.flowLens().getOrNull(state) as? SettingsUpdateFlow.Editing
                if (editingState != null) {
                    // The confirmation is queued before ModalPageLoaded, so it is tracked for the
                    // page being left. The page load is then tracked for the next page.
                    effectBuilder.single { AnalyticsAction.EditingPropertyConfirmed(editingState) }
                }
                effectBuilder.single { AnalyticsAction.ModalPageLoaded }
            }

            SettingsUpdateAction.EditFlowAction.DoneTapped -> {
                // Unlike NextTapped, no ModalPageLoaded follows, because Done opens no further
                // page.
                val editingState = CompanionSettingsState.flowLens().getOrNull(state) as? SettingsUpdateFlow.Editing
                if (editingState != null) {
                    effectBuilder.single { AnalyticsAction.EditingPropertyConfirmed(editingState) }
                }
            }

            else -> Unit
        }
    }
}
