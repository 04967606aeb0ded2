/*
 * Actions for the body scan flow, covering loading, navigation, scan setup, bottom sheets, errors
 * and exit. Because the interface is sealed, a when over it can be exhaustive, and ChildWrapper
 * routes step-level actions through the same channel.
 */
package com.solveren.bodyscan.userflow

import com.solveren.bodyscan.data.BodyScanOnboardingSteps
import java.net.URL

sealed interface BodyScanFlowAction {
  /**
   * Null, the default, means no forced step list is given.
   */
  data class Load(val forceSteps: List<BodyScanOnboardingSteps>? = null) : BodyScanFlowAction
  data class LoadFinished(
    val steps: List<BodyScanFlowStep>,
    val stepParams: Map<BodyScanFlowStep, BodyScanFlowStep.StepParams<BodyScanFlowStep>?>,
  ) : BodyScanFlowAction

  data class Back(val resetStep: Boolean) : BodyScanFlowAction
  data object EnableNotificationsTapped : BodyScanFlowAction
  data class ScanInitialized(val uploadUrl: URL) : BodyScanFlowAction
  data object Proceed : BodyScanFlowAction
  data class FlowFinished(val bodyScanResults: Map<BodyScanFlowStep, BodyScanFlowState.BodyScanFlowStepState>) :
    BodyScanFlowAction

  data object Reset : BodyScanFlowAction
  data object Exit : BodyScanFlowAction
  /**
   * ChildWrapper is itself unsealed, so any code can implement it.
   */
  interface ChildWrapper<ChildAction : BodyScanFlowStepAction> : BodyScanFlowAction {
    val action: ChildAction
  }

  data class ShowBottomSheet(val sheetType: BodyScanFlowBottomSheet) : BodyScanFlowAction
  data class BottomSheetShown(val state: BodyScanFlowBottomSheet) : BodyScanFlowAction
  data object HideBottomSheet : BodyScanFlowAction
  data class BottomSheetDismissed(val state: BodyScanFlowBottomSheet?) : BodyScanFlowAction
  /**
   * requested is nullable, so an index can arrive without a Navigate request.
   */
  data class Navigated(val requested: Navigate?, val index: Int) : BodyScanFlowAction
  data class ErrorOccurred(val error: Throwable) : BodyScanFlowAction
}
