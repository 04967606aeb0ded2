/*
 * Reduces the commitment list screen's Content state for each ContentActions value, returning a
 * changed copy and queueing side work through the EffectBuilder receiver. Analytics calls run as
 * fireAndForget effects, while repository and image work runs in single effects that yield a
 * SaveComplete or PatchState action, which the matching branch here then handles. Resharing takes
 * up to two passes: ResharePressed shares a stored picture at once, or else sets capturingPreview,
 * and a later ImageCaptured saves the captured image and builds the share request. The saving flag
 * is raised when such work starts and lowered by the follow-up action.
 */
package com.solveren.commitments.domain.list

import com.solveren.android.image.ImageStore
import com.solveren.android.share.SharingBuilderFactory
import com.solveren.android.share.addText
import com.solveren.commitments.R
import com.solveren.commitments.analytics.Analytics
import com.solveren.commitments.analytics.AnalyticsOwner
import com.solveren.commitments.analytics.owning
import com.solveren.commitments.data.CommitmentsRepo
import com.solveren.commitments.domain.ResourceProvider
import com.solveren.commitments.domain.image.toFileName
import com.solveren.logger.NoomLogger
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty

/**
 * The analytics client is handed to owning, so the AnalyticsOwner members are delegated to it
 * rather than written here.
 */
class MyCommitmentsContentReducer @Inject constructor(
    private val repo: CommitmentsRepo,
    private val imageStore: ImageStore,
    private val resources: ResourceProvider,
    private val sharingFactory: SharingBuilderFactory,
    analyticsClient: Analytics
) : Reducer<Content, ContentActions>, AnalyticsOwner<Analytics> by owning(analyticsClient) {

    override fun EffectBuilder<ContentActions>.reduce(
        state: Content,
        action: ContentActions
    ): Content {
        when (action) {
            is ContentActions.BackPressed -> {
                return state.copy(navigating = ContentNavigation.Back)
            }
            is ContentActions.SaveComplete -> {
                // Ends the round trip that ToggleCompleted starts: the repository's saved
                // commitment is patched into the list and saving is lowered.
                return state.copy(
                    commitments = state.commitments.patch(action.saved),
                    saving = false
                )
            }
            is ContentActions.ToggleCompleted -> {
                // Only marking a commitment as completed is tracked; un-completing sends no
                // analytics event.
                if (action.completed) {
                    fireAndForget {
                        analyticsClient.trackCommitmentCompleted()
                    }
                }

                single {
                    // first() takes just the first value the repository flow emits, so the effect
                    // yields exactly one SaveComplete.
                    val saved = repo.toggleCompletion(action.commitment, action.completed).first()
                    ContentActions.SaveComplete(saved)
                }

                // saving stays true until SaveComplete is handled, and animatingIds is later
                // trimmed by AnimationComplete using the commitment's uuid.
                return state.copy(
                    saving = true,
                    animatingIds = state.animatingIds xor action
                )
            }
            is ContentActions.AnimationComplete -> {
                return state.copy(animatingIds = state.animatingIds - action.commitment.uuid)
            }
            is ContentActions.ResharePressed -> {
                fireAndForget {
                    analyticsClient.trackCommitmentReshareTapped()
                }

                single {

                    // The picture is looked up under the same name that ImageCaptured saves under,
                    // so a picture captured once is reused on later reshares.
                    val fileName = action.commitment.toFileName()
                    val file = imageStore.findPicture(fileName)

                    if (file != null) {
                        val sharingBuilder = sharingFactory.newSharingBuilder()

                        val request = sharingBuilder
                            .addFile(file, "image/png")
                            .addText(
                                if (action.commitment.isCompleted) {
                                    R.string.commitment_share_text_completed
                                } else {
                                    R.string.commitment_share_text
                                }
                            )
                            .createContractRequest()

                        // PatchState carries a function rather than a finished state, so it
                        // applies to the state current when it is handled, not the one seen when
                        // this effect began.
                        ContentActions.PatchState {
                            it.copy(
                                saving = false,
                                navigating = ContentNavigation.ReshareImage(
                                    action.commitment,
                                    request
                                )
                            )
                        }
                    } else {
                        // No matching share image: fall back to a random one
                        val image = resources.findShareImage(action.commitment.backgroundImageName)
                            .onEmpty {
                                emitAll(resources.getShareImages().map { it.random() })
                            }.first()

                        // saving is left true here; it is lowered only when the effect started by
                        // ImageCaptured finishes.
                        ContentActions.PatchState {
                            it.copy(
                                capturingPreview = Pair(action.commitment, image)
                            )
                        }
                    }
                }

                return state.copy(saving = true)
            }

            is ContentActions.ImageCaptured -> {
                // Only the fallback path of ResharePressed sets capturingPreview, so this action
                // is expected after it.
                val preview = state.capturingPreview
                if (preview != null) {
                    val (commitment, _) = preview

                    single {
                        val fileName = commitment.toFileName()
                        val file = imageStore.savePicture(fileName, action.image)

                        // When savePicture yields no file, navigation is null, so the state stops
                        // saving without opening a share.
                        val navigation = if (file != null) {
                            val sharingBuilder = sharingFactory.newSharingBuilder()

                            val request = sharingBuilder
                                .addFile(file, "image/png")
                                .addText(
                                    if (commitment.isCompleted) {
                                        R.string.commitment_share_text_completed
                                    } else {
                                        R.string.commitment_share_text
                                    }
                                )
                                .createContractRequest()

                            ContentNavigation.ReshareImage(commitment, request)
                        } else {
                            null
                        }

                        ContentActions.PatchState {
                            it.copy(saving = false, navigating = navigation)
                        }
                    }

                    // Clearing capturingPreview at once means a repeated ImageCaptured for the
                    // same preview lands in the logging branch below.
                    return state.copy(capturingPreview = null)
                } else {
                    NoomLogger.e(
                        TAG,
                        "ImageCaptured, with no capturingPreview"
                    )
                    // The state is returned unchanged and no effect is queued.
                    return state
                }
            }
            is ContentActions.ShareComplete -> {
                fireAndForget {
                    // The share target may be null, so it is flattened only when present before
                    // logging and tracking.
                    val shareTarget: String? = action.target?.flattenToString()
                    val target = shareTarget ?: ""

                    // A null error means the share finished, and success is reported with its
                    // flag; otherwise the error is logged and a failure tracked.
                    if (action.error == null) {
                        analyticsClient.trackShareComplete(action.success, target)
                    } else {
                        NoomLogger.e(
                            SHARING_TAG,
                            "Sharing operation could not be completed. " +
                                    "Channel: \'$target\'  " +
                                    "encountered the following error: ${action.error}"
                        )

                        analyticsClient.trackShareFailed(target)
                    }
                }
                // navigating is cleared whatever the outcome, so the finished share navigation is
                // not acted on again.
                return state.copy(navigating = null)
            }
            is ContentActions.PatchState -> {
                // The state becomes exactly what the patch function returns from the current
                // state.
                return action(state)
            }
        }
    }

    /**
     * Log tags kept apart for general list errors and for sharing errors.
     */
    companion object {
        const val TAG = "CommitmentList"
        const val SHARING_TAG = "CommitmentSharing"
    }
}
