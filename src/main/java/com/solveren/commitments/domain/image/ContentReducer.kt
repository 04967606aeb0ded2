/*
 * Drives the commitment image screen by turning each action into a new Content state plus effects
 * registered on the EffectBuilder. Saving stores the commitment through the repository in a single
 * effect whose SaveComplete result either ends the flow or, when sharing, asks the UI for an image
 * capture. The captured image is written to the image store and turned into a share request, and
 * the outcome is applied through PatchState. ShareComplete and ModalDismissed then finish with the
 * commitment-set modal or an exit, while analytics calls run as fire-and-forget effects.
 */
package com.solveren.commitments.domain.image

import com.solveren.android.image.ImageStore
import com.solveren.android.share.SharingBuilderFactory
import com.solveren.android.share.addText
import com.solveren.commitments.R
import com.solveren.commitments.analytics.Analytics
import com.solveren.commitments.analytics.AnalyticsOwner
import com.solveren.commitments.analytics.owning
import com.solveren.commitments.data.CommitmentModal
import com.solveren.commitments.data.CommitmentsRepo
import com.solveren.commitments.domain.image.ContentActions.BackPressed
import com.solveren.commitments.domain.image.ContentActions.ImageCaptured
import com.solveren.commitments.domain.image.ContentActions.ImageSelected
import com.solveren.commitments.domain.image.ContentActions.ModalDismissed
import com.solveren.commitments.domain.image.ContentActions.PatchState
import com.solveren.commitments.domain.image.ContentActions.SaveComplete
import com.solveren.commitments.domain.image.ContentActions.SavePressed
import com.solveren.commitments.domain.image.ContentActions.ShareComplete
import com.solveren.commitments.domain.image.ContentNavigation.Exit
import com.solveren.commitments.domain.image.ContentNavigation.ShareImage
import com.solveren.commitments.domain.image.ContentNavigation.ShowModal
import com.solveren.logger.NoomLogger
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.ui.compose.CaptureTarget
import javax.inject.Inject

class ContentReducer @Inject constructor(
    private val repo: CommitmentsRepo,
    private val imageStore: ImageStore,
    private val clock: Clock,
    private val sharingBuilderFactory: SharingBuilderFactory,
    analyticsClient: Analytics
) : Reducer<Content, ContentActions>, AnalyticsOwner<Analytics> by owning(analyticsClient) {

    /**
     * Each branch returns the next state right away; the action a single block returns
     * (SaveComplete, PatchState) comes back through this method later.
     */
    override fun EffectBuilder<ContentActions>.reduce(state: Content, action: ContentActions): Content =
        when (action) {
            is PatchState -> action(state)

            is ImageSelected -> {
                // The old selection is read from state before the copy below, so analytics gets
                // both previous and new image; indexOf yields -1 when the input is not in
                // state.images.
                fireAndForget {
                    analyticsClient.trackImageSelected(
                        state.images.indexOf(action.input),
                        action.input,
                        state.selectedImage
                    )
                }
                state.copy(
                    selectedImage = action.input
                )
            }

            is SavePressed -> {
                // Storing needs a selected image; without one the press is only logged and the
                // state is returned unchanged.
                if (state.selectedImage != null) {
                    if (action.share) {
                        fireAndForget {
                            analyticsClient.trackShareTapped()
                        }
                    } else {
                        fireAndForget {
                            analyticsClient.trackCommitSilently()
                        }
                    }
                    // The timestamp is read when the effect runs, and the text and image come from
                    // the state passed to this call, not from later edits.
                    single {
                        val timestamp = clock.zonedDateTime
                        val commitment = repo.storeAction(state.text, state.selectedImage, timestamp)
                        SaveComplete(commitment, action.share)
                    }

                    // On the share path saving stays true until the PatchState from ImageCaptured
                    // clears it.
                    state.copy(
                        saving = true
                    )
                } else {
                    NoomLogger.e(
                        "CommitmentImageContent", "SavePressed, with no ImageSelected"
                    )
                    state
                }
            }

            is SaveComplete -> {
                // For sharing, captureTarget BOTH asks the UI to capture the image, which returns
                // as ImageCaptured; saving is left true meanwhile.
                if (action.share) {
                    state.copy(
                        commitment = action.commitment,
                        captureTarget = CaptureTarget.BOTH
                    )
                } else {
                    // Without sharing, the flow ends here: saving is cleared and the modal
                    // replaces Exit only while showsCommitmentSetModal is set.
                    if (state.showsCommitmentSetModal) {
                        fireAndForget { analyticsClient.trackCommitmentSetModalShown() }
                        state.copy(
                            saving = false,
                            commitment = action.commitment,
                            navigating = ShowModal(CommitmentModal.CommitmentSet)
                        )
                    } else {
                        state.copy(
                            saving = false,
                            commitment = action.commitment,
                            navigating = Exit
                        )
                    }
                }
            }

            is ImageCaptured -> {
                // The file name comes from the stored commitment; with no commitment nothing is
                // stored, but captureTarget is still reset below.
                if (state.commitment != null) {
                    single {
                        val fileName = state.commitment.toFileName()
                        val uri = imageStore.savePicture(fileName, action.image)
                        // If savePicture returns null, request and navigation are both null, so
                        // the patch clears navigating instead of opening the share sheet.
                        val request = uri?.let {
                            sharingBuilderFactory.newSharingBuilder()
                                .addFile(it, "image/png")
                                .addText(R.string.commitment_share_text)
                                .createContractRequest()
                        }
                        val navigation = request?.let(::ShareImage)

                        // Applied to the state current at the time the picture has been stored
                        PatchState { content ->
                            content.copy(
                                saving = false,
                                navigating = navigation
                            )
                        }
                    }
                }

                // The reset to SCREEN happens at once, whether or not storing the picture later
                // succeeds.
                state.copy(captureTarget = CaptureTarget.SCREEN)
            }

            is ShareComplete -> {
                fireAndForget {
                    // A null target becomes an empty channel id for both the success and the
                    // failure event.
                    val channelId = action.target?.flattenToString().orEmpty()
                    if (action.error == null) {
                        analyticsClient.trackShareComplete(action.success, channelId)
                    } else {
                        NoomLogger.e(
                            tag = "CommitmentSharing",
                            message = "Sharing operation could not be completed. " +
                                    "Channel: '$channelId'" +
                                    "encountered the following error: ${action.error}"
                        )
                        analyticsClient.trackShareFailed(channelId)
                    }
                }
                // After any share outcome, success, cancel or error, the screen leaves the same
                // way as a plain save: the modal if still due, otherwise Exit.
                if (state.showsCommitmentSetModal) {
                    fireAndForget {
                        analyticsClient.trackCommitmentSetModalShown()
                    }
                    state.copy(
                        navigating = ShowModal(CommitmentModal.CommitmentSet)
                    )
                } else {
                    state.copy(navigating = Exit)
                }
            }

            is ModalDismissed -> {
                // Only the CommitmentSet modal is recorded as a one-time action, but every
                // dismissal clears the flag and exits.
                if (action.modal === CommitmentModal.CommitmentSet) {
                    fireAndForget { repo.onOneTimeAction(CommitmentModal.CommitmentSet) }
                }
                state.copy(
                    showsCommitmentSetModal = false,
                    navigating = Exit
                )
            }

            // Back changes only navigating; saving and commitment are kept as they are.
            BackPressed -> state.copy(navigating = ContentNavigation.Back)
        }
}
