package com.solveren.facescan

import com.solveren.facescan.error.FaceScanErrorData

/**
 * Phase state machine reflecting the state of the face scan summary flow, namely processing,
 * results, or error.
 */
sealed class ProcessingState {
    /**
     * State indicating that the user is awaiting the processing of their summary.
     */
    data class Processing(
        val lottieUrl: String,
        // Text shown above the lottie.
        val topMessages: List<String>,
        // Text shown next to the lottie.
        val centerMessages: List<String>,
        // Text shown below the lottie.
        val bottomMessages: List<String>,
    ) : ProcessingState()

    /**
     * State that holds all of the content for showing the summary.
     */
    data class Results(
        val title: String,
        val subtitle: String,
        val goodHabitsSwitchButton: String,
        val badHabitsSwitchButton: String,

        val goodHabitsImageAndBackground: ImageAndBackground,
        val badHabitsImageAndBackground: ImageAndBackground,

        val goodHabitsMarkdownHeader: String,
        val badHabitsMarkdownHeader: String,

        val goodOutcomes: List<String>,
        val badOutcomes: List<String>,

        val choiceButton: String,
        val shareables: List<ShareableMedia>,
    ) : ProcessingState() {
        /**
         * Pairs an image with the background drawn behind it. Results keeps one pair for the
         * good-habits side and one for the bad-habits side, so the two URLs always travel
         * together. Both are plain strings, and nothing here checks that they are non-empty.
         */
        data class ImageAndBackground(
            val imageDownloadUrl: String,
            val imageBackgroundDownloadUrl: String,
        )
    }

    /**
     * State indicating that an error has occurred.
     */
    internal data class Error(val errorData: FaceScanErrorData) : ProcessingState()
}
