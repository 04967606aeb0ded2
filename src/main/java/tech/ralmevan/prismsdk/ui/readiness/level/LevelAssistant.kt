/*
 * Runs the leveling step of a capture session: an alert comes first, then an animated bar that
 * moves with the device's vertical tilt against a fixed reference line. LevelAssistant collects
 * the level state and keeps the alert and banner flags; dismissing the alert starts the LEVELING
 * step and swaps the alert for AnimatedLevelBar. AnimatedLevelBar collects the vertical rotation,
 * turns it into a dp offset with calculate and animates the bar toward it, adding a checkmark when
 * level and a banner with a direction hint. When the checkmark animation ends while the device is
 * still level, a success sound plays and the step finishes.
 */
package tech.ralmevan.prismsdk.ui.readiness.level

import android.content.Context
import android.content.res.Configuration
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import tech.ralmevan.prismsdk.R
import tech.ralmevan.prismsdk.capture.readiness.level.Level
import tech.ralmevan.prismsdk.ui.components.CheckmarkView
import tech.ralmevan.prismsdk.ui.components.IconView
import tech.ralmevan.prismsdk.ui.components.LevelBar
import tech.ralmevan.prismsdk.ui.components.LevelLine
import tech.ralmevan.prismsdk.ui.components.PrismAlert
import tech.ralmevan.prismsdk.ui.components.PrismBanner
import tech.ralmevan.prismsdk.ui.resources.Images
import tech.ralmevan.prismsdk.ui.session.PrismSession
import tech.ralmevan.prismsdk.ui.session.PrismSessionState
import tech.ralmevan.prismsdk.ui.session.PrismThemeConfiguration
import kotlin.math.max
import kotlin.math.min

/**
 * Stacks its layers in one Box, ordered by zIndex: the moving bar at 1, the fixed line at 2, the
 * checkmark at 3 and the banner at 4. Each layer is drawn above the ones below it.
 */
@Composable
private fun AnimatedLevelBar(
    modifier: Modifier = Modifier,
    configuration: PrismThemeConfiguration,
    level: Level,
    session: PrismSession,
    showBanner: Boolean,
    animationFinished: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Starts at 0, so the bar first appears centred and only moves once an animation runs.
    val offsetY = remember { Animatable(0f) }

    val verticalRotation =
        session.captureSession.levelReadinessDistributor.verticalRotation.collectAsStateWithLifecycle()

    // Recomputed on every recomposition from the current level and rotation; when the level is
    // LEVEL the target is always 0.
    val targetOffsetY = calculate(
        configuration = LocalConfiguration.current,
        level = level,
        verticalRotation = verticalRotation.value,
    )

    // Restarts only when the rotation value changes. Each restart animates toward the target
    // computed in that same composition.
    LaunchedEffect(verticalRotation.value) {
        // A new animateTo on the same Animatable cancels any tween still running, so the bar heads
        // straight for the newest target over a 200 ms linear tween.
        coroutineScope.launch {
            offsetY.animateTo(
                targetValue = targetOffsetY,
                animationSpec = tween(
                    durationMillis = 200,
                    easing = LinearEasing,
                ),
            )
        }
    }

    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // Only the bar layer is offset; the line stays centred, so the gap between them shows the
        // tilt.
        Box(
            modifier = modifier
                .fillMaxSize()
                .offset(y = offsetY.value.dp)
                .zIndex(1f),
            contentAlignment = Alignment.Center,
        ) {
            LevelBar(
                theme = configuration,
                levelState = level,
            )
        }

        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .zIndex(2f),
            contentAlignment = Alignment.Center,
        ) {
            LevelLine()
        }

        // The checkmark appears only while the level is LEVEL, and the caller's completion
        // callback is passed through to it.
        if (level == Level.LEVEL) {
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .zIndex(3f),
                contentAlignment = Alignment.Center
            ) {
                CheckmarkView(
                    theme = configuration,
                    animationFinished = animationFinished
                )
            }
        }

        if (showBanner) {
            Box(
                modifier = modifier
                    .padding(top = 10.dp)
                    .zIndex(4f),
                contentAlignment = Alignment.TopStart
            ) {
                // For LEVEL this is null, so the banner shows only its message with no title icon.
                val painter = convertLevelStateToPainter(
                    level
                )
                PrismBanner(
                    theme = configuration,
                    titleContent = if (painter != null) {
                        { IconView(icon = painter) }
                    } else {
                        null
                    },
                    message = convertLevelStateToString(LocalContext.current, level)
                )
            }
        }
    }
}


/**
 * Displays an animated level indicator that assists the user in keeping their device level.
 *
 * @param prismSession The [PrismSession] that is being used for this capture session.
 * @param theme The [PrismThemeConfiguration] to style the composables.
 *
 */
@Composable
fun LevelAssistant(
    modifier: Modifier = Modifier,
    prismSession: PrismSession,
    theme: PrismThemeConfiguration
) {
    val levelState = prismSession.captureSession.levelReadinessDistributor.level
        .collectAsStateWithLifecycle()

    val initiatedState = remember { mutableStateOf(false) }
    // Starts true, so the alert is the first thing the user sees; it is never set back to true.
    val showAlert = remember { mutableStateOf(true) }
    val showBanner = remember { mutableStateOf(false) }

    // Trigger the alert.
    if (showAlert.value) {
        // On dismiss, the LEVELING step starts and the bar and banner replace the alert on the
        // next recomposition.
        PrismAlert(
            theme,
            stringResource(R.string.level_alert_title),
            { LevelLine() },
            stringResource(R.string.level_alert_subtitle),
            onDismiss = {
                prismSession.startStep(PrismSessionState.LEVELING)
                showAlert.value = false
                showBanner.value = true
                initiatedState.value = true
            }
        )
    }

    // Show the level bar only once the alert has been dismissed.
    if (!showAlert.value) {
        AnimatedLevelBar(
            modifier = modifier,
            configuration = theme,
            level = levelState.value,
            session = prismSession,
            showBanner = showBanner.value,
            animationFinished = {
                if (levelState.value == Level.LEVEL) {
                    prismSession.audioPlayer.playSuccess()
                    prismSession.finishStep(PrismSessionState.LEVELING)
                }
            },
        )
    }
}

/**
 * Maps the tilt onto the bar at height / tiltRange dp per unit, which is 54 / 6 = 9 with the
 * defaults around a centre of 0. For example, with an 800 dp screen, a rotation of 2 gives 18 dp.
 * A rotation of 0.4 gives 3.6, which lies inside the ±5 tolerance and returns 0. A rotation of 20
 * gives 180, which is cut to 150.
 */
private fun calculate(
    configuration: Configuration,
    height: Float = 54f,
    level: Level,
    verticalRotation: Float,
    maxTilt: Float = 3.0f,
    minTilt: Float = -3.0f
): Float {
    val screenHeight = configuration.screenHeightDp.toFloat()
    val tiltRange = maxTilt - minTilt
    // Keeps the offset small enough that the bar, 54 dp tall by default, stays within the screen
    // height.
    val adjustedScreenHeight = screenHeight - height

    // Map the vertical tilt onto the bar height, then clamp it to the adjusted screen height
    val tiltCenter = minTilt + tiltRange / 2
    val mappedOffset = (verticalRotation - tiltCenter) * (height / tiltRange)

    var adjustedOffset = if (mappedOffset > adjustedScreenHeight) {
        adjustedScreenHeight
    } else {
        mappedOffset
    }

    // Applies the same clamp on the negative side, so the result stays within
    // ±adjustedScreenHeight.
    if (mappedOffset < -adjustedScreenHeight) {
        adjustedOffset = -adjustedScreenHeight
    }

    // Check if adjusted offset is within the angle tolerance or the device is level
    val isWithinAngleTolerance = adjustedOffset in -5.0f..5.0f
    if (isWithinAngleTolerance || level == Level.LEVEL) {
        return 0.0f
    }

    // Restrict the vertical offset to the given limit from the center (150dp)
    val verticalOffsetLimit = 150f

    // Zero cannot reach this point, because the tolerance check already returned for it; the sign
    // picks which 150 dp limit applies.
    val offset = if (adjustedOffset > 0) {
        min(adjustedOffset, verticalOffsetLimit)
    } else {
        max(adjustedOffset, -verticalOffsetLimit)
    }

    return offset
}

@Composable
private fun convertLevelStateToPainter(
    level: Level,
): Painter? {
    // Picks an arrow for each tilt direction: ArrowDown when tilted FORWARDS and ArrowUp when
    // tilted BACKWARDS.
    return when (level) {
        Level.LEVEL -> {
            null
        }

        Level.FORWARDS -> {
            Images.getPainter(Images.Category.Default, "ArrowDown")
        }

        Level.BACKWARDS -> {
            Images.getPainter(Images.Category.Default, "ArrowUp")
        }
    }
}

/**
 * Reads from a plain Context rather than stringResource, so it can be called inside the banner's
 * message argument.
 */
private fun convertLevelStateToString(context: Context, levelState: Level): String {
    return when (levelState) {
        Level.BACKWARDS -> context.getString(R.string.leveling_tilt_your_device_away)
        Level.LEVEL -> context.getString(R.string.leveling_level)
        Level.FORWARDS -> context.getString(R.string.leveling_tilt_your_device_towards_you)
    }
}
