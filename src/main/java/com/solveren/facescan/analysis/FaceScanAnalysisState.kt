package com.solveren.facescan.analysis

import com.solveren.facescan.UploadData
import com.solveren.facescan.error.FaceScanErrorData
import com.solveren.facescan.upload.ImageByteArray
import java.util.UUID

/**
 * UI state representation for the face scan analysis processing screen.
 *
 * This data class holds the state information for displaying upload progress,
 * messages, and errors during the face scan analysis process.
 *
 * @param screenInitTimestamp Timestamp of screen initialization
 * @param scanId Unique identifier for the current face scan session
 * @param image The captured face scan image data
 * @param uploadData Data required for uploading the face scan
 * @param screenState Current display state of the screen
 */
data class FaceScanAnalysisState(
    val screenInitTimestamp: Long = System.currentTimeMillis(),
    val scanId: UUID,
    val image: ImageByteArray,
    val uploadData: UploadData,
    val screenState: ScreenState,
) {

    /**
     * Represents the different possible states of the face scan processing screen.
     */
    sealed class ScreenState {
        /**
         * Initial state before processing begins.
         */
        data object Initial : ScreenState()

        /**
         * Upload error state.
         */
        data object UploadError : ScreenState()

        /**
         * Processing state showing progress messages and animation.
         *
         * @param lottieUrl URL to the Lottie animation to display during processing
         * @param topMessage Message to display at the top of the screen
         * @param centerMessage Message to display in the center of the content
         * @param bottomMessage Message to display at the bottom of the screen
         */
        data class Processing(
            val lottieUrl: String,
            val topMessage: String,
            val centerMessage: String,
            val bottomMessage: String,
        ) : ScreenState()

        /**
         * Error state showing error information.
         *
         * @param errorData Contains error details
         */
        data class Error(
            val errorData: FaceScanErrorData,
        ) : ScreenState()
    }
}
