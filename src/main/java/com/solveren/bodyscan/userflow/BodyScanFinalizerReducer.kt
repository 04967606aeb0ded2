/*
 * Finishes a body scan flow and starts uploading its capture. On FlowFinished with a finished
 * Prism step, a single effect asks the repo to initialize the scan, and the state moves to
 * Finishing with the capture file. On ScanInitialized, the capture uploads in a background
 * coroutine, and the file is deleted on completion or failure unless retained. FlowFinished must
 * come first, since ScanInitialized needs the Finishing state and its capture file. Other actions
 * leave the state unchanged.
 */
package com.solveren.bodyscan.userflow

import com.solveren.bodyscan.data.BodyScanPreferencesRepo
import com.solveren.bodyscan.data.BodyScanRepo
import com.solveren.bodyscan.retainCaptureFile
import com.solveren.coroutines.throttle
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.util.coroutines.IoSupervisor

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class BodyScanFinalizerReducer @Inject constructor(
  private val repo: BodyScanRepo,
  private val parameters: Parameters,
  private val preferencesRepo: BodyScanPreferencesRepo,
  @IoSupervisor val backgroundScope: CoroutineScope,
) : Reducer<BodyScanFlowState, BodyScanFlowAction> {
  override fun EffectBuilder<BodyScanFlowAction>.reduce(
    state: BodyScanFlowState,
    action: BodyScanFlowAction,
  ): BodyScanFlowState {
    when (action) {
      is BodyScanFlowAction.FlowFinished -> {
        NoomLogger.v(
          "BodyScanFlow",
          "Flow finished; results:\n" +
              action.bodyScanResults.entries.joinToString("\n") { (k, v) -> "$k=$v" }
        )

        // Without a finished Prism step there is nothing to upload; mode stays null if the Mode
        // step has no Content.
        val prismState = action.bodyScanResults[BodyScanFlowStepPrism] as? BodyScanFlowStepPrism.State.Finished
        val mode = (action.bodyScanResults[BodyScanFlowStepMode] as? BodyScanFlowStepMode.State.Content)?.bodyScanMode
        if (prismState != null) {
          // Exceptions thrown while building the effect or state become an Error state; failures
          // returned by initializeBodyScan arrive as an ErrorOccurred action.
          return try {
            single {
              val result = repo.initializeBodyScan(mode)
              when (val e = result.exceptionOrNull()) {
                null -> BodyScanFlowAction.ScanInitialized(result.getOrThrow())
                else -> BodyScanFlowAction.ErrorOccurred(e)
              }
            }
            BodyScanFlowState.Finishing(
              bodyScanResults = action.bodyScanResults,
              captureFile = prismState.captureFile,
            )
          } catch (e: Exception) {
            NoomLogger.w(
              "BodyScanFinalizerReducer",
              "Error occurred: $e, from state $state"
            )
            BodyScanFlowState.Error(e, bodyScanResults = action.bodyScanResults)
          }
        } else {
          // No finished capture, so the flow closes without initializing a scan.
          return BodyScanFlowState.Closing
        }
      }

      is BodyScanFlowAction.ScanInitialized -> {
        // ScanInitialized is only valid after FlowFinished produced Finishing; any other state
        // throws IllegalStateException.
        check(state is BodyScanFlowState.Finishing) { "Unexpected state: $state" }
        NoomLogger.v("BodyScanFlow", "Initialized scan; uploading to URL: ${action.uploadUrl}")
        fireAndForget {
          preferencesRepo.setShowBodyScan(true)
        }
        // The upload runs outside the effect system so it outlives the flow.
        backgroundScope.launch {
          val uploadUrl = action.uploadUrl
          // Finishing is expected to carry the capture file from the Prism step.
          val captureFile = state.captureFile!!
          repo.uploadBodyScanCapture(uploadUrl, captureFile)
            .throttle(UPLOAD_THROTTLE_INTERVAL_MILLIS)
            .map { uploadProgress ->
              when {
                // An error wins over completion, and completion maps to 1f, so the collector
                // checks one threshold.
                uploadProgress.error != null -> Result.failure(uploadProgress.error)
                uploadProgress.isComplete -> Result.success(1f)
                else -> Result.success(uploadProgress.progress)
              }
            }
            .collect {
              when (val ex = it.exceptionOrNull()) {
                // Only full progress triggers cleanup; for example, 0.5 leaves the file in place.
                null -> if (it.getOrThrow() >= 1f) {
                  captureCleanup(captureFile!!)
                }

                else -> {
                  NoomLogger.w("BodyScanFlow", "Error occurred: $ex")
                  // A failed upload also removes the capture file.
                  captureCleanup(captureFile!!)
                }
              }
            }
        }
        // Records that the upload started; the background coroutine runs regardless of later state
        // changes.
        return state.copy(
          uploadStarted = true,
          uploadUrl = action.uploadUrl,
        )
      }

      else -> return state
    }
  }

  private fun captureCleanup(captureFile: File) {
    // Setting the retainCaptureFile parameter keeps the capture on disk.
    if (!parameters.retainCaptureFile) {
      captureFile.delete()
    }
  }
}
