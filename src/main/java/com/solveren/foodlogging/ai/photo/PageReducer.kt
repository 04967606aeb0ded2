/*
 * Runs the photo food-logging screen as a reducer: each action returns a new state, and slow or
 * side-effecting work is handed to the EffectBuilder as effects. A single effect maps its work to
 * a follow-up action, which comes back through this same reducer, and fireAndForget runs work
 * without producing one. The main path is permission or gallery choice, then image capture, then
 * compression and lookup (ImageSelected/ImageTaken), then PhotoLookupFinished, then logging of the
 * found edibles (EdiblesSaved), then navigation to meal review. Onboarding and feature-info bottom
 * sheets run beside that path, and handleAnalytics adds a tracking effect for every action before
 * it is reduced.
 */
package com.solveren.foodlogging.ai.photo

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.solveren.contracts.android.events.app.food.FoodDetectionRequestFailedProto
import com.solveren.contracts.android.events.app.food.FoodEnumsProto
import com.solveren.food.lookup.MealLoggingRepo
import com.solveren.account.AccessCodeRepo
import com.solveren.android.image.ImageStore
import com.solveren.foodlogging.FoodFactRepo
import com.solveren.foodlogging.ai.AiConfigRepo
import com.solveren.foodlogging.ai.AiFoodLookupRepo
import com.solveren.foodlogging.ai.AiLoggingAnalytics
import com.solveren.foodlogging.ai.ImageFileProvider
import com.solveren.foodlogging.ai.OnboardingRepo
import com.solveren.foodlogging.featurefeedback.ui.FeedbackScreenState
import com.solveren.foodlogging.refactor.MealLoggingSessionStore
import com.solveren.freemium.isFreemiumFoodLoggingEnabled
import com.solveren.parameters.Parameters
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import java.io.ByteArrayOutputStream
import javax.inject.Inject

class PageReducer @Inject constructor(
    private val aiConfigRepo: AiConfigRepo,
    private val foodFactRepo: FoodFactRepo,
    private val foodLookupRepo: AiFoodLookupRepo,
    private val imageFileProvider: ImageFileProvider,
    private val imageStore: ImageStore,
    private val loggingAnalytics: AiLoggingAnalytics,
    private val mealLoggingRepo: MealLoggingRepo,
    private val mealLoggingSessionStore: MealLoggingSessionStore,
    private val onboardingRepo: OnboardingRepo,
    private val accessCodeRepo: AccessCodeRepo,
    private val uriImageResolver: UriImageResolver,
    private val parameters: Parameters
) : Reducer<PhotoLogging.State, PhotoLogging.Action> {
    /**
     * State is never mutated; every branch returns either the incoming state or a copy of it.
     * Navigation values are one-shot and stay set until a Navigated action clears them.
     */
    override fun EffectBuilder<PhotoLogging.Action>.reduce(
        state: PhotoLogging.State,
        action: PhotoLogging.Action
    ): PhotoLogging.State {
        val effectBuilder = this
        // Runs before the when, so the analytics effect is queued ahead of any effect the matched
        // branch adds. It sees the state as it was before this action was applied.
        handleAnalytics(effectBuilder, state, action)

        return when (action) {
            // Leaves the state unchanged; the effect resolves to ShowOnboarding or OnboardingSeen,
            // and one of those then opens or closes the sheet.
            PhotoLogging.Action.DetermineOnboardingState -> {
                effectBuilder.single {
                    if (onboardingRepo.shouldShowPhotoOnboarding()) {
                        PhotoLogging.Action.ShowOnboarding
                    } else {
                        PhotoLogging.Action.OnboardingSeen
                    }
                }
                state
            }
            PhotoLogging.Action.DismissMessage -> state.copy(displayMessage = PhotoLogging.DisplayMessage.None)
            is PhotoLogging.Action.EdiblesSaved -> state.copy(
                navigation = PhotoLogging.NavigationAction.GoToMealReviewScreen(
                    state.date,
                    state.timeSlot,
                    state.storedImageName
                )
            )
            // Both branches close the sheet. Only an onboarding sheet also records that photo
            // onboarding was seen, so closing the feature-info sheet never marks onboarding as
            // done.
            PhotoLogging.Action.BottomSheetCollapsed,
            PhotoLogging.Action.FeatureInfoClosed ->
                if (state.bottomSheet is PhotoLogging.BottomSheetState.Onboarding) {
                    effectBuilder.fireAndForget {
                        onboardingRepo.markPhotoOnboardingSeen()
                    }

                    state.copy(bottomSheet = state.bottomSheet.close())
                } else {
                    state.copy(bottomSheet = state.bottomSheet.close())
                }
            is PhotoLogging.Action.FeatureInfoSubmitClicked -> state.copy(
                bottomSheet = (state.bottomSheet as? PhotoLogging.BottomSheetState.FeatureInfo)?.copy(
                    feedback = action.userFeedback,
                    feedbackState = FeedbackScreenState.Finished
                ) ?: state.bottomSheet
            )
            // Replaces any current sheet, including an open onboarding sheet, with a fresh
            // feature-info sheet.
            PhotoLogging.Action.InformationButtonClicked ->
                state.copy(bottomSheet = PhotoLogging.BottomSheetState.FeatureInfo(isOpen = true))
            PhotoLogging.Action.BackButtonClicked,
            PhotoLogging.Action.CloseButtonClicked,
            PhotoLogging.Action.HardwareBackButtonClicked -> state.handleBackClick(parameters)
            PhotoLogging.Action.Navigated -> state.copy(navigation = null)
            // Sends the user back to the capture screen with the no-ingredients message.
            // handleAnalytics also logs a NO_INGREDIENTS_DETECTED error for this action.
            PhotoLogging.Action.NoResultsFound ->
                state.copy(
                    screen = PhotoLogging.ScreenState.TakeImage(parameters.isFreemiumFoodLoggingEnabled()),
                    displayMessage = PhotoLogging.DisplayMessage.NoIngredientsDetectedMessage
                )
            PhotoLogging.Action.OnboardingSeen ->
                state.copy(bottomSheet = state.bottomSheet.close())

            PhotoLogging.Action.ShowOnboarding ->
                state.copy(bottomSheet = PhotoLogging.BottomSheetState.Onboarding(isOpen = true))

            PhotoLogging.Action.UploadPhotoClicked ->
                state.copy(navigation = PhotoLogging.NavigationAction.OpenImageGallery)
            PhotoLogging.Action.TakePhotoClicked ->
                state.copy(navigation = PhotoLogging.NavigationAction.CheckCameraPermission)
            PhotoLogging.Action.CameraPermissionDenied ->
                state.copy(dialog = PhotoLogging.Dialog.PermissionRationaleDialog)
            PhotoLogging.Action.CameraPermissionDeniedPermanently ->
                state.copy(navigation = PhotoLogging.NavigationAction.OpenSettings)
            // The file uri is created here, before the camera opens, and kept in state, because
            // ImageTaken carries no uri and reads state.imageUri instead.
            PhotoLogging.Action.CameraPermissionOk -> {
                val imageUri = imageFileProvider.create()
                state.copy(
                    imageUri = imageUri,
                    navigation = PhotoLogging.NavigationAction.OpenCameraCapture(imageUri)
                )
            }
            PhotoLogging.Action.PermissionRationaleDialogCanceled ->
                state.copy(dialog = null)
            PhotoLogging.Action.PermissionRationaleDialogConfirmed ->
                state.copy(navigation = PhotoLogging.NavigationAction.OpenSettings)
            is PhotoLogging.Action.ImageSelected, PhotoLogging.Action.ImageTaken -> {
                // A gallery pick brings its own uri, and a camera shot falls back to the uri
                // stored by CameraPermissionOk. If ImageTaken arrives without that earlier step,
                // uri is null, image is null, and the lookup ends as NoResultsFound.
                val uri = (action as? PhotoLogging.Action.ImageSelected)?.uri ?: state.imageUri

                effectBuilder.single {
                    // The name is generated even when no image resolves, so PhotoLookupFinished
                    // always carries a saved image name.
                    val imageName = imageFileProvider.name()
                    val compressionQuality = aiConfigRepo.jpegCompressionQuality()

                    // A uri that resolves to no bitmap is treated like a missing image.
                    val image = uri?.let { uriImageResolver.getImage(it) }?.let { image ->

                        val croppedImage = cropCenterRectangle(image)
                        // The stored picture is the cropped bitmap, while the bytes sent to the
                        // lookup are compressed from the full bitmap at the configured JPEG
                        // quality.
                        imageStore.savePicture(imageName, croppedImage.asImageBitmap(), Bitmap.CompressFormat.JPEG)
                        val imageStream = ByteArrayOutputStream()
                        image.compress(
                            Bitmap.CompressFormat.JPEG,
                            compressionQuality,
                            imageStream
                        )

                        imageStream.toByteArray()
                    }

                    // The lookup is skipped when there are no bytes, so edibles stays null.
                    val edibles = image?.let { foodLookupRepo.photoResults(it) }

                    // Success needs bytes, a result and a successful result all together. For
                    // example, a failed lookup gives success = false and data = null.
                    PhotoLogging.Action.PhotoLookupFinished(
                        success = image != null && edibles != null && edibles.isSuccess,
                        savedImageName = imageName,
                        data = edibles?.getOrNull()
                    )
                }

                // Show the processing screen while the photo lookup runs
                state.copy(
                    screen = PhotoLogging.ScreenState.Processing(foodFactRepo.foodFact()),
                    imageUri = uri
                )
            }
            PhotoLogging.Action.OnboardingCtaClicked -> {
                state.copy(
                    bottomSheet = (state.bottomSheet as? PhotoLogging.BottomSheetState.Onboarding)?.let { onboarding ->
                        // Advance to the next page; wrapping around to the first page ends the onboarding
                        val nextScreen = OnboardingPage.entries.let {
                            // Moves to the next page by ordinal modulo the page count. With three
                            // pages, ordinals 0 and 1 advance to 1 and 2, while ordinal 2 wraps to
                            // 0; takeIf then turns that wrap into null.
                            it[(onboarding.selected.ordinal + 1) % it.size]
                        }.takeIf { it.ordinal != 0 }
                        // On a real next page, onboarding analytics are logged with that page's
                        // index and the sheet shows it. On wrap, the sheet is closed and
                        // onboarding is marked seen. If the sheet is not an Onboarding sheet, it
                        // is left as it is.
                        nextScreen?.let {
                            effectBuilder.fireAndForget {
                                loggingAnalytics.featureOnboarding(
                                    date = state.date,
                                    slot = state.timeSlot,
                                    accessCode = accessCodeRepo.accessCode()?.value,
                                    sessionId = mealLoggingSessionStore.mealLoggingSession.id.toString(),
                                    featureType = FoodEnumsProto.DetectRequestInputType.PHOTO_INPUT,
                                    screenIndex = it.index.toString()
                                )
                            }
                            onboarding.copy(selected = nextScreen)
                        } ?: onboarding.copy(isOpen = false).also {
                            effectBuilder.fireAndForget {
                                onboardingRepo.markPhotoOnboardingSeen()
                            }
                        }
                    } ?: state.bottomSheet
                )
            }
            is PhotoLogging.Action.PhotoLookupFinished -> {
                // The effect reads the state captured when this action arrived. If the screen is
                // no longer Processing (for example, the user went back during the lookup), the
                // results are dropped as stale.
                effectBuilder.single {
                    val data = action.data
                    when {
                        state.screen !is PhotoLogging.ScreenState.Processing ->
                            PhotoLogging.Action.StaleRequestResults
                        !action.success ->
                            PhotoLogging.Action.NoResultsFound
                        // An empty edible list is treated the same as a failed lookup.
                        data == null || data.isEmpty() ->
                            PhotoLogging.Action.NoResultsFound
                        else -> {
                            // Every edible is logged for the state's date and time slot inside the
                            // effect, before EdiblesSaved is emitted. EdiblesSaved then triggers
                            // per-edible analytics and the move to the review screen.
                            data.forEach { edible ->
                                mealLoggingRepo.logEdibleForDate(
                                    edible,
                                    state.timeSlot,
                                    state.date
                                )
                            }
                            PhotoLogging.Action.EdiblesSaved(data)
                        }
                    }
                }
                // Stores the image name right away, so EdiblesSaved can pass it to
                // GoToMealReviewScreen.
                state.copy(storedImageName = action.savedImageName)
            }
            // Clears the image name recorded by the stale PhotoLookupFinished.
            PhotoLogging.Action.StaleRequestResults -> state.copy(storedImageName = "")
        }
    }

    /**
     * Queues one fireAndForget effect for every action, even when no branch below matches, and the
     * when runs only the first matching branch. Object actions are compared with ==, and actions
     * that carry data are matched with is.
     */
    private fun handleAnalytics(
        effectBuilder: EffectBuilder<PhotoLogging.Action>,
        state: PhotoLogging.State,
        action: PhotoLogging.Action
    ) {
        effectBuilder.fireAndForget {
            when {
                action == PhotoLogging.Action.DetermineOnboardingState ->
                    loggingAnalytics.trackScreenViewed("PhotoLog")
                action == PhotoLogging.Action.InformationButtonClicked ->
                    loggingAnalytics.trackButtonClicked("Info", "PhotoLog")
                action == PhotoLogging.Action.UploadPhotoClicked ->
                    loggingAnalytics.trackButtonClicked("PhotoLibrary", "PhotoLog")
                action == PhotoLogging.Action.ImageTaken -> {
                    // The session id is read when the effect runs, not when the action was
                    // reduced.
                    val loggingSessionId = mealLoggingSessionStore
                        .mealLoggingSession
                        .id
                        .toString()
                    loggingAnalytics.trackLivePhotoTaken(
                        loggingSessionId,
                        state.date,
                        state.timeSlot
                    )
                }
                action is PhotoLogging.Action.ImageSelected -> {
                    val loggingSessionId = mealLoggingSessionStore
                        .mealLoggingSession
                        .id
                        .toString()
                    loggingAnalytics.trackLivePhotoSelected(
                        loggingSessionId,
                        state.date,
                        state.timeSlot
                    )
                }
                action == PhotoLogging.Action.NoResultsFound ->
                    loggingAnalytics.trackError(
                        FoodDetectionRequestFailedProto.Error.NO_INGREDIENTS_DETECTED,
                        FoodEnumsProto.DetectRequestInputType.PHOTO_INPUT
                    )
                action == PhotoLogging.Action.PermissionRationaleDialogCanceled ->
                    loggingAnalytics.devicePermission(permissionType = "camera", permissionAccepted = false)
                // Camera permission is reported as accepted only on CameraPermissionOk, and as
                // declined only when the rationale dialog is canceled. Other denial paths log
                // nothing here.
                action == PhotoLogging.Action.CameraPermissionOk ->
                    loggingAnalytics.devicePermission(permissionType = "camera", permissionAccepted = true)
                // Sends one cart-add event per saved edible, all tagged with the PHOTO logging
                // method and the current session id.
                action is PhotoLogging.Action.EdiblesSaved ->
                    action.edibles.forEach { edible ->
                        loggingAnalytics.trackSearchItemAddedToCart(
                            edible = edible,
                            mealDate = state.date,
                            foodLoggingMethod = FoodEnumsProto.FoodLoggingMethod.PHOTO,
                            foodLoggingSessionId = mealLoggingSessionStore
                                .mealLoggingSession
                                .id
                                .toString(),
                            slot = state.timeSlot
                        )
                    }
                // Logs the first onboarding screen when the sheet opens. Later pages are logged
                // from the OnboardingCtaClicked branch as the user advances.
                action == PhotoLogging.Action.ShowOnboarding -> {
                    loggingAnalytics.featureOnboarding(
                        date = state.date,
                        slot = state.timeSlot,
                        accessCode = accessCodeRepo.accessCode()?.value,
                        sessionId = mealLoggingSessionStore.mealLoggingSession.id.toString(),
                        featureType = FoodEnumsProto.DetectRequestInputType.PHOTO_INPUT,
                        screenIndex = FIRST_ONBOARDING_SCREEN_INDEX
                    )
                }
            }
        }
    }
}
