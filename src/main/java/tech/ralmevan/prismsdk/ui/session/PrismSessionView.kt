/*
 * Builds the full-screen capture session UI as stacked layers ordered by zIndex: the camera
 * preview at 0, a dimming overlay at 1, a pager of step assistants at 2 and an action row at 3.
 * The session's state flow drives the pager, with each new state mapped to a page index that the
 * pager jumps to. On first composition the session is started and camera permission is requested.
 * If permission is missing, an alert takes the place of the overlay and pager. The VOLUME state is
 * handled before the pager, either by showing a volume assistant or by continuing the session at
 * once.
 */
package tech.ralmevan.prismsdk.ui.session

import android.Manifest
import androidx.camera.core.ExperimentalGetImage
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.launch
import tech.ralmevan.prismsdk.R
import tech.ralmevan.prismsdk.extensions.disableTouchEvents
import tech.ralmevan.prismsdk.ui.components.PrismAlert
import tech.ralmevan.prismsdk.ui.readiness.camera.SessionCameraViewWrapper
import tech.ralmevan.prismsdk.ui.readiness.finished.FinishedAssistant
import tech.ralmevan.prismsdk.ui.readiness.level.LevelAssistant
import tech.ralmevan.prismsdk.ui.readiness.pose.PoseAssistant
import tech.ralmevan.prismsdk.ui.readiness.position.PositionAssistant
import tech.ralmevan.prismsdk.ui.readiness.recording.RecordingAssistant
import tech.ralmevan.prismsdk.ui.readiness.volume.VolumeLevelAssistant

@ExperimentalGetImage
@Composable
fun PrismSessionView(
    prismSession: PrismSession,
    onDismiss: () -> Unit,
) {
    val cameraPermissionState = rememberPermissionState(
        Manifest.permission.CAMERA,
    )

    // The effect is keyed on the remembered permission state, so it runs on entry rather than on
    // every recomposition. start() is called before the permission check, so the session starts
    // even if permission is later denied.
    LaunchedEffect(cameraPermissionState) {
        prismSession.start()

        if (!cameraPermissionState.status.isGranted) {
            cameraPermissionState.launchPermissionRequest()
        }
    }

    // currentState.value is a flow, and collectAsStateWithLifecycle only collects it while the
    // lifecycle is at least STARTED.
    val sessionState by prismSession.currentState.value.collectAsStateWithLifecycle()
    var showVolumeLevelAssistant by remember { mutableStateOf(false) }
    
    val cameraGranted = cameraPermissionState.status.isGranted

    // The fixed count of 6 must match SessionPager's branches 0 to 5 and the range returned by
    // pageIndexFromSessionState.
    val pagerState = rememberPagerState(
        pageCount = { 6 },
    )

    val scope = rememberCoroutineScope()

    // This re-runs whenever the collected state changes, and scrollToPage jumps without animation.
    // For example, POSING maps to page 3, which shows PoseAssistant.
    LaunchedEffect(sessionState) {
        scope.launch {
            val page = pageIndexFromSessionState(sessionState)
            pagerState.scrollToPage(page)
        }
    }

    // This check runs during composition rather than in an effect, so it is evaluated on every
    // recomposition while the state is VOLUME. A reading of 60 sets the flag and shows the
    // assistant. A reading of 80 calls continue_() directly.
    if (sessionState == PrismSessionState.VOLUME) {
        if (prismSession.volumeManager.getCurrentVolume() < 75) {
            showVolumeLevelAssistant = true
        } else {
            prismSession.continue_()
        }
    }

    KeepScreenOn()
    ForcePortraitOrientation()

    // Dismissing the assistant clears the flag first and then advances the session, so the dialog
    // is not shown again.
    if (showVolumeLevelAssistant) {
        VolumeLevelAssistant(
            onDismissRequest = {
                showVolumeLevelAssistant = false
                prismSession.continue_()
            },
            theme = prismSession.configuration.theme,
            audioPlayer = prismSession.audioPlayer,
            volumeManager = prismSession.volumeManager,
        )
    }

    Box(Modifier.fillMaxWidth().fillMaxHeight()) {
        Box(Modifier.fillMaxWidth().fillMaxHeight().zIndex(0f)) {
            val frameDistributor = prismSession.captureSession.frameDistributor

            SessionCameraViewWrapper(
                prismSession.configuration.theme,
                frameDistributor = frameDistributor,
                onDismiss = onDismiss,
            )
        }

        if (cameraGranted) {
            // The leveling and volume steps dim the preview almost fully (alpha 0.9), while every
            // other state leaves it half visible (alpha 0.5).
            val darknessOpacity = when (sessionState) {
                PrismSessionState.LEVELING, PrismSessionState.VOLUME -> 0.9f
                else -> 0.5f
            }

            Box(
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(PrismColors.prismBlack.copy(alpha = darknessOpacity))
                    .zIndex(1f)
                    .disableTouchEvents(true),
            )
        }

        // This is the same condition as cameraGranted. When it fails, the alert's close button
        // calls onDismiss without cancelling the session.
        if (cameraPermissionState.status.isGranted) {
            Box(Modifier.fillMaxWidth().fillMaxHeight().zIndex(2f)) {
                SessionPager(
                    pagerState = pagerState,
                    prismSession = prismSession,
                    onFinish = { onDismiss() },
                )
            }
        } else {
            val deniedPermissionMessage = stringResource(id = R.string.missing_permission_message)

            PrismAlert(
                theme = prismSession.configuration.theme,
                message = deniedPermissionMessage,
                buttonMessage = stringResource(id = R.string.close_button),
                onDismiss = { onDismiss() },
            )
        }

        // This is the top layer. Its dismiss path cancels the session before notifying the caller,
        // unlike the alert and finish paths.
        Box(Modifier.fillMaxWidth().zIndex(3f)) {
            CaptureActionRow(
                modifier = Modifier.fillMaxWidth(),
                prismSession = prismSession,
                theme = prismSession.configuration.theme,
                onDismiss = { prismSession.cancel(); onDismiss() },
            )
        }
    }
}

/**
 * Renders one assistant per page index. The indexes here must agree with
 * pageIndexFromSessionState. Page 0 is intentionally empty, and any index outside 0 to 5 falls
 * through to placeholder text.
 */
@Composable
fun SessionPager(
    pagerState: PagerState,
    prismSession: PrismSession,
    onFinish: () -> Unit,
) {
    HorizontalPager(
        state = pagerState,
    ) { page ->
        when (page) {
            0 -> Box(Modifier.fillMaxSize()) {
                // Empty page for states that have no assistant.
            }
            1 -> LevelAssistant(
                modifier = Modifier.padding(top = 48.dp),
                prismSession = prismSession,
                theme = prismSession.configuration.theme,
            )
            2 -> PositionAssistant(
                modifier = Modifier.padding(top = 48.dp),
                prismSession = prismSession,
                theme = prismSession.configuration.theme,
            )
            3 -> PoseAssistant(
                modifier = Modifier.padding(top = 28.dp),
                prismSession = prismSession,
                theme = prismSession.configuration.theme,
            )
            4 -> RecordingAssistant(
                prismSession = prismSession,
                theme = prismSession.configuration.theme,
            )
            5 -> FinishedAssistant(
                modifier = Modifier,
                theme = prismSession.configuration.theme,
                prismSession = prismSession,
                onFinish = onFinish,
            )
            else -> Text("Unknown Page")
        }
    }
}

/**
 * PROCESSING and FINISHED share page 5. Every state not listed, including VOLUME, maps to page 0,
 * the empty page.
 */
fun pageIndexFromSessionState(prismSessionState: PrismSessionState): Int {
    return when (prismSessionState) {
        PrismSessionState.LEVELING -> 1
        PrismSessionState.POSITIONING -> 2
        PrismSessionState.POSING -> 3
        PrismSessionState.RECORDING -> 4
        PrismSessionState.PROCESSING -> 5
        PrismSessionState.FINISHED -> 5
        else -> 0
    }
}
