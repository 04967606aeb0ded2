/*
 * Drives the positioning step of a capture session by turning a stream of position-assistant
 * states into the overlay drawn over the camera. One state distributor and one speech manager are
 * kept for the composable's lifetime, and both read the same state flow. Each state picks its own
 * view. Starting shows an alert. Assisting shows a red frame with a feedback banner.
 * VerifyingConsistency shows a green frame with a checkmark. Dismissing the alert starts the
 * POSITIONING step, and the end of the checkmark animation finishes it.
 */
package tech.ralmevan.prismsdk.ui.readiness.position

import android.annotation.SuppressLint
import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import tech.ralmevan.prismsdk.R
import tech.ralmevan.prismsdk.capture.readiness.detection.DetectionFailure
import tech.ralmevan.prismsdk.capture.readiness.detection.DetectionFeedback
import tech.ralmevan.prismsdk.ui.components.CameraCutOut
import tech.ralmevan.prismsdk.ui.components.CheckmarkView
import tech.ralmevan.prismsdk.ui.components.CutOutStyle
import tech.ralmevan.prismsdk.ui.components.ErrorView
import tech.ralmevan.prismsdk.ui.components.IconView
import tech.ralmevan.prismsdk.ui.components.PrismAlert
import tech.ralmevan.prismsdk.ui.components.PrismBanner
import tech.ralmevan.prismsdk.ui.components.ViewFinder
import tech.ralmevan.prismsdk.ui.readiness.detection.localizedText
import tech.ralmevan.prismsdk.ui.resources.Images
import tech.ralmevan.prismsdk.ui.resources.Images.Category
import tech.ralmevan.prismsdk.ui.session.PrismSession
import tech.ralmevan.prismsdk.ui.session.PrismSessionState
import tech.ralmevan.prismsdk.ui.session.PrismThemeConfiguration

/**
 * Chooses the single view shown as the banner title for one detection result; every branch draws
 * exactly one view.
 */
@Composable
private fun DetectionFeedbackView(feedback: DetectionFeedback) {
    when (feedback) {
        is DetectionFeedback.Approved -> {
            CheckmarkView(animate = false, showShadow = false)
        }
        is DetectionFeedback.EmptyFrame -> {
            ErrorView()
        }
        is DetectionFeedback.IncompleteData -> {
            IconView(
                icon = Images.getPainter(Category.Default, "Close")
            )
        }

        is DetectionFeedback.Failed -> {
            // Each listed failure gets its own direction icon. TOO_FAR shows ArrowDown and
            // TOO_CLOSE shows ArrowUp. The left and right failures show the arrow opposite to
            // their name. EMPTY_SPACE_TOP reuses CAMERA_TOO_LOW's icon, and EMPTY_SPACE_BOTTOM
            // reuses CAMERA_TOO_HIGH's.
            when (feedback.failure) {
                DetectionFailure.TOO_FAR -> {
                    IconView(
                        icon = Images.getPainter(Category.Default, "ArrowDown")
                    )
                }

                DetectionFailure.TOO_CLOSE -> {
                    IconView(
                        icon = Images.getPainter(Category.Default, "ArrowUp")
                    )
                }

                DetectionFailure.TOO_FAR_LEFT -> {
                    IconView(
                        icon = Images.getPainter(Category.Default, "ArrowRight")
                    )
                }

                DetectionFailure.TOO_FAR_RIGHT -> {
                    IconView(
                        icon = Images.getPainter(Category.Default, "ArrowLeft")
                    )
                }

                DetectionFailure.CAMERA_TOO_HIGH -> {
                    IconView(
                        icon = Images.getPainter(Category.Filled, "MoveCameraUp")
                    )
                }

                DetectionFailure.CAMERA_TOO_LOW -> {
                    IconView(
                        icon = Images.getPainter(Category.Filled, "MoveCameraDown")
                    )
                }

                DetectionFailure.EMPTY_SPACE_TOP -> {
                    IconView(
                        icon = Images.getPainter(Category.Filled, "MoveCameraDown")
                    )
                }

                DetectionFailure.EMPTY_SPACE_BOTTOM -> {
                    IconView(
                        icon = Images.getPainter(Category.Filled, "MoveCameraUp")
                    )
                }

                else -> {
                    // Any failure value not matched above falls back to the generic error view.
                    ErrorView()
                }
            }
        }
    }
}

/**
 * The modifier argument is applied only to the inner content boxes of the Assisting and
 * VerifyingConsistency states, not to the layered frame around them.
 */
@SuppressLint
@Composable
fun PositionAssistant(
    modifier: Modifier = Modifier,
    prismSession: PrismSession,
    theme: PrismThemeConfiguration,
) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Create and retain the distributor and speech manager instances across recompositions
    val distributor = remember {
        // Built from the session's readiness distributor on first composition; the speech manager
        // and the state collection below both read this same instance's flow.
        PositionAssistantStateDistributor(
            prismSession.captureSession.positionReadinessDistributor
        )
    }
    val speechManager = remember {
        // start() runs inside remember, so speech starts only on first composition, and the
        // remembered value is what start() returns; that value is what the dispose effect and the
        // checkmark callback stop.
        PositionAssistantSpeechManager(
            prismSession.speechSynthesizer,
            distributor.positionAssistantState,
            context
        ).start()
    }
    // The key never changes after remember, so onDispose runs once, when this composable leaves
    // composition. Because the checkmark callback may already have called stop, stop can run
    // twice.
    DisposableEffect(speechManager) {
        onDispose { speechManager.stop() }
    }

    // Collect state from the distributor
    val state by distributor.positionAssistantState.collectAsStateWithLifecycle(
        initialValue = null,
        lifecycle = lifecycle
    )

    // State is null until the flow first emits, because initialValue is null; in that case the red
    // frame with empty content is drawn.
    when (state) {
        is PositionAssistantState.Starting -> {
            Log.w("ROBIN","ROBIN: PositionAssistantState.Starting")
            // Only dismissing this alert moves the session into the POSITIONING step; until then
            // no frame or feedback is drawn.
            PrismAlert(message = stringResource(R.string.positioning_step_title),
                theme = theme,
                onDismiss = {
                    prismSession.startStep(PrismSessionState.POSITIONING)
                }
            )
        }

        is PositionAssistantState.Assisting -> {
            Log.w("ROBIN","ROBIN: PositionAssistantState.Assisting")
            // A delegated property cannot be smart-cast, so the cast is explicit; holding it in a
            // val gives the lambdas below one fixed feedback value.
            val feedback = (state as PositionAssistantState.Assisting).detectionFeedback
            PositionBoxStructure(
                session = prismSession,
                style = CutOutStyle.RED
            ) {
                // zIndex 4 keeps the banner above the cut-out (0) and viewfinder (1) layers, and
                // the top padding pushes it 10 dp down from the frame's top edge.
                Box(
                    modifier =
                        modifier
                            .fillMaxSize()
                            .padding(top = 10.dp)
                            .zIndex(4f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The banner's message comes from the feedback's localized text, and its title
                    // icon comes from DetectionFeedbackView.
                    PrismBanner(
                        theme = theme,
                        titleContent = {
                            DetectionFeedbackView(feedback = feedback)
                        },
                        message = feedback.localizedText(context)
                    )
                }
            }
        }

        is PositionAssistantState.VerifyingConsistency -> {
            Log.w("ROBIN","ROBIN: PositionAssistantState.VerifyingConsistency")
            PositionBoxStructure(
                session = prismSession,
                style = CutOutStyle.GREEN
            ) {
                // zIndex 3 places the checkmark above both camera layers. This box does not fill
                // the screen, so the outer frame's center alignment positions it.
                Box(
                    modifier.zIndex(3f),
                    contentAlignment = Alignment.Center
                ) {
                    // The step is finished only when the animation ends, not when the state
                    // arrives. The callback stops speech first, then plays the success sound, then
                    // finishes POSITIONING.
                    CheckmarkView(
                        theme = theme,
                        animationFinished = {
                            speechManager.stop()
                            prismSession.audioPlayer.playSuccess()
                            prismSession.finishStep(PrismSessionState.POSITIONING)
                        }
                    )
                }
            }
        }

        null -> {
            Log.w("ROBIN","ROBIN: PositionAssistantState null")
            // Keeps the camera layers visible with a red cut-out and empty content while no state
            // has been emitted yet.
            PositionBoxStructure(
                session = prismSession,
                style = CutOutStyle.RED
            ) { Box() {} }
        }
    }
}

/**
 * Wraps caller content in a full-screen frame with two fixed layers beneath it: the cut-out at
 * zIndex 0 and the viewfinder at zIndex 1. The caller's content is drawn over these layers.
 */
@Composable
private fun PositionBoxStructure(
    modifier: Modifier = Modifier,
    session: PrismSession,
    style: CutOutStyle,
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The theme is taken from the session configuration, not from the theme argument passed to
        // PositionAssistant.
        val theme = session.configuration.theme
        Box(modifier.fillMaxSize().zIndex(0f), contentAlignment = Alignment.TopStart) {
            CameraCutOut(theme = theme, style = style)
        }

        Box(modifier.fillMaxSize().zIndex(1f), contentAlignment = Alignment.TopStart) {
            ViewFinder(session.configuration.theme)
        }

        // Content is added last, so at an equal zIndex it draws above both camera layers.
        content()
    }
}
