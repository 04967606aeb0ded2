/*
 * Models a photo-based meal logging screen as an immutable State snapshot plus the Action events
 * that can act on it. State holds the current screen, the bottom sheet, a display message, the
 * stored image and a nullable pending navigation and dialog, where null means nothing is pending.
 * The top-level helpers return updated State or sheet copies for back handling and closing the
 * sheet, crop a bitmap to its centered square, and read the JPEG quality from the AI config.
 */
package com.solveren.foodlogging.ai.photo

import android.graphics.Bitmap
import android.net.Uri
import com.solveren.food.model.Edible
import com.solveren.foodlogging.ai.AiConfigRepo
import com.solveren.foodlogging.featurefeedback.ui.FeedbackScreenState
import com.solveren.freemium.isFreemiumFoodLoggingEnabled
import com.solveren.parameters.Parameters
import com.solveren.timeslot.TimeSlot
import java.time.LocalDate
import kotlin.math.min

object PhotoLogging {

  /**
   * With only date and timeSlot given, the state starts on TakeImage with freemium off, a closed
   * FeatureInfo sheet, no message, an empty image name and no URI, navigation or dialog.
   */
  data class State(
    val date: LocalDate,
    val timeSlot: TimeSlot,
    val screen: ScreenState = ScreenState.TakeImage(false),
    val bottomSheet: BottomSheetState = BottomSheetState.FeatureInfo(),
    val displayMessage: DisplayMessage = DisplayMessage.None,
    val storedImageName: String = "",
    val imageUri: Uri? = null,
    val navigation: NavigationAction? = null,
    val dialog: Dialog? = null,
  )

  sealed interface ScreenState {
    data class Processing(val quote: String) : ScreenState

    data class TakeImage(val freemiumEnabled: Boolean) : ScreenState
  }

  sealed interface BottomSheetState {
    /**
     * Both sheet kinds expose isOpen, so code can test it without matching on the sheet type.
     */
    val isOpen: Boolean

    data class FeatureInfo(
      override val isOpen: Boolean = false,
      val feedback: String = "",
      val feedbackState: FeedbackScreenState = FeedbackScreenState.Input,
      val timeSlot: TimeSlot = TimeSlot.MealTimeSlot.Breakfast,
    ) : BottomSheetState

    data class Onboarding(
      override val isOpen: Boolean,
      val pages: List<OnboardingPage> = OnboardingPage.entries,
      val selected: OnboardingPage = OnboardingPage.ScanYourEntireMeal,
    ) : BottomSheetState
  }

  sealed interface DisplayMessage {
    data object NoIngredientsDetectedMessage : DisplayMessage

    data object None : DisplayMessage
  }

  sealed interface Dialog {
    data object PermissionRationaleDialog : Dialog
  }

  sealed interface NavigationAction {
    data object CheckCameraPermission : NavigationAction

    data class OpenCameraCapture(val uri: Uri) : NavigationAction

    data object OpenImageGallery : NavigationAction

    data object OpenSettings : NavigationAction

    data object GoBack : NavigationAction

    data class GoToMealReviewScreen(
      val date: LocalDate,
      val slot: TimeSlot,
      val storedImageName: String
    ) : NavigationAction
  }

  sealed interface Action {
    data object BottomSheetCollapsed : Action

    data object OnboardingSeen : Action

    data object InformationButtonClicked : Action

    data object CameraPermissionOk : Action

    data object CameraPermissionDenied : Action

    data object CameraPermissionDeniedPermanently : Action

    data object PermissionRationaleDialogConfirmed : Action

    data object PermissionRationaleDialogCanceled : Action

    data object BackButtonClicked : Action

    data object HardwareBackButtonClicked : Action

    data object CloseButtonClicked : Action

    data object TakePhotoClicked : Action

    data object UploadPhotoClicked : Action

    data class EdiblesSaved(val edibles: List<Edible>) : Action

    /**
     * data defaults to null, so a finished lookup can be reported without any edibles.
     */
    data class PhotoLookupFinished(
      val success: Boolean,
      val savedImageName: String,
      val data: List<Edible>? = null
    ) : Action

    data class ImageSelected(val uri: Uri) : Action

    data object ImageTaken : Action

    data object StaleRequestResults : Action

    data object NoResultsFound : Action

    data object FeatureInfoClosed : Action

    data object ShowOnboarding : Action

    data object OnboardingCtaClicked : Action

    data object Navigated : Action

    data object DismissMessage : Action

    data class FeatureInfoSubmitClicked(val userFeedback: String) : Action

    data object DetermineOnboardingState : Action
  }
}

/**
 * The index is kept as the string "1", not as a number.
 */
internal const val FIRST_ONBOARDING_SCREEN_INDEX = "1"

/**
 * Only isOpen changes; the feedback text, the selected page and the other fields are kept in the
 * copy. Because the when covers a sealed interface, a new sheet kind must add its own branch here.
 */
internal fun PhotoLogging.BottomSheetState.close(): PhotoLogging.BottomSheetState = when (this) {
    is PhotoLogging.BottomSheetState.FeatureInfo -> copy(isOpen = false)
    is PhotoLogging.BottomSheetState.Onboarding -> copy(isOpen = false)
}

// Crops the largest centered square out of the bitmap.
internal fun cropCenterRectangle(bitmap: Bitmap): Bitmap {
    // For a 4000x3000 bitmap, size is 3000, the x offset is (4000-3000)/2 = 500 and the y offset
    // is 0.
    val size = min(bitmap.width, bitmap.height)
    return Bitmap.createBitmap(
        bitmap,
        (bitmap.width - size) / 2,
        (bitmap.height - size) / 2,
        size,
        size
    )
}

/**
 * On TakeImage, back only sets GoBack navigation. On Processing, it returns to TakeImage and reads
 * the freemium flag again from parameters. The image name, URI and other fields stay the same in
 * both cases.
 */
internal fun PhotoLogging.State.handleBackClick(parameters: Parameters): PhotoLogging.State = when (screen) {
    is PhotoLogging.ScreenState.TakeImage -> copy(navigation = PhotoLogging.NavigationAction.GoBack)
    is PhotoLogging.ScreenState.Processing -> copy(
        screen = PhotoLogging.ScreenState.TakeImage(parameters.isFreemiumFoodLoggingEnabled())
    )
}

// Converts the configured quality fraction into the 0-100 scale used for JPEG compression.
internal suspend fun AiConfigRepo.jpegCompressionQuality(): Int =
    (getConfig().photoMealLoggingConfig.jpegCompressionQuality * 100f).toInt()
