/*
 * Shows a full-screen dialog that runs a body-scan capture session once camera permission is
 * granted, and connects it to a store-driven flow. BodyScanUserFlowPrismScreen collects the store
 * state and sends Init while that state is Init. Once the state is Ready, it forwards every
 * session state change, dismissals and the finished recording file to the store as actions.
 * BodyScanPrismScreen requests the camera permission and, if it is declined, stops the session and
 * dismisses; otherwise it hosts the session view, captions and overlay. PrismCaptions shows the
 * synthesizer's spoken text as a toast, an on-screen caption or nothing.
 */
package com.solveren.bodyscan.ui

import android.Manifest
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.solveren.bodyscan.R
import com.solveren.bodyscan.prism.CaptionStyle
import com.solveren.bodyscan.prism.recordingFile
import com.solveren.bodyscan.prism.spokenText
import com.solveren.bodyscan.ui.common.ToastEffect
import com.solveren.bodyscan.ui.common.rememberToastState
import com.solveren.bodyscan.userflow.BodyScanFlowStepPrism
import com.solveren.tea.Store
import com.solveren.ui.compose.LoadingScreen
import tech.ralmevan.prismsdk.ui.audio.SpeechSynthesizerInterface
import tech.ralmevan.prismsdk.ui.session.PrismSession
import tech.ralmevan.prismsdk.ui.session.PrismSessionState
import tech.ralmevan.prismsdk.ui.session.PrismSessionView
import java.io.File

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun BodyScanPrismScreen(
    prismSession: PrismSession,
    modifier: Modifier = Modifier,
    captions: CaptionStyle = CaptionStyle.None,
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false),
    onDismiss: () -> Unit = { },
    onCaptureComplete: (File) -> Unit = { },
    dialogOverlayContent: @Composable BoxScope.() -> Unit = { }
) {
    // Set only on denial and never reset here; once true the toast below is shown, and the session
    // is stopped and dismissed once.
    var cameraPermissionDeclined by remember { mutableStateOf(false) }
    // The callback only records a denial; a grant is picked up by recomposition, because the
    // dialog body reads status.isGranted directly.
    val cameraPermissions = rememberPermissionState(
        Manifest.permission.CAMERA,
        onPermissionResult = { isGranted ->
            if (!isGranted) {
                // User declined, fail...
                cameraPermissionDeclined = true
            }
        }
    )

    if (cameraPermissionDeclined) {
        val toastState = rememberToastState(false)
        ToastEffect(
            text = stringResource(R.string.body_scan_toast_camera_permission_declined),
            state = toastState
        )

        // Keyed on Unit, so it runs once while this branch stays composed, and recompositions do
        // not stop or dismiss again. The session is stopped before the caller is told to dismiss.
        LaunchedEffect(Unit) {
            prismSession.stop()
            onDismiss()
        }
    }

    Dialog(
        onDismissRequest = onDismiss,
        properties = properties,
    ) {
        Surface(
            modifier = modifier.fillMaxSize()
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                if (cameraPermissions.status.isGranted) {
                    // Collection starts only inside the granted branch, so session state is not
                    // observed before the camera is available.
                    val currentState by prismSession.currentState.value.collectAsStateWithLifecycle()
                    // Starts as null until the capture session emits a file, so the completion
                    // step below cannot fire without a file.
                    val recordingFile by prismSession.captureSession.recordingFile
                        .collectAsStateWithLifecycle(null)

                    if (currentState == PrismSessionState.FINISHED) {
                        // Keyed on the file, so onCaptureComplete runs once per distinct file
                        // while the state is FINISHED; a recomposition with the same file does not
                        // report it again.
                        recordingFile?.let { file ->
                            // complete the capture
                            LaunchedEffect(file) {
                                onCaptureComplete(file)
                            }
                        }
                    }

                    PrismSessionView(prismSession, onDismiss)

                    PrismCaptions(
                        speechSynthesizer = prismSession.speechSynthesizer,
                        captions = captions,
                        modifier = Modifier.align(Alignment.BottomCenter)
                    )

                    dialogOverlayContent()
                } else {
                    // The key is always false in this branch, so the request is launched once on
                    // entry. After a denial the branch stays put, and the declined flag above
                    // handles the exit.
                    LaunchedEffect(cameraPermissions.status.isGranted) {
                        cameraPermissions.launchPermissionRequest()
                    }
                }
            }
        }
    }
}

@Composable
fun BodyScanUserFlowPrismScreen(store: Store<BodyScanFlowStepPrism.State, BodyScanFlowStepPrism.Action>) {
    val state by store.state.collectAsStateWithLifecycle()

    // Keyed on state, so Init is sent each time a new Init value is collected, and never while
    // Ready or Finished.
    LaunchedEffect(state) {
        if (state is BodyScanFlowStepPrism.State.Init) {
            store.send(BodyScanFlowStepPrism.Action.Init)
        }
    }

    when (val localState = state) {
        is BodyScanFlowStepPrism.State.Init -> {
            // only initializing state...
        };
        is BodyScanFlowStepPrism.State.Ready -> {
            // Collects the same session flow that BodyScanPrismScreen collects, so the store sees
            // state changes even if the screen does not act on them.
            val prismSessionState by localState.session.currentState.value.collectAsStateWithLifecycle()

            // Keyed on the collected value, so each distinct state, including the first one, is
            // sent exactly once.
            LaunchedEffect(prismSessionState) {
                store.send(BodyScanFlowStepPrism.Action.PrismSessionStateChanged(prismSessionState));
            }

            // A dismissal from the dialog, the session view or the permission denial becomes
            // Close. A completed recording becomes PrismSessionComplete carrying the file.
            BodyScanPrismScreen(
                prismSession = localState.session,
                captions = localState.captions,
                onDismiss = {
                    store.send(BodyScanFlowStepPrism.Action.Close);
                },
                onCaptureComplete = {
                    store.send(BodyScanFlowStepPrism.Action.PrismSessionComplete(it));
                }
            );
        };
        is BodyScanFlowStepPrism.State.Finished -> {
            // Finished replaces the dialog with a loading screen, which removes the capture UI
            // from composition.
            LoadingScreen(Modifier.fillMaxSize());
        };

    }
}

@Composable
fun PrismCaptions(
    speechSynthesizer: SpeechSynthesizerInterface,
    captions: CaptionStyle,
    modifier: Modifier = Modifier
) {
    // Keyed on the synthesizer, so the flow is obtained once per synthesizer and its collection is
    // not restarted on every recomposition.
    val textFlow = remember(speechSynthesizer) {
        speechSynthesizer.spokenText
    }

    // Null until the first spoken text arrives; the Captions style draws nothing while it is null.
    val text by textFlow.collectAsStateWithLifecycle(null)

    when (captions) {
        CaptionStyle.Toast -> {
            ToastEffect(text, duration = Toast.LENGTH_LONG)
        };
        CaptionStyle.Captions -> {
            text?.also {
                // The text is drawn in the theme background colour over a medium-alpha
                // onBackground box, inverting the usual colours. The caller's modifier places it
                // at the bottom centre.
                Text(
                    modifier = modifier.padding(vertical = 8.dp)
                        .background(
                            color = MaterialTheme.colors.onBackground.copy(alpha = ContentAlpha.medium)
                        )
                        .padding(horizontal = 8.dp, vertical = 8.dp),
                    text = it,
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colors.background,
                    style = MaterialTheme.typography.h1
                )
            }
        };
        // Text is still collected for None, but nothing is drawn.
        CaptionStyle.None -> {}
    }
}
