/*
 * Runs the face-scan photo screen as a reducer. Each action returns a new state, and any work is
 * queued as effects on the EffectBuilder. Init and Retry start initialize, whose effect calls the
 * repository with a new UUID and dispatches Initialized or InitializeError, which then set
 * contentState. A collected photo becomes StartUpload using the scan ID and upload data kept in
 * the Initialized state. Camera and LIQA actions only queue analytics calls and leave the state
 * unchanged.
 */
package com.solveren.facescan.collectphoto

import android.util.Base64

import com.solveren.facescan.FaceScanAnalytics
import com.solveren.facescan.FaceScanRepo
import com.solveren.facescan.InitializationResult
import com.solveren.facescan.error.FaceScanErrorData
import com.solveren.facescan.upload.ImageByteArray
import com.solveren.logger.NoomLogger
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer

import java.util.UUID

import javax.inject.Inject

class FaceScanCollectPhotoReducer @Inject constructor(
    private val faceScanRepo: FaceScanRepo,
    private val analytics: FaceScanAnalytics
) : Reducer<FaceScanCollectPhotoState, FaceScanCollectPhotoAction> {

    override fun EffectBuilder<FaceScanCollectPhotoAction>.reduce(
        state: FaceScanCollectPhotoState,
        action: FaceScanCollectPhotoAction
    ): FaceScanCollectPhotoState {
        // Named so that the nested lambdas and initialize can queue effects on the receiver.
        val effectBuilder = this
        when (action) {
            is FaceScanCollectPhotoAction.Init -> initialize(effectBuilder)
            FaceScanCollectPhotoAction.Retry -> {
                initialize(effectBuilder)
                // Unlike Init, Retry also puts the screen back into Progress while the new attempt
                // runs.
                return state.copy(contentState = ContentState.Progress)
            }
            is FaceScanCollectPhotoAction.Initialized -> {
                // Keeps the scan ID and upload data that a later PhotoCollected needs to build
                // StartUpload.
                return state.copy(
                    contentState = ContentState.Initialized(
                        action.scanId,
                        action.uploadData
                    )
                )
            }
            is FaceScanCollectPhotoAction.InitializeError -> {
                return state.copy(
                    contentState = ContentState.InitializeError(
                        action.errorData
                    )
                )
            }
            // Close, Back and StartUpload queue no effect here, so they fall through to return the
            // unchanged state.
            FaceScanCollectPhotoAction.Close -> {
            }
            FaceScanCollectPhotoAction.Back -> {
            }
            is FaceScanCollectPhotoAction.PhotoCollected -> {
                // This is null for any contentState other than Initialized, such as Progress or
                // InitializeError, which sends the photo to the else branch.
                val initializedState = state.contentState as? ContentState.Initialized
                if (initializedState != null) {
                    effectBuilder.single {
                        // Decoding happens inside the effect rather than in reduce itself.
                        val image = Base64.decode(action.imageBase64, Base64.DEFAULT)
                        FaceScanCollectPhotoAction.StartUpload(
                            ImageByteArray(image),
                            initializedState.scanId,
                            initializedState.uploadData
                        )
                    }
                } else {
                    effectBuilder.single {
                        NoomLogger.w(
                            "FaceScanCollectPhotoReducer",
                            "Photo was collected in uninitialized state."
                        )
                        // A photo without a scan ID cannot be uploaded, so it is reported as a
                        // fatal initialization error.
                        FaceScanCollectPhotoAction.InitializeError(
                            FaceScanErrorData(isFatal = true)
                        )
                    }
                }
            }
            is FaceScanCollectPhotoAction.StartUpload -> {
            }
            FaceScanCollectPhotoAction.CameraPermissionRequested -> {
                effectBuilder.fireAndForget {
                    analytics.cameraPromptViewed()
                }
            }
            is FaceScanCollectPhotoAction.CameraPermissionResult -> {
                // A refusal sends no analytics event.
                if (action.isGranted) {
                    effectBuilder.fireAndForget {
                        analytics.cameraAccessGranted()
                    }
                }
            }
            is FaceScanCollectPhotoAction.LiqaAnalyticsAction -> effectBuilder.fireAndForget {
                // Names not listed here are ignored, and instructions_opened and photo_upload are
                // ignored too.
                when (action.name) {
                    "instructions_opened" -> {
                    }
                    "instructions_next" -> analytics.tutorialNextTapped()
                    "take_photo" -> analytics.takePhotoTapped()
                    "photo_confirm" -> analytics.photoConfirmationSubmitTapped()
                    "photo_retake" -> analytics.photoConfirmationRetakeTapped()
                    "photo_capture" -> analytics.photoCaptured()
                    "photo_upload" -> {
                    }
                    "photo_confirmation_shown" -> analytics.photoConfirmationViewed()
                }
            }
        }
        // Any branch that does not return early keeps the state as it is, and later changes arrive
        // only through dispatched actions.
        return state
    }

    private fun initialize(effectBuilder: EffectBuilder<FaceScanCollectPhotoAction>) {
        effectBuilder.single {
            // Each attempt, including every Retry, gets its own UUID, and that same value comes
            // back in Initialized as scanId.
            val uuid = UUID.randomUUID()
            when (val initResponse = faceScanRepo.initialize(uuid)) {
                is InitializationResult.Success -> FaceScanCollectPhotoAction.Initialized(
                    uuid,
                    initResponse.uploadData
                )

                is InitializationResult.Error -> FaceScanCollectPhotoAction.InitializeError(
                    initResponse.errorData
                )
            }
        }
    }
}
