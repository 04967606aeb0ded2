/*
 * Models the body scan flow as a sealed set of states. Content holds the step list, the current
 * index and the per-step state, while Finishing and Error each carry a map of per-step results.
 */
package com.solveren.bodyscan.userflow

import java.io.File
import java.net.URL

sealed interface BodyScanFlowState {
    data object Init : BodyScanFlowState
    data object Loading : BodyScanFlowState

    /**
     * stepsState is derived from steps and stepParams only when a Content is constructed, because
     * copy() passes the old map along. Changing steps through copy therefore leaves stepsState
     * unchanged.
     */
    data class Content(
        val steps: List<BodyScanFlowStep>,
        val stepParams: Map<BodyScanFlowStep, BodyScanFlowStep.StepParams<BodyScanFlowStep>> = emptyMap(),
        val currentStepIndex: Int = 0,
        // Steps without an initial state have no entry; looking them up gives null either way.
        val stepsState: Map<BodyScanFlowStep, BodyScanFlowStepState> = steps
            .mapNotNull { step -> step.computeInitialState(stepParams[step])?.let { step to it } }
            .toMap(),
        val navigating: Navigate? = null,
        val bottomSheetState: BodyScanFlowBottomSheet? = null,
    ) : BodyScanFlowState

    data class Finishing(
        val bodyScanResults: Map<BodyScanFlowStep, BodyScanFlowStepState>,
        val uploadStarted: Boolean = false,
        val captureFile: File? = null,
        val uploadUrl: URL? = null,
    ) : BodyScanFlowState

    data object Closing : BodyScanFlowState

    /**
     * previousState may hold any state, including another Error, so these can nest.
     */
    data class Error(
        val error: Throwable,
        internal val previousState: BodyScanFlowState? = null,
        val bodyScanResults: Map<BodyScanFlowStep, BodyScanFlowStepState>? = null,
    ) : BodyScanFlowState

    interface BodyScanFlowStepState
}
