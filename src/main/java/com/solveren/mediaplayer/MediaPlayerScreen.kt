/*
 * Renders a collapsible audio player strip from a State value and reports taps as Action values
 * through a callback. The two-argument MediaPlayerScreen animates the strip in or out depending on
 * whether the state is Inactive. It also puts the callback into LocalDispatch, so nested
 * composables such as StatusIcon and Controls read it without it being passed down. The
 * one-argument overload stacks a thin progress bar above a row holding the animated status icon,
 * the title and, only while Active, the seek and play/pause buttons. Children that dispatch rely
 * on LocalDispatch, which in this file only the two-argument overload provides.
 */
package com.solveren.mediaplayer

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compose.localDispatchOf

import kotlin.math.absoluteValue
import kotlin.ranges.coerceIn

/**
 * Composition local carrying the dispatch callback. It is set in the two-argument
 * MediaPlayerScreen and read by StatusIcon and Controls.
 */
private val LocalDispatch = localDispatchOf<Action>()

@Preview
@Composable
private fun PreviewScreen() {
    CompassTheme {
    }
}

@Composable
fun MediaPlayerScreen(
    state: State,
    dispatch: (Action) -> Unit
) {
    // Inactive hides the whole strip, and every other state shows it. Entering from Inactive
    // expands and fades it in; returning to Inactive shrinks and fades it out.
    AnimatedVisibility(
        state !is State.Inactive,
        enter = expandVertically() + fadeIn(),
        exit = shrinkVertically() + fadeOut()
    ) {
        CompositionLocalProvider(LocalDispatch provides dispatch) {
            MediaPlayerScreen(state)
        }
    }
}

@Composable
fun MediaPlayerScreen(
    state: State
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ClipProgressBar(state = state)
        Row(
            modifier = Modifier.background(NoomColor.grey3),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CompositionLocalProvider(LocalContentColor provides Color.White) {
                StatusIcon(state = state)
                // A width of 0.dp combined with weight(1f) gives the title only the space left
                // after the icon and controls. A long title is therefore cut to one line with an
                // ellipsis instead of pushing the buttons out of the row.
                Text(
                    text = state.displayTitle(),
                    modifier = Modifier
                        .width(0.dp)
                        .weight(1f)
                        .padding(bottom = 8.dp)
                        .testTag("playedArticleTitle"),
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
                // Only Active carries a playbackState, so no other state shows controls.
                if (state is State.Active) {
                    Controls(playbackState = state.playbackState)
                }
            }
        }
    }
}

@Suppress("MagicNumber")
@Composable
fun StatusIcon(state: State) {
    // Slide distance in pixels. The playing icon slides up out of the box and back in from above,
    // while the completed slot uses the positive distance and moves from below.
    val slideDistance = with(LocalDensity.current) { 60.dp.roundToPx() }
    val dispatch = LocalDispatch.current
    // clipToBounds hides the part of the sliding content that moves outside the box.
    var modifier = Modifier.clipToBounds().testTag("playerIcon")
    if (BuildConfig.BUILD_TYPE.equals("uitest", ignoreCase = true)) {
        // Lets UI tests stop playback by tapping the icon.
        modifier = modifier.clickable { dispatch(Action.StopRequested) }
    }
    Box(modifier = modifier) {
        val isComplete = state is State.Complete
        AnimatedVisibility(
            visible = !isComplete,
            enter = slideInVertically { -slideDistance },
            exit = slideOutVertically { -slideDistance },
        ) {
            // The raw animation resource is loaded into a composition result. The delegated value
            // below is drawn, and the result itself is handed to animate.
            val compositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.anim_audio_playing))
            val composition by compositionResult
            val animatable = rememberLottieAnimatable()
            val reversed = remember { mutableStateOf(false) }
            // While playing, the speed is 1 or -1, depending on which direction the current run
            // goes. It is 0 when paused, loading or complete.
            val speed = if ((state as? State.Active)?.playbackState == PlaybackState.PLAYING) {
                if (reversed.value) -1f else 1f
            } else {
                0f
            }
            // While playing, run the animation forward and back in turn.
            LaunchedEffect(reversed.value, speed) {
                // The effect restarts whenever reversed or speed changes. animate suspends until a
                // run ends, and flipping reversed then relaunches the effect in the other
                // direction. Pausing sets the speed to 0, which cancels the running animate and
                // skips this block, so the frame holds where it stopped. Resuming continues from
                // that frame because continueFromPreviousAnimate is true.
                if (speed != 0f) {
                    animatable.animate(
                        composition = compositionResult.value,
                        speed = speed,
                        continueFromPreviousAnimate = true,
                    )
                    reversed.value = !reversed.value
                }
            }
            // Progress is given as a lambda over animatable.value, so the drawn frame follows the
            // animatable as it runs.
            LottieAnimation(
                composition = composition,
                progress = { animatable.value },
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .size(40.dp),
            )
        }
        AnimatedVisibility(
            visible = isComplete,
            enter = slideInVertically { slideDistance },
            exit = slideOutVertically { slideDistance },
        ) {
        }
    }
}

@Suppress("MagicNumber")
@Composable
private fun Controls(playbackState: PlaybackState) {
    val dispatch = LocalDispatch.current

    // Local helper that closes over dispatch. Each button sends its fixed action when clicked.
    @Composable
    fun ControlIconButton(
        @DrawableRes iconResId: Int,
        contentDescription: String,
        action: Action
    ) {
        IconButton(
            onClick = { dispatch(action) }
        ) {
            Icon(
                painter = painterResource(iconResId),
                contentDescription = contentDescription,
                modifier = Modifier.size(24.dp),
            )
        }
    }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        ControlIconButton(com.solveren.common.ui.R.drawable.ic_replay_10, stringResource(R.string.seek_back), Action.SeekBackRequested)
        // Crossfade blends between the pause and play icons when playbackState changes. Both send
        // PlayPauseRequested, so which way playback toggles is decided by whoever receives the
        // action.
        Crossfade(targetState = playbackState) { state: PlaybackState ->
            if (state == PlaybackState.PLAYING) {
                ControlIconButton(com.solveren.common.ui.R.drawable.ic_pause_circle, stringResource(R.string.pause), Action.PlayPauseRequested)
            } else {
                ControlIconButton(com.solveren.common.ui.R.drawable.ic_play_circle, stringResource(R.string.play), Action.PlayPauseRequested)
            }
        }
        ControlIconButton(com.solveren.common.ui.R.drawable.ic_forward_10, stringResource(R.string.seek_forward), Action.SeekForwardRequested)
    }
}

@Suppress("MagicNumber")
@Composable
private fun ClipProgressBar(state: State) {
    // Complete maps to 100 of 100, so the progress is 1 and the bar is full. Active uses its
    // millisecond position and duration as Ints.
    val (currentPosition, duration) = when (state) {
        // Nothing to show before the clip starts playing.
        is State.Inactive, is State.Loading -> return
        is State.Complete -> 100 to 100
        is State.Active -> state.positionMillis.toInt() to state.durationMillis.toInt()
    }
    val backgroundTint = NoomColor.tarocco
    // Holds the position seen in the previous composition. It is overwritten below, only after the
    // comparison has used it.
    val previousPosition = remember { mutableStateOf(currentPosition) }
    // A change under 2000 ms, such as a tick from 5000 to 6000, animates linearly over one second.
    // A larger jump, such as a seek from 5000 to 15000, shows the new position at once. Because
    // animateIntAsState is composed only in the first branch, a large jump drops its state, and
    // the next small change starts a fresh animation from the new value.
    val animatedCurrentPosition = if ((previousPosition.value - currentPosition).absoluteValue < 2_000) {
        animateIntAsState(
            targetValue = currentPosition,
            animationSpec = tween(durationMillis = 1_000, easing = LinearEasing)
        )
    } else {
        null
    }.let { animatedInt ->
        animatedInt?.value ?: currentPosition
    }
    previousPosition.value = currentPosition
    // A duration of 0 yields 0 instead of dividing by zero. For example, 30000 of 120000 gives
    // 0.25, and overshoot is clamped to 1.
    val progress = if (duration == 0) 0f else (animatedCurrentPosition.toFloat() / duration).coerceIn(0f, 1f)
    Row(
        modifier = Modifier.height(4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Both boxes start at zero width, and their weights sum to 1, so the row is split by
        // progress. At 0.25, a quarter of the width is tinted.
        val modifier = Modifier.width(0.dp).fillMaxHeight() // always capture the same amount of space for the Row.
        // Compose rejects a weight of zero, so an empty share falls back to size(0.dp) instead.
        Box(
            modifier = (if (progress > 0f) modifier.weight(progress) else modifier.size(0.dp))
                .background(backgroundTint)
        )
        // Untinted remainder of the bar. At a progress of 1, it collapses to zero width.
        Box(
            modifier = if (1f - progress > 0f) modifier.weight(1f - progress) else modifier.size(0.dp)
        )
    }
}

/**
 * Loading passes the title as a format argument to the loading string resource. Every other state
 * shows the title unchanged.
 */
@Composable
fun State.displayTitle(): String = when (this) {
    is State.Loading -> stringResource(R.string.loading, title)
    is State.Active -> title
    is State.Inactive -> title
    is State.Complete -> title
}
