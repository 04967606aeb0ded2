package com.solveren.bodyscan.userflow

import com.solveren.bodyscan.analytics.BodyScanAnalyticsClient
import com.solveren.bodyscan.analytics.BodyScanButton
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

/**
 * Handles only actions related to navigation.
 */
class BodyScanFlowNavReducer @Inject constructor(
    private val analyticsClient: BodyScanAnalyticsClient
) : Reducer<BodyScanFlowState, BodyScanFlowAction> {

    override fun EffectBuilder<BodyScanFlowAction>.reduce(
        state: BodyScanFlowState,
        action: BodyScanFlowAction
    ): BodyScanFlowState {
        return when (action) {
            is BodyScanFlowAction.Navigated ->
                when (state) {
                    // The requested navigation has happened, so the pending target is cleared.
                    is BodyScanFlowState.Content -> state.copy(
                        currentStepIndex = action.index,
                        navigationTarget = null
                    )
                    else -> state
                }
            is BodyScanFlowAction.Back ->
                when (state) {
                    is BodyScanFlowState.Content -> {
                        // Back from the first step (index 0) gives -1, so the state stays as it
                        // is; from index 2 it goes to index 1.
                        val targetIndex = state.currentStepIndex - 1
                        if (targetIndex >= 0) {
                            state.navigate(targetIndex)
                        }
                        else {
                            state
                        }
                    }
                    else -> state
                }
            is BodyScanFlowAction.ShowBottomSheet -> {
                when (state) {
                    is BodyScanFlowState.Content -> state.copy(sheetType = action.sheetType)
                    else -> state
                }
            }
            is BodyScanFlowAction.HideBottomSheet,
            is BodyScanFlowAction.BottomSheetDismissed -> {
                // A hide request and a dismissal both clear the sheet, so the state matches the
                // screen either way.
                when (state) {
                    is BodyScanFlowState.Content -> state.copy(sheetType = null)
                    else -> state
                }
            }
            is BodyScanFlowAction.Proceed ->
                when (state) {
                    is BodyScanFlowState.Content -> {
                        // With 5 steps, Proceed from index 4 gives 5, which is not below the size,
                        // so the flow finishes instead of navigating.
                        val targetIndex = state.currentStepIndex + 1
                        if (targetIndex < state.steps.size) {
                            state.navigate(targetIndex)
                        } else {
                            // FlowFinished carries the collected step data, and Finishing keeps
                            // it, so it survives leaving Content.
                            single { BodyScanFlowAction.FlowFinished(state.stepsState) }
                            BodyScanFlowState.Finishing(state.stepsState)
                        }
                    }
                    else -> state
                }
            is BodyScanFlowAction.EnableNotificationsTapped -> {
                // This only tracks the tap; the state is returned unchanged.
                trackEnableNotifications(state)
                state
            }
            else -> {
                // Other actions carry request flags that are turned into dedicated actions emitted
                // as effects, leaving the state unchanged. Only the first matching flag is
                // handled: exit, then proceed, back, show sheet, hide sheet.
                when {
                    action.isExitRequested -> {
                        single { BodyScanFlowAction.Exit }
                        state
                    }
                    action.isProceedRequested -> {
                        single { BodyScanFlowAction.Proceed }
                        state
                    }
                    action.isBackRequested -> {
                        single {
                            BodyScanFlowAction.Back(action.resetStep)
                        }
                        state
                    }
                    action.showBottomSheetType != null -> {
                        single {
                            // Non-null is checked in the condition above.
                            BodyScanFlowAction.ShowBottomSheet(action.showBottomSheetType!!)
                        }
                        state
                    }
                    action.isHideBottomSheetRequested -> {
                        single {
                            BodyScanFlowAction.HideBottomSheet
                        }
                        state
                    }
                    // Once in Closing, actions handled here leave the state unchanged, because
                    // each branch above acts only on Content.
                    action is BodyScanFlowAction.Exit -> BodyScanFlowState.Closing
                    else -> state
                }
            }
        }
    }

    private fun trackEnableNotifications(state: BodyScanFlowState) {
        // When currentStep gives null, no event is tracked.
        state.currentStep?.let { step ->
            analyticsClient.trackButtonTapped(step.screen, BodyScanButton.EnableNotifications)
        }
    }
}
