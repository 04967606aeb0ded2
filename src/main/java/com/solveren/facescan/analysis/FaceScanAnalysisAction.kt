/*
 * Declares the actions that drive the face scan analysis flow. They cover a loaded processing
 * state, a start action, retries of processing or of upload, an upload outcome, received
 * processing or results data, a message index update and closing.
 */
package com.solveren.facescan.analysis

import com.solveren.facescan.ProcessingState

/**
 * Sealed, so a when over these actions covers every one of them.
 */
sealed interface FaceScanAnalysisAction {

    data class StateLoaded(
        val state: ProcessingState
    ) : FaceScanAnalysisAction

    data object Init : FaceScanAnalysisAction

    data object RetryProcessing : FaceScanAnalysisAction
    data object RetryUpload : FaceScanAnalysisAction
    /**
     * A single action carries both upload outcomes, and success tells them apart.
     */
    data class UploadFinished(
        val success: Boolean
    ) : FaceScanAnalysisAction

    data class ReceivedProcessing(
        val data: ProcessingState.Processing
    ) : FaceScanAnalysisAction

    data class ReceivedResults(
        val data: ProcessingState.Results
    ) : FaceScanAnalysisAction

    /**
     * Carries the processing state and an index together, so whoever handles it gets both in one
     * action.
     */
    data class UpdateMessages(
        val processingState: ProcessingState.Processing,
        val index: Int
    ) : FaceScanAnalysisAction

    data object Close: FaceScanAnalysisAction
}
