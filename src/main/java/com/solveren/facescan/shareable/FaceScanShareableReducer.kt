/*
 * Drives the face-scan share screen by turning user actions into analytics calls, log warnings and
 * share requests. A share tap starts a single effect: it saves the image to a PNG file or
 * downloads the video, wraps the file and the shareable's text into a sharing request, and sends
 * back either ShareReady or an error action. ShareReady puts that request into state, and
 * ShareCompleted clears it. Analytics calls run as fire-and-forget effects, so they never change
 * state.
 */
package com.solveren.facescan.shareable

import android.graphics.Bitmap
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.graphics.ImageBitmap
import com.solveren.android.image.ImageStore
import com.solveren.android.share.SharingBuilderFactory
import com.solveren.android.share.addLiteralText
import com.solveren.facescan.FaceScanAnalytics
import com.solveren.facescan.ShareableMedia.ShareableImage
import com.solveren.facescan.ShareableMedia.ShareableVideo
import com.solveren.facescan.VideoDownloadRepo
import com.solveren.facescan.shareable.FaceScanShareableAction.CloseTapped
import com.solveren.facescan.shareable.FaceScanShareableAction.ErrorSavingVideo
import com.solveren.facescan.shareable.FaceScanShareableAction.ErrorSharingPhoto
import com.solveren.facescan.shareable.FaceScanShareableAction.ErrorSharingPhoto.SharingErrorType
import com.solveren.facescan.shareable.FaceScanShareableAction.RedoTapped
import com.solveren.facescan.shareable.FaceScanShareableAction.ShareCompleted
import com.solveren.facescan.shareable.FaceScanShareableAction.ShareReady
import com.solveren.facescan.shareable.FaceScanShareableAction.ShareTapped
import com.solveren.facescan.shareable.FaceScanShareableAction.ShareableOptionViewed
import com.solveren.logger.NoomLogger
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class FaceScanShareableReducer @Inject constructor(
    private val sharingFactory: SharingBuilderFactory,
    private val imageStore: ImageStore,
    private val analytics: FaceScanAnalytics,
    private val videoDownloadRepo: VideoDownloadRepo
) : Reducer<FaceScanShareableState, FaceScanShareableAction> {
    /**
     * Returns the next state at once. Work with side effects is registered on the EffectBuilder
     * receiver, and the actions it emits come back through this method later.
     */
    override fun EffectBuilder<FaceScanShareableAction>.reduce(
        state: FaceScanShareableState,
        action: FaceScanShareableAction
    ): FaceScanShareableState {
        return when (action) {
            is ShareTapped -> {
                fireAndForget {
                    analytics.shareButtonTapped(action.shareable)
                }
                // The when over the shareable covers image and video only, which matches the two
                // imported ShareableMedia subtypes.
                when (val shareable = action.shareable) {
                    is ShareableImage -> {
                        // State stays unchanged here; the share request only reaches state when
                        // the effect emits ShareReady.
                        handlePhotoShare(shareable, action.shareableImageBitmap)
                        state
                    }
                    is ShareableVideo -> {
                        handleVideoShare(shareable)
                        state
                    }
                }
            }
            is ShareReady -> state.copy(shareRequestState = action.shareRequestState)
            is ShareCompleted -> {
                // Analytics needs both a successful response and a stored request. A completion
                // that arrives with no pending request logs nothing. When the response has no
                // target component, an empty string is passed.
                if (action.response.success && state.shareRequestState != null) {
                    fireAndForget {
                        analytics.shareableShared(
                            state.shareRequestState.shareable,
                            action.response.target?.flattenToString() ?: ""
                        )
                    }
                }
                // The request is cleared whether or not the share succeeded, so a later tap builds
                // a fresh one.
                state.copy(shareRequestState = null)
            }
            is ErrorSharingPhoto -> {
                val imageUrl = action.shareable.url
                // Both error types produce a message that carries the image URL, so the warning
                // shows which shareable failed.
                val errorMessage = when (action.errorType) {
                    SharingErrorType.NotLoaded -> "Share button tapped for image shareable but image is not loaded: $imageUrl"
                    SharingErrorType.FailedToSave -> "ErrorSavingPhoto $imageUrl"
                }
                // Errors are only logged here; state is returned unchanged and no retry is
                // started.
                NoomLogger.w("FaceScanShareableState", errorMessage)
                state
            }
            is ErrorSavingVideo -> {
                val videoUrl = action.shareable.url
                NoomLogger.w("FaceScanShareableState", "Error saving video $videoUrl")
                state
            }
            CloseTapped -> {
                fireAndForget { analytics.shareableScreenCloseTapped() }
                state
            }
            RedoTapped -> {
                fireAndForget { analytics.shareableScreenRedoTapped() }
                state
            }
            is ShareableOptionViewed -> {
                fireAndForget {
                    analytics.shareableOptionViewed(action.shareable)
                }
                state
            }
        }
    }

    /**
     * The result is chosen in order: a null bitmap gives NotLoaded; a null return from savePicture
     * gives FailedToSave; otherwise the saved PNG file and the shareable text become a ShareReady
     * request. Every tap saves under the same file name.
     */
    private fun EffectBuilder<FaceScanShareableAction>.handlePhotoShare(
        shareable: ShareableImage,
        shareableImageBitmap: ImageBitmap?
    ) {
        single {
            shareableImageBitmap?.let { imageBitmap ->
                imageStore.savePicture(
                    name = "shareableImage",
                    picture = imageBitmap,
                    format = Bitmap.CompressFormat.PNG
                )?.let { file ->
                    val noomSharingRequest =
                        sharingFactory.newSharingBuilder()
                            .addFile(file, mediaType = "image/png")
                            .addLiteralText(shareable.text)
                            .createContractRequest()
                    // The shareable is kept next to the request so that ShareCompleted can report
                    // which one was shared.
                    ShareReady(shareRequestState = ShareRequestState(shareable, noomSharingRequest))
                } ?: ErrorSharingPhoto(shareable, SharingErrorType.FailedToSave)
            } ?: ErrorSharingPhoto(shareable, SharingErrorType.NotLoaded)
        }
    }

    private fun EffectBuilder<FaceScanShareableAction>.handleVideoShare(
        shareable: ShareableVideo
    ) {
        single {
            // If downloadToFile returns null, the result is ErrorSavingVideo. Otherwise the file
            // is shared as video/mp4 along with the shareable text.
            videoDownloadRepo.downloadToFile(shareable.url)?.let { file ->
                val noomSharingRequest =
                    sharingFactory.newSharingBuilder()
                        .addFile(file, mediaType = "video/mp4")
                        .addLiteralText(shareable.text)
                        .createContractRequest()
                val requestState = ShareRequestState(shareable, noomSharingRequest)
                ShareReady(shareRequestState = requestState)
            }
            ?: ErrorSavingVideo(shareable)
        }
    }
}
