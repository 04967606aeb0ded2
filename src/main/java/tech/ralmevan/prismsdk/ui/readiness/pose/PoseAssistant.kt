/*
 * Runs the posing step of a capture session as three UI phases. A state distributor is built from
 * the capture session's position and pose readiness distributors and publishes a
 * PoseAssistantState flow. A speech manager is given that same flow, and the composable collects
 * it to choose a phase. Starting shows an alert, Assisting shows a feedback banner, and
 * VerifyingConsistency plays a checkmark whose end stops speech, plays a success sound and
 * finishes the step. Every phase draws its content over the shared pose overlay from
 * PoseBoxStructure.
 */
package tech.ralmevan.prismsdk.ui.readiness.pose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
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
import tech.ralmevan.prismsdk.ui.components.CheckmarkView
import tech.ralmevan.prismsdk.ui.components.PrismAlert
import tech.ralmevan.prismsdk.ui.components.PrismBanner
import tech.ralmevan.prismsdk.ui.readiness.detection.localizedText
import tech.ralmevan.prismsdk.ui.session.PrismSession
import tech.ralmevan.prismsdk.ui.session.PrismSessionState
import tech.ralmevan.prismsdk.ui.session.PrismThemeConfiguration

/**
 * Collects the assistant state and renders the matching phase, wiring alert dismissal and
 * checkmark completion to the session's step start and finish.
 */
@Composable
internal fun PoseAssistant(modifier: Modifier = Modifier, prismSession: PrismSession, theme: PrismThemeConfiguration) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // remember has no keys, so the distributor is built once while PoseAssistant stays in
    // composition and is not rebuilt if prismSession changes.
    val poseAssistantStateDistributor = remember {
        PoseAssistantStateDistributor(
            positionReadinessDistributor = prismSession.captureSession.positionReadinessDistributor,
            poseReadinessDistributor = prismSession.captureSession.poseReadinessDistributor
        )
    }
    // Started once, inside remember; it is stopped when the checkmark animation completes or the composable leaves.
    val poseAssistantSpeechManager = remember { PoseAssistantSpeechManager(
        speechSynthesizer = prismSession.speechSynthesizer,
        poseAssistantState = poseAssistantStateDistributor.poseAssistantState,
        context = context
    ).start() }
    // The key is the remembered manager instance, which stays stable, so the effect is set up once
    // and onDispose runs when PoseAssistant leaves composition.
    DisposableEffect(poseAssistantSpeechManager) {
        onDispose { poseAssistantSpeechManager.stop() }
    }
    // Starting is shown until the flow emits, and collection pauses while the lifecycle is below
    // STARTED.
    val poseAssistantState by poseAssistantStateDistributor.poseAssistantState.collectAsStateWithLifecycle(PoseAssistantState.Starting, lifecycle = lifecycle)

    when (poseAssistantState) {
        is PoseAssistantState.Starting -> {
            val poseStepTitle = stringResource(R.string.posing_step_title)

            // Dismissing the alert with its button is what starts the POSING step.
            PrismAlert(
                theme = theme,
                title = poseStepTitle,
                titleContent = { Text(text = stringResource(R.string.posing_step_message)) },
                onDismiss = { prismSession.startStep(PrismSessionState.POSING) }
            )

            // The empty content lambda leaves only the overlay beneath the alert.
            PoseBoxStructure(prismSession = prismSession) {}
        }
        is PoseAssistantState.Assisting -> {
            // The cast is needed because a delegated property cannot be smart-cast inside the when
            // branch.
            val assistingState = poseAssistantState as PoseAssistantState.Assisting
            val feedback = assistingState.detectionFeedback

            // zIndex 2 keeps the banner above the overlay at zIndex 0, and the 25 dp top padding
            // keeps it off the top edge. The caller's modifier is applied here rather than to the
            // outer structure.
            PoseBoxStructure(prismSession = prismSession) {
                Box(
                    modifier = modifier
                        .fillMaxSize()
                        .padding(top = 25.dp)
                        .zIndex(2f),
                    contentAlignment = Alignment.TopStart
                ) {
                    PrismBanner(
                        theme = theme,
                        message = feedback.localizedText(context),
                    )
                }
            }
        }
        is PoseAssistantState.VerifyingConsistency -> {
            PoseBoxStructure(prismSession = prismSession) {
                Box(
                    modifier = modifier
                        .zIndex(1f),
                    contentAlignment = Alignment.Center
                ) {
                    // The callback order matters: speech stops before the success sound, and
                    // finishStep then ends POSING.
                    CheckmarkView(
                        theme = theme,
                        animationFinished = {
                            poseAssistantSpeechManager.stop()
                            prismSession.audioPlayer.playSuccess()
                            prismSession.finishStep(PrismSessionState.POSING)
                        }
                    )
                }
            }
        }
    }
}


/**
 * Wraps any phase content in a full-size centered Box over the pose overlay. The overlay takes its
 * theme from the session configuration's poseTheme, not from the caller's theme.
 */
@Composable
private fun PoseBoxStructure(modifier: Modifier = Modifier, prismSession: PrismSession, content: @Composable () -> Unit) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Position and pose readiness overlay, drawn beneath the content
        Box(
            modifier = Modifier
                .fillMaxSize()
                .zIndex(0f),
            contentAlignment = Alignment.TopStart
        ) {
            PrismPoseOverlay(
                theme = prismSession.configuration.poseTheme,
                poseReadinessDistributor = prismSession.captureSession.poseReadinessDistributor,
                positionReadinessDistributor = prismSession.captureSession.positionReadinessDistributor
            )
        }
        // Content is emitted after the overlay, so it draws on top even when zIndex values are
        // equal.
        content.invoke()
    }
}
