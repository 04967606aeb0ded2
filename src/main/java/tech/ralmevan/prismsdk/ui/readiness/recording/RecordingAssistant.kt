/*
 * Shows the on-screen recording assistant, moving through a starting, preparing and recording
 * phase. A `RecordingAssistantStateDistributor` is built and started once, and its
 * `recordingAssistantState` flow is collected only while the lifecycle is active. Each emitted
 * state picks what `RecordingBoxStructure` draws: a blocking alert, a preparation countdown, or a
 * capture countdown layered over the recording cut-out.
 */
package tech.ralmevan.prismsdk.ui.readiness.recording

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import tech.ralmevan.prismsdk.R
import tech.ralmevan.prismsdk.ui.components.PrismAlert
import tech.ralmevan.prismsdk.ui.components.RecordingCutOut
import tech.ralmevan.prismsdk.ui.session.PrismSession
import tech.ralmevan.prismsdk.ui.session.PrismThemeConfiguration

@Composable
fun RecordingAssistant(prismSession: PrismSession, theme: PrismThemeConfiguration) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Until the flow emits, the collected value is `Starting`, so the preparation alert shows from
    // the first frame.
    val recordingAssistantState =
        remember {
            // `remember` has no keys, so the distributor is created and started only on first
            // composition. A later change to `prismSession` or `context` does not rebuild it.
            RecordingAssistantStateDistributor(
                prismSession,
                context,
            ).start()
        }.recordingAssistantState.collectAsStateWithLifecycle(RecordingAssistantState.Starting, lifecycle).value
    // The three branches cover every state handled here, and each one wraps its content in the
    // same full-screen box.
    when (recordingAssistantState) {
        is RecordingAssistantState.Starting -> {
            PreparationAlert(theme)
            RecordingBoxStructure {}
        }

        is RecordingAssistantState.Preparing -> {
            RecordingBoxStructure {
                PreparationCountDown(recordingAssistantState.preparationCountdown, theme)
            }
        }

        is RecordingAssistantState.Recording -> {
            RecordingBoxStructure {
                RecordingOverlay(configuration = theme)
            }
        }
    }
}

@Composable
private fun RecordingBoxStructure(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The content is raised to z-index 1 inside a full-size, top-start box.
        Box(modifier.zIndex(1f), contentAlignment = Alignment.TopStart) {
            content()
        }
    }
}

@Composable
private fun PreparationAlert(configuration: PrismThemeConfiguration) {
    // The alert cannot be dismissed: it shows no button and onDismiss does nothing. It goes away
    // only when the state leaves Starting.
    PrismAlert(
        theme = configuration,
        title = stringResource(id = R.string.recording_step_title),
        titleContent = {
            val context = LocalContext.current
            val recordingStepText = stringResource(id = R.string.record_your_face_to_style)
            val recordingStepSpannableString =
                remember(recordingStepText) {
                    // Strings are read with `context.getString` here because the `remember`
                    // calculation is not composable, so `stringResource` cannot be called inside
                    // it.
                    buildAnnotatedString {
                        val spanStyle = SpanStyle(color = Color.Red)
                        append("- ")
                        // The asterisks are stripped and the last two characters dropped. For
                        // example, `abcdef` becomes `- abcd`.
                        append(recordingStepText.replace("*", "").dropLast(2))
                        // The offsets are taken from the builder's running length, so red falls on
                        // the last two characters just appended (`cd` in the example above).
                        addStyle(spanStyle, length - 2, length)
                        append("\n- ")
                        append(context.getString(R.string.discard_and_retake))
                        append("\n")
                        append("- ")
                        append(context.getString(R.string.submit_recording_for_review))
                    }
                }
            Text(recordingStepSpannableString)
        },
        showButton = false,
        onDismiss = {},
    )
}

@Composable
private fun PreparationCountDown(
    counter: Int,
    configuration: PrismThemeConfiguration,
) {
    PreparationCountDownOverlay(
        count = counter,
        theme = configuration,
    )
}

@Composable
private fun RecordingOverlay(
    modifier: Modifier = Modifier,
    configuration: PrismThemeConfiguration,
) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The capture countdown sits at z-index 1, above the cut-out at 0, so it is drawn on top.
        Box(Modifier.fillMaxSize().zIndex(1f), contentAlignment = Alignment.TopStart) {
            CaptureCountDownOverlay(
                countTotal = 10,
                theme = configuration,
            )
        }
        Box(Modifier.fillMaxSize().zIndex(0f), contentAlignment = Alignment.TopStart) {
            RecordingCutOut(
                theme = configuration,
            )
        }
    }
}
