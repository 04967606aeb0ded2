/*
 * Fetches face scan data over GraphQL and turns the responses into the feature's own result and
 * state types. The app first calls initialize to get the upload target and the first processing
 * screen. After the upload, it calls triggerProcessing, then collects processingState to follow
 * the scan until results or an error arrive. Both initialize and processingState turn failures
 * into error values instead of throwing, and the processing stream falls back to one shared
 * non-fatal default error.
 */
package com.solveren.facescan

import android.content.Context

import com.solveren.contracts.graphql.android.schema.type.FaceScanErrorType
import com.solveren.contracts.graphql.android.schema.type.FaceScanInitializationState
import com.solveren.facescan.error.FaceScanErrorData
import com.solveren.facescan.fragment.FaceScanProcessingFragment
import com.solveren.facescan.fragment.ImageAndBackgroundFragment
import com.solveren.graphql.GraphqlService
import com.solveren.graphql.api.apolloOptional

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class FaceScanRepo @Inject constructor(
    private val context: Context,
    private val graphqlService: GraphqlService,
) {
    /**
     * Built from localized string resources on each call. It is always non-fatal, so the screen
     * can offer a retry. It is used both for an unrecognized subscription payload and for any
     * failure in the processing stream.
     */
    private fun defaultProcessingError(): ProcessingState.Error =
        ProcessingState.Error(
            errorData = FaceScanErrorData(
                title = context.getString(R.string.face_scan_processing_default_error_title),
                message = context.getString(R.string.face_scan_processing_default_error_body),
                isFatal = false,
            )
        )

    /**
     * Maps a subscription payload to exactly one ProcessingState by checking the variants in a
     * fixed order. If the payload had both results and an error, the results would win.
     */
    private fun FaceScanProcessingStateSubscription.Data.toDomain(): ProcessingState = with(processingState) {
        when {
            // All results are present if `onFaceScanResults != null`
            onFaceScanResults != null -> with(onFaceScanResults) {
                // Shareables that are null, or whose item is neither an image nor a video, are
                // dropped, so the list can be shorter than the server's.
                ProcessingState.Results(
                    title = title,
                    subtitle = subtitle,
                    goodHabitsSwitchButton = goodHabitsSwitchButton,
                    badHabitsSwitchButton = badHabitsSwitchButton,
                    goodHabitsImageAndBackground = goodHabitsImageAndBackground.imageAndBackgroundFragment.toImageAndBackground(),
                    badHabitsImageAndBackground = badHabitsImageAndBackground.imageAndBackgroundFragment.toImageAndBackground(),
                    goodHabitsMarkdownHeader = goodHabitsMarkdownHeader,
                    badHabitsMarkdownHeader = badHabitsMarkdownHeader,
                    goodOutcomes = goodHabitsItems,
                    badOutcomes = badHabitsItems,
                    choiceButton = choiceButton,
                    shareables = shareables.mapNotNull { shareable -> shareable?.toDomain() },
                )
            }

            // A missing title or body becomes an empty string. Only the FATAL_ERROR type makes the
            // error fatal; any other type is non-fatal.
            onFaceScanError != null -> ProcessingState.Error(
                errorData = FaceScanErrorData(
                    title = onFaceScanError.messageTitle.orEmpty(),
                    message = onFaceScanError.messageBody.orEmpty(),
                    isFatal = onFaceScanError.faceScanErrorType == FaceScanErrorType.FATAL_ERROR,
                )
            )

            // Any payload with none of the three variants set falls through to the default error.
            onFaceScanProcessing != null -> onFaceScanProcessing.faceScanProcessingFragment.toProcessingState()
            else -> defaultProcessingError()
        }
    }

    // Suspending method to initialize. Returns an error result when the query fails
    suspend fun initialize(scanId: UUID): InitializationResult {

        // Any exception from the query, or from reading dataAssertNoErrors, is caught here and
        // turns data into null. That null then reaches the else branch as a non-fatal error.
        val data = runCatching {
            graphqlService.query(InitializeFaceScanQuery(scanId, 0.apolloOptional)).dataAssertNoErrors
        }.getOrNull()

        // The branches below can read data without a null check because a matched state implies
        // data was not null.
        return when (data?.initializeFaceScan?.state) {
            FaceScanInitializationState.OK -> {
                val uploadUrl = data.initializeFaceScan.uploadUrl
                // If the server sends the same key twice, associate keeps the last value, so keys
                // A=1 and A=2 give the map A=2.
                val uploadHeaders = data.initializeFaceScan.uploadHeaders
                    .associate { it.key to it.value }
                InitializationResult.Success(
                    UploadData(
                        uploadUrl,
                        uploadHeaders,
                        data.initializeFaceScan.processingScreenData.faceScanProcessingFragment.toProcessingState()
                    )
                )
            }
            FaceScanInitializationState.FATAL_ERROR -> {
                // The title and body are passed through as they are, even if null, unlike the
                // empty-string fallback used in processingState.
                InitializationResult.Error(
                    FaceScanErrorData(
                        data.initializeFaceScan.errorMessageTitle,
                        data.initializeFaceScan.errorMessageBody,
                        isFatal = true,
                    )
                )
            }
            else -> {
                // This branch covers a null response as well as every state other than OK and
                // FATAL_ERROR. All of them are non-fatal.
                InitializationResult.Error(
                    FaceScanErrorData(
                        data?.initializeFaceScan?.errorMessageTitle,
                        data?.initializeFaceScan?.errorMessageBody,
                        isFatal = false,
                    )
                )
            }
        }
    }

    // Returns `Flow` of the processing state; any failure is emitted as the default processing error.
    fun processingState(scanId: UUID): Flow<ProcessingState> = graphqlService.subscription(FaceScanProcessingStateSubscription(scanId))
        .map { it.dataAssertNoErrors.toDomain() }
        .catch { emit(defaultProcessingError()) }

    // Triggers the processing of the upload and returns whether the mutation succeeded.
    suspend fun triggerProcessing(scanId: UUID) =
        runCatching {
            // Any exception turns the result into false. The response data is read only to check
            // for success and is then discarded.
            graphqlService.mutation(TriggerFaceScanProcessingMutation(scanId)).dataAssertNoErrors
        }.isSuccess
}

/**
 * The image case is checked before the video case. A null result tells the caller to leave this
 * item out.
 */
private fun FaceScanProcessingStateSubscription.Shareable.toDomain(): ShareableMedia? = when {
    item.onShareableImage != null -> ShareableMedia.ShareableImage(
        text = text.orEmpty(),
        type = type,
        url = item.onShareableImage.mediaUrl,
    )
    item.onShareableVideo != null -> ShareableMedia.ShareableVideo(
        text = text.orEmpty(),
        type = type,
        url = item.onShareableVideo.mediaUrl,
    )
    else -> null
}

private fun ImageAndBackgroundFragment.toImageAndBackground() = ProcessingState.Results.ImageAndBackground(
    imageDownloadUrl = imageDownloadUrl,
    imageBackgroundDownloadUrl = imageBackgroundDownloadUrl,
)

/**
 * Top and center messages come from the same tip list, so both lists have the same length. Index i
 * in each belongs to the same tip.
 */
private fun FaceScanProcessingFragment.toProcessingState() = ProcessingState.Processing(
    lottieUrl = image,
    topMessages = loadingScreenTips.map { tip -> tip.topLine },
    centerMessages = loadingScreenTips.map { tip -> tip.otherLines },
    bottomMessages = loadingScreenAnalysisMessages,
)
