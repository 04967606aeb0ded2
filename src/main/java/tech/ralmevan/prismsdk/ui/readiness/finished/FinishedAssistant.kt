/*
 * Shows a completion screen where confetti falls behind a banner with one action button. The
 * button reads the session state: it stays disabled with a processing label until the state
 * becomes FINISHED, then shows a continue label and calls onFinish when tapped.
 */
package tech.ralmevan.prismsdk.ui.readiness.finished

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.compose.KonfettiView
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size
import tech.ralmevan.prismsdk.R
import tech.ralmevan.prismsdk.ui.components.PrimaryButton
import tech.ralmevan.prismsdk.ui.components.PrismBanner
import tech.ralmevan.prismsdk.ui.session.PrismColors
import tech.ralmevan.prismsdk.ui.session.PrismSession
import tech.ralmevan.prismsdk.ui.session.PrismSessionState
import tech.ralmevan.prismsdk.ui.session.PrismThemeConfiguration

@Composable
fun FinishedAssistant(
    modifier: Modifier = Modifier,
    theme: PrismThemeConfiguration,
    prismSession: PrismSession,
    onFinish: () -> Unit,
) {
    // The state is collected only while the lifecycle is active, and each new value recomposes the
    // screen so the button label and enabled flag update.
    val state by prismSession.currentState.value.collectAsStateWithLifecycle()
    // Every state except FINISHED counts as not finished, so the button stays disabled in all of
    // them.
    val isFinished = state == PrismSessionState.FINISHED

    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // With a z-index of 0 the confetti layer draws beneath the banner box, which has a z-index
        // of 1.
        Box(
            modifier.zIndex(0.0f),
        ) {
            KonfettiView(
                modifier = Modifier.fillMaxSize(),
                parties = rain(),
            )
        }
        // Aligning to BottomEnd inside the full-size outer Box places the banner at the bottom of
        // the screen, above the confetti.
        Box(
            modifier
                .align(Alignment.BottomEnd)
                .zIndex(1.0f),
        ) {
            PrismBanner(
                theme = theme,
                title = stringResource(id = R.string.capture_complete_title),
                message = stringResource(id = R.string.capture_complete_message),
            ) {
                // The same isFinished flag sets both the label and enabled, so the label always
                // matches whether a tap reaches onFinish.
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    theme = theme,
                    text =
                        if (isFinished) {
                            stringResource(id = R.string.continue_button)
                        } else {
                            stringResource(id = R.string.processing_button)
                        },
                    enabled = isFinished,
                    onClick = onFinish,
                )
            }
        }
    }
}

// Confetti falling from the whole top edge of the screen.
private fun rain(): List<Party> {
    // Pieces start anywhere along the top edge, from relative x 0.0 to 1.0. The emitter runs for 1
    // second at 200 per second, which gives about 200 pieces, and each lives for 4000 ms.
    val party =
        Party(
            speed = 5f,
            maxSpeed = 20f,
            damping = 0.9f,
            angle = 90,
            spread = 360,
            timeToLive = 4000L,
            fadeOutEnabled = false,
            position = Position.Relative(0.0, 0.0).between(Position.Relative(1.0, 0.0)),
            sizes = listOf(Size.SMALL, Size.MEDIUM, Size.LARGE),
            shapes = listOf(Shape.Square, Shape.Circle),
            colors =
                listOf(
                    PrismColors.prismRed,
                    PrismColors.prismYellow,
                    PrismColors.prismBlue,
                    PrismColors.prismGreen,
                ).map { it.hashCode() },
            emitter = Emitter(1, TimeUnit.SECONDS).perSecond(200),
        )

    return listOf(party)
}
