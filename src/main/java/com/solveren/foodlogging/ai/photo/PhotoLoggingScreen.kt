/*
 * Draws the photo logging screen from a PhotoLoggingView and reports every user event back through
 * a single send callback, so the screen holds no logic of its own. The main area shows either a
 * processing screen or a take-image screen, with an optional permission dialog and a timed toast
 * drawn above it. A modal bottom sheet shows feature feedback or onboarding content.
 * LaunchedEffects keeps the sheet's animated state and the view's isOpen flag in step in both
 * directions.
 */
package com.solveren.foodlogging.ai.photo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ModalBottomSheetValue.Hidden
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.TopStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.foodlogging.R
import com.solveren.foodlogging.ai.photo.PhotoLogging.Action
import com.solveren.foodlogging.ai.photo.PhotoLogging.Action.CloseButtonClicked
import com.solveren.foodlogging.ai.photo.PhotoLogging.Action.FeatureInfoClosed
import com.solveren.foodlogging.ai.photo.PhotoLogging.Action.FeatureInfoSubmitClicked
import com.solveren.foodlogging.ai.photo.PhotoLogging.Action.OnboardingCtaClicked
import com.solveren.foodlogging.ai.photo.PhotoLogging.Action.PermissionRationaleDialogCanceled
import com.solveren.foodlogging.ai.photo.PhotoLogging.Action.PermissionRationaleDialogConfirmed
import com.solveren.foodlogging.ai.photo.ui.BottomOnboardingPage
import com.solveren.foodlogging.ai.photo.ui.FreemiumTakeImageScreen
import com.solveren.foodlogging.ai.photo.ui.TakeImageScreen
import com.solveren.foodlogging.ai.ui.ToastMessage
import com.solveren.foodlogging.ai.voice.ui.ProcessingScreen
import com.solveren.foodlogging.featurefeedback.ui.FeatureFeedbackScreen
import com.solveren.foodlogging.featurefeedback.ui.toView
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.BottomSheetMenu
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton

import kotlinx.coroutines.delay

/**
 * Syncs the sheet in both directions. A change to the view's sheet drives show or hide, and a
 * user-driven collapse is reported back as an action.
 */
@Composable
private fun LaunchedEffects(
    onAction: (Action) -> Unit,
    view: PhotoLoggingView,
    state: ModalBottomSheetState,
) {
    LaunchedEffect(view.bottomSheetView) {
        // Both sheet kinds are handled the same way, so only isOpen decides whether the sheet
        // animates open or closed.
        when (val bottomSheetView = view.bottomSheetView) {
            is BottomSheetView.FeatureInfoView,
            is BottomSheetView.OnboardingView,
            -> if (bottomSheetView.isOpen) state.show() else state.hide()
        }
    }
    // Restarts each time the sheet settles. If the sheet reaches Hidden while the view still says
    // open, the user closed it by swipe or scrim, so BottomSheetCollapsed lets the view catch up.
    // When the view itself asked for the hide, isOpen is already false and nothing is sent.
    LaunchedEffect(state.currentValue) {
        when (state.currentValue) {
            ModalBottomSheetValue.Hidden ->
                if (view.bottomSheetView.isOpen) onAction(Action.BottomSheetCollapsed)

            // HalfExpanded cannot be reached here because the sheet state is created with
            // skipHalfExpanded, but it is still listed so every sheet value is named.
            ModalBottomSheetValue.Expanded, ModalBottomSheetValue.HalfExpanded -> {}
        }
    }

    // Keyed on Unit, so the onboarding check runs once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { onAction(Action.DetermineOnboardingState) }
}

/**
 * The shown text is always the same no-ingredients string. The message only decides whether the
 * toast is visible and how long it stays.
 */
@Composable
private fun NoIngredientsMessage(
    message: DisplayMessageView,
    send: (Action) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AnimatedVisibility(
            visible = message !is DisplayMessageView.None,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Starts when the toast content enters composition. After message.duration it asks for
            // the message to be dismissed, which makes visible false and fades the toast out.
            LaunchedEffect(Unit) {
                delay(message.duration)
                send(Action.DismissMessage)
            }

            ToastMessage(
                message = stringResource(R.string.photo_logging_no_ingredients_detected_toast_message),
                color = NoomColor.cinnamon
            )
        }
    }
}

/**
 * Stateless entry point: everything it shows comes from state, and every interaction becomes an
 * Action passed to send.
 */
@Composable
fun PhotoLoggingScreen(
    state: PhotoLoggingView,
    send: (Action) -> Unit
) {
    // Skipping the half-expanded stop makes show() open the sheet fully in one step.
    val sheetState = rememberModalBottomSheetState(
        initialValue = Hidden,
        skipHalfExpanded = true
    )
    // Worked out from the current sheet view, so the corner shape changes along with the content
    // type.
    val shape = shape(state.bottomSheetView)
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            when (val bottomSheetView = state.bottomSheetView) {
                is BottomSheetView.FeatureInfoView -> FeatureFeedbackScreen(
                    featureView = bottomSheetView.feature.toView(),
                    state = bottomSheetView.state,
                    onCloseClick = { send(FeatureInfoClosed) },
                    onSubmitClick = {
                        send(FeatureInfoSubmitClicked(userFeedback = it))
                    }
                )

                is BottomSheetView.OnboardingView ->
                    BottomOnboardingPage(
                        page = bottomSheetView.page,
                        pageView = bottomSheetView.pageView,
                        onCtaClick = { send(OnboardingCtaClicked) }
                    )
            }
        },
        sheetShape = shape,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = TopStart
        ) {
            // Only one main screen is shown at a time, chosen by the screen view's type.
            when (val screenView = state.screenView) {
                is ScreenView.ProcessingView ->
                    ProcessingScreen(
                        quote = screenView.quote,
                        onCloseClick = { send(CloseButtonClicked) },
                    )

                is ScreenView.TakeImageView -> {
                    // Both variants get the same screen view and send callback. The freemium flag
                    // only picks which layout renders it.
                    if (screenView.freemiumEnabled) {
                        FreemiumTakeImageScreen(screen = screenView, send = send)
                    } else {
                        TakeImageScreen(screen = screenView, send = send)
                    }
                }
            }

            // The dialog's value is not read; only whether it is present decides if the dialog
            // appears.
            state.dialog?.let {
                PhotoPermissionDialog(
                    onCancel = { send(PermissionRationaleDialogCanceled) },
                    onConfirm = { send(PermissionRationaleDialogConfirmed) },
                )
            }

            // Declared after the main screen and dialog inside the Box, so the toast draws on top
            // of them, pinned to the top centre.
            NoIngredientsMessage(
                message = state.displayMessageView,
                send = send,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 8.gp)
            )
        }
    }

    // Gets the same state and sheet state the layout uses, so the effects see exactly what was
    // just drawn.
    LaunchedEffects(send, state, sheetState)
}

/**
 * Tapping outside or pressing back counts as cancel, because onDismissRequest calls onCancel. The
 * primary button sends the user to settings via onConfirm.
 */
@Composable
fun PhotoPermissionDialog(
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    AlertDialog(
        onDismissRequest = { onCancel.invoke() },
        buttons = {
            PrimaryButton(
                text = stringResource(R.string.photo_logging_permission_dialog_settings_button),
                onClick = onConfirm,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 2.gp)
            )
            TertiaryButton(
                text = stringResource(R.string.photo_logging_permission_dialog_cancel_button),
                onClick = onCancel,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(2.gp),
                outlined = false,
            )
        },
        title = {
            Text(
                text = stringResource(R.string.photo_logging_permission_dialog_title),
                style = NoomTypography.h2
            )
        },
        text = {
            Text(
                text = stringResource(R.string.photo_logging_permission_dialog_body),
                textAlign = TextAlign.Start,
                style = NoomTypography.p1
            )
        }
    )
}

/**
 * Renders the permission dialog with empty callbacks so its look can be checked in isolation.
 */
@Preview
@Composable
private fun SkipMealDialogPreview() {
    CompassTheme {
        PhotoPermissionDialog(onConfirm = { }, onCancel = {})
    }
}

/**
 * Feature feedback uses square corners and onboarding uses the shared menu sheet shape. The when
 * covers both sheet types as an expression.
 */
@Composable
private fun shape(view: BottomSheetView): Shape = when (view) {
    is BottomSheetView.FeatureInfoView -> RectangleShape
    is BottomSheetView.OnboardingView -> BottomSheetMenu.BottomSheetShape
}
