/*
 * Renders the food database download screen from a Store's state and sends user choices back to
 * that store as Actions. The screen composable collects the store's state and draws the looping
 * download animation when content is Loading. It overlays an error dialog whenever dialogView is
 * set. Close sends Close, the dialog's try-again sends StartDbUpdate, and cancel or dismiss sends
 * DialogCanceled, so the store decides what happens next.
 */
package com.solveren.foodlogging.fooddbdownloader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.foodlogging.R
import com.solveren.foodlogging.fooddbdownloader.FoodDbDownloader.Action
import com.solveren.foodlogging.fooddbdownloader.FoodDbDownloader.DialogView
import com.solveren.foodlogging.fooddbdownloader.FoodDbDownloader.ScreenContent
import com.solveren.foodlogging.fooddbdownloader.FoodDbDownloader.State
import com.solveren.tea.Store
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.ThemedSurface

@Composable
fun FoodDbDownloaderScreen(
    store: Store<State, Action>,
) {
    // collectAsState recomposes this function on every new State the store emits, so both the
    // content branch and the dialog branch below always read the latest state together.
    val state by store.state.collectAsState()

    // The dialog block after this when does not depend on content, so an error dialog is drawn on
    // top of the downloading screen rather than replacing it.
    when (val screenContent = state.content) {
        is ScreenContent.Loading -> {
            val foodFact = screenContent.foodFact
            // The screen never closes itself; onClose only forwards Action.Close and leaves
            // navigation to the store.
            DownloadingScreen(foodFact = foodFact, onClose = { store.send(Action.Close) })
        }
    }

    state.dialogView?.let { dialogView ->
        when (dialogView) {
            is DialogView.ErrorDialog -> {
                // Retry reuses StartDbUpdate, the same action that starts an update, rather than a
                // separate retry action.
                ErrorDialog(
                    supportEmail = dialogView.supportEmail,
                    onCancel = {
                        store.send(Action.DialogCanceled)
                    },
                    onConfirm = {
                        store.send(Action.StartDbUpdate)
                    }
                )
            }
        }
    }
}

/**
 * The Box stacks the Column first and the IconButton second, so the close button is drawn above
 * the content at the top end corner. A null foodFact leaves out the fact line.
 */
@Composable
fun DownloadingScreen(
    foodFact: String?,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val noomTypography = NoomTypography
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Main content
        Column(
            modifier = modifier
                .background(NoomColor.offWhite)
                .fillMaxSize()
                .padding(horizontal = 2.gp),
            verticalArrangement = Arrangement.spacedBy(2.gp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The composition loads asynchronously and starts out null, so the animation shows up
            // only once the raw resource has been parsed.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.food_order_animation),
            )
            // fillMaxHeight(0.1) takes a tenth of the column's available height, about 80 dp on an
            // 800 dp column, which pushes the animation down. spacedBy then adds a 2.gp gap after
            // the spacer as well.
            Spacer(
                modifier = Modifier
                    .fillMaxHeight(TEN_PERCENT_HEIGHT),
            )

            // fillMaxWidth with aspectRatio(1F) makes the animation a square as wide as the padded
            // column, and IterateForever keeps it looping while it stays in composition.
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1F),
                iterations = LottieConstants.IterateForever,
            )

            Text(
                text = stringResource(R.string.food_db_download_title),
                style = noomTypography.p1medium,
            )

            foodFact?.let {
                // The label and the fact are joined by one space, so a label "A" and a fact "B"
                // give "A B".
                val foodFactsText = buildString {
                    // stringResource can be called here because buildString is inline and runs
                    // inside the composable's scope.
                    val foodFactsLabel = stringResource(R.string.food_db_download_food_facts)
                    append(foodFactsLabel)
                    append(" ")
                    append(foodFact)
                }
                Text(
                    text = foodFactsText,
                    style = noomTypography.p1,
                    textAlign = TextAlign.Center,
                )
            }
        }

        // Close "X" button on the top right
        IconButton(
            onClick = { onClose() },
            modifier = Modifier
                .align(Alignment.TopEnd),
        ) {
            // A null contentDescription gives accessibility services no label for the close
            // button.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
            )
        }
    }
}

/**
 * Tapping outside the dialog and pressing cancel both call onCancel, so the caller handles a
 * single cancel path. supportEmail is passed as the format argument of the body string, and the
 * buttons are stacked with try-again above cancel.
 */
@Composable
fun ErrorDialog(
    supportEmail: String,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = { onCancel() },
        title = {
            Text(
                text = stringResource(R.string.food_db_download_error_dialog_title),
            )
        },
        text = {
            Text(
                text = stringResource(R.string.food_db_download_error_dialog_body, supportEmail),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        },
        buttons = {
            val tryAgainButtonText = stringResource(R.string.food_db_download_error_dialog_try_again_button)
            PrimaryButton(
                text = tryAgainButtonText,
                onClick = { onConfirm() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 2.gp),
            )
            val cancelButtonText = stringResource(R.string.food_db_download_error_dialog_cancel_button)
            TertiaryButton(
                text = cancelButtonText,
                onClick = { onCancel() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(2.gp),
            )
        }
    )
}

@Preview
@Composable
private fun ProcessingScreenPreview() {
    // ThemedSurface supplies the theme and the background needed to preview the screen with no
    // food fact.
    ThemedSurface {
        DownloadingScreen(foodFact = null, onClose = {})
    }
}

@Preview
@Composable
private fun PreviewCommitmentOnboardingDialog() {
    CompassTheme {
        ErrorDialog(
            supportEmail = "support@company.example",
            onCancel = { },
            onConfirm = { }
        )
    }
}

/**
 * A fraction of the column's maximum height, not a dp value.
 */
private const val TEN_PERCENT_HEIGHT = 0.1F
