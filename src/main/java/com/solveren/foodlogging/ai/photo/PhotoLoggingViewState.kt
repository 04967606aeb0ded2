/*
 * Turns the photo-logging State into a PhotoLoggingView during composition and resolves strings as
 * it goes. Each part of the State (screen, bottom sheet, message and dialog) is converted on its
 * own by a when expression. Onboarding pages become image, text and button resources plus an
 * isLast flag.
 */
package com.solveren.foodlogging.ai.photo

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.common.ui.R as CommonUiR
import com.solveren.food.ui.getStringResId
import com.solveren.foodlogging.R
import com.solveren.foodlogging.ai.photo.PhotoLogging.BottomSheetState
import com.solveren.foodlogging.ai.photo.PhotoLogging.Dialog
import com.solveren.foodlogging.ai.photo.PhotoLogging.DisplayMessage
import com.solveren.foodlogging.ai.photo.PhotoLogging.ScreenState
import com.solveren.foodlogging.ai.photo.PhotoLogging.State

private const val DEFAULT_DISPLAY_MESSAGE_DURATION_MILLIS = 3000L

/**
 * Must be called from a composable because the take-image title is looked up with stringResource
 * from the time slot's resource id.
 */
@Composable
internal fun State.toViewState(): PhotoLoggingView {
    // The Processing quote is passed through as is, while the TakeImage title comes from timeSlot
    // and not from the screen state.
    val screenView = when (this.screen) {
        is ScreenState.Processing -> ScreenView.ProcessingView(quote = this.screen.quote)
        is ScreenState.TakeImage -> ScreenView.TakeImageView(
            title = stringResource(this.timeSlot.getStringResId()),
            freemiumEnabled = this.screen.freemiumEnabled,
        )
    }

    val bottomSheetView = when(this.bottomSheet) {
        is BottomSheetState.FeatureInfo -> BottomSheetView.FeatureInfoView(
            isOpen = this.bottomSheet.isOpen,
            state = this.bottomSheet.feedbackState
        )

        is BottomSheetState.Onboarding ->  {
            // The view carries both the selected page itself and its resource mapping.
            val page = this.bottomSheet.selected.toView()
            BottomSheetView.OnboardingView(
                isOpen = this.bottomSheet.isOpen,
                page = this.bottomSheet.selected,
                pageView = page
            )
        }
    }

    // Each DisplayMessage case maps to exactly one view case, so a new message type needs a new
    // branch here.
    val displayMessageView =
        when(this.displayMessage) {
            DisplayMessage.None -> DisplayMessageView.None
            DisplayMessage.NoIngredientsDetectedMessage -> DisplayMessageView.NoIngredientsDetected
        }

    // Only PermissionRationaleDialog produces a dialog view; any other Dialog value, or null,
    // leaves the dialog empty.
    return PhotoLoggingView(
        screenView,
        bottomSheetView,
        displayMessageView,
        dialog = if(this.dialog == Dialog.PermissionRationaleDialog) DialogView.PermissionRationaleDialog else null
    )
}

@Composable
private fun OnboardingPage.toView(): OnboardingPageView = when(this) {
    OnboardingPage.GetTheBestShot -> OnboardingPageView(
        imageResource = R.drawable.img_photo_onboarding_2,
        titleResource = R.string.photo_logging_onboarding_title_two,
        bodyResource = R.string.photo_logging_onboarding_body_two,
        ctaResource = CommonUiR.string.action_next,
        isLast = false
    )
    OnboardingPage.ReviewAndLog -> OnboardingPageView(
        imageResource = R.drawable.img_photo_onboarding_3,
        titleResource = R.string.photo_logging_onboarding_title_three,
        bodyResource = R.string.photo_logging_onboarding_body_three,
        ctaResource = R.string.photo_logging_onboarding_cta_three,
        isLast = true
    )
    OnboardingPage.ScanYourEntireMeal -> OnboardingPageView(
        imageResource = R.drawable.img_photo_onboarding_1,
        titleResource = R.string.photo_logging_onboarding_title_one,
        bodyResource = R.string.photo_logging_onboarding_body_one,
        ctaResource = CommonUiR.string.action_next,
        isLast = false
    )
}
