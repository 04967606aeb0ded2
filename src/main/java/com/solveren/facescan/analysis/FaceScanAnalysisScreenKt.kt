/*
 * Renders the face-scan analysis step from a nullable screen state. Error states show the shared
 * error screen, whose two callbacks send a retry or a close action. Processing and initial states
 * show an animated progress layout, and a null state draws nothing. The dispatch callback is
 * called directly by the error callbacks and is also provided through a composition local for
 * nested content. The preview feeds the processing layout sample text.
 */
package com.solveren.facescan.analysis

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.facescan.R
import com.solveren.facescan.error.FaceScanErrorData
import com.solveren.facescan.error.FaceScanErrorScreen
import com.solveren.ui.common.strings.rememberMarkdown
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.localDispatchOf

/**
 * Dispatch function provided to the content of [FaceScanAnalysisScreen].
 */
private val LocalDispatch = localDispatchOf<FaceScanAnalysisAction>()

@Composable
fun FaceScanAnalysisScreen(
    screenState: FaceScanAnalysisState.ScreenState?,
    dispatch: (FaceScanAnalysisAction) -> Unit,
) {
    // The branches below still call dispatch directly, so the local only matters to content that
    // reads LocalDispatch.
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        when (screenState) {
            is FaceScanAnalysisState.ScreenState.Error -> {
                // Error carries its own title and body in the state, and its retry sends
                // RetryProcessing rather than RetryUpload.
                val errorData = screenState.errorData
                FaceScanErrorScreen(
                    errorData,
                    { dispatch(FaceScanAnalysisAction.RetryProcessing) },
                    { dispatch(FaceScanAnalysisAction.Close) }
                )
            }
            FaceScanAnalysisState.ScreenState.UploadError -> {
                // Upload failure has no data in the state, so its error content is built from
                // fixed string resources, with false passed as the third argument.
                val errorData = FaceScanErrorData(
                    stringResource(R.string.face_scan_upload_error_title),
                    stringResource(R.string.face_scan_upload_error_body),
                    false,
                )
                FaceScanErrorScreen(
                    errorData,
                    { dispatch(FaceScanAnalysisAction.RetryUpload) },
                    { dispatch(FaceScanAnalysisAction.Close) }
                )
            }
            is FaceScanAnalysisState.ScreenState.Processing -> {
                ProcessingScreen(screenState)
            }
            FaceScanAnalysisState.ScreenState.Initial -> {
                // Initial has no processing data yet, so the same layout is reused with all four
                // fields empty.
                ProcessingScreen(FaceScanAnalysisState.ScreenState.Processing("", "", "", ""))
            }
            // A null state composes nothing inside the provider.
            null -> {
                //no-op
            }
        }

    }
}

@Preview
@Composable
private fun PreviewLoading() {
    CompassTheme {
        ProcessingScreen(
            processing = FaceScanAnalysisState.ScreenState.Processing(
                lottieUrl = "https://cdn.example/face-scan/processing.json",
                topMessage = "This is the top message",
                centerMessage = "This is the *top* message",
                bottomMessage = "This is the bottom message",
            )
        )
    }
}

/**
 * The animation's 0.55 weight and the lower spacer's 0.45 weight split whatever height the fixed
 * items leave. For example, 1000dp left over gives 550dp to the animation and 450dp to the gap
 * above the progress bar.
 */
@Composable
private fun ProcessingScreen(
    processing: FaceScanAnalysisState.ScreenState.Processing,
) {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxHeight(),
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Image(
                painter = painterResource(id = com.solveren.android.R.drawable.noom_text_logo),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
        }

        // The composition loads from the URL, and the delegate yields null until loading finishes,
        // so the animation slot stays blank but keeps its weighted space.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.Url(processing.lottieUrl)
        )
        // A value of 1 for iterations plays the animation a single time instead of looping.
        LottieAnimation(
            composition,
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.55f),
            iterations = 1,
        )

        Spacer(Modifier.height(8.dp))

        Text(
            processing.topMessage,
            style = MaterialTheme.typography.subtitle1,
            color = NoomColor.almostBlack(),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(16.dp))

        // The center message is passed through rememberMarkdown, so markup such as the asterisks
        // in the preview text is turned into styling instead of showing literally. The h1 style is
        // copied with normal weight.
        Text(
            rememberMarkdown(processing.centerMessage),
            style = MaterialTheme.typography.h1.copy(fontWeight = FontWeight.Normal),
            color = NoomColor.almostBlack(),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.weight(0.45f))

        // No progress value is given, so the bar is indeterminate and keeps animating for as long
        // as this screen is shown.
        LinearProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp),
            color = NoomColor.grey3,
        )

        Spacer(Modifier.height(24.dp))

        Text(
            processing.bottomMessage,
            style = NoomTypography.p4medium,
            color = NoomColor.almostBlack(),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(16.dp))
    }
}
