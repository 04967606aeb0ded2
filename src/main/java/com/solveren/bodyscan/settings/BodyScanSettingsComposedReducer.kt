/*
 * Combines a reducer for the scan-mode step and one for the settings screen, each working on its
 * own field of BodyScanSettingsState through its own wrapper action, with a final reducer that
 * links the two. Clicking the mode entry seeds the mode step and asks to navigate to it, and
 * saving there copies the mode back and asks to go back. The navigating field holds the pending
 * request until Navigated clears it.
 */
package com.solveren.bodyscan.settings

import com.solveren.bodyscan.userflow.BodyScanFlowStepMode
import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.scope
import javax.inject.Inject

internal class BodyScanSettingsComposedReducer @Inject constructor(
    private val settingsScreenReducer: BodyScanSettingsScreenReducer,
    private val scanModeReducer: BodyScanFlowStepMode.Reducer,
) : ComposedReducer<BodyScanSettingsState, BodyScanSettingsAction>({
    /**
     * Only BodyScanModeActions reach the scan-mode reducer, because any other action maps to null
     * here; the child's own actions are wrapped back as BodyScanModeActions.
     */
    scope(
        toChildState = { it.scanModeState },
        toParentState = { parent, child -> parent.copy(scanModeState = child) },
        toChildAction = { (it as? BodyScanSettingsAction.BodyScanModeActions)?.action },
        toParentAction = { BodyScanSettingsAction.BodyScanModeActions(it) },
        reducer = scanModeReducer
    )
    scope(
        toChildState = { it.settingsScreenState },
        toParentState = { parent, child -> parent.copy(settingsScreenState = child) },
        toChildAction = { (it as? BodyScanSettingsAction.BodyScanSettingsActions)?.action },
        toParentAction = { BodyScanSettingsAction.BodyScanSettingsActions(it) },
        reducer = settingsScreenReducer
    )
    /**
     * Handles the effects that span both slices; any action not matched in the inner whens leaves
     * the state unchanged.
     */
    reducer { state, action ->
        when (action) {
            is BodyScanSettingsAction.BodyScanModeActions -> {
                when (action.action) {
                    is BodyScanFlowStepMode.Action.Saved -> {
                        val currentState = state.settingsScreenState
                        // Saving is only valid while the screen shows Content; otherwise check
                        // throws IllegalStateException with the transition message.
                        check(currentState is BodyScanSettingsScreenState.Content) {
                            illegalStateTransitionMessage(state, action)
                        }
                        // The mode is read from the scan-mode slice and written into the screen's
                        // Content, so the screen shows the saved mode after going back.
                        val currentBodyScanMode = state.scanModeState.bodyScanMode

                        state.copy(
                            navigating = BodyScanSettingsNavigation.Back,
                            settingsScreenState = currentState.copy(
                                bodyScanMode = currentBodyScanMode
                            )
                        )
                    }
                    else -> state
                }
            }
            is BodyScanSettingsAction.BodyScanSettingsActions -> {
                when (action.action) {
                    is BodyScanSettingsScreenAction.BodyScanModeClicked -> {
                        val currentState = state.settingsScreenState
                        check(currentState is BodyScanSettingsScreenState.Content) {
                            illegalStateTransitionMessage(state, action)
                        }
                        val bodyScanMode = currentState.bodyScanMode
                        // The mode step needs a known mode, so a Content whose mode is null makes
                        // check throw.
                        check(bodyScanMode != null)

                        state.copy(
                            navigating = BodyScanSettingsNavigation.BodyScanMode,
                            scanModeState = BodyScanFlowStepMode.State.Init(
                                navigationSource = BodyScanFlowStepMode.NavigationSource.Settings,
                                bodyScanMode = bodyScanMode
                            )
                        )
                    }
                    else -> state
                }
            }
            is BodyScanSettingsAction.Navigated -> {
                // Clearing navigating marks the request as handled, so the same navigation is not
                // asked for again.
                state.copy(
                    navigating = null
                )
            }
        }
    }
})
