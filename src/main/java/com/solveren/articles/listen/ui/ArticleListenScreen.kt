package com.solveren.articles.listen.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.ContentAlpha
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.articles.R
import com.solveren.articles.listen.tea.Action
import com.solveren.articles.listen.tea.NavigationIntent
import com.solveren.articles.listen.tea.PlaybackState
import com.solveren.articles.listen.tea.State
import com.solveren.articles.util.getArticleIcon
import com.solveren.articles.util.times
import com.solveren.ui.compose.localDispatchOf
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Nested composables read dispatch from here instead of taking it as a parameter.
 * ArticleListenScreen provides it for the whole subtree.
 */
private val LocalDispatch = localDispatchOf<Action>()

@Composable
fun ArticleListenScreen(state: State, modifier: Modifier = Modifier, dispatch: (Action) -> Unit) =
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        // This animates height changes, for example when the 50dp spinner for Preparing is
        // replaced by the taller progress bar and controls.
        Column(
            modifier =
                modifier
                    .animateContentSize(animationSpec = com.solveren.ui.compose.tween())
                    .background(MaterialTheme.colors.background)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_sheet_close),
                contentDescription = stringResource(com.solveren.common.ui.R.string.action_close),
                modifier =
                    Modifier.size(48.dp)
                        .padding(16.dp)
                        .clickable {
                            dispatch(Action.Navigate(NavigationIntent.Close))
                        },
                tint =
                    MaterialTheme.colors.onBackground
                        .copy(alpha = ContentAlpha.disabled)
            )
            Spacer(Modifier.height(40.dp))

            Content(state)
        }
    }

@Composable
private fun Content(state: State) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ArticleImage(id = state.id.value, modifier = Modifier.size(204.dp))

        Spacer(Modifier.height(32.dp))
        Text(
            text = state.title,
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.h1
        )

        Spacer(Modifier.height(32.dp))
        // Preparing shows only a spinner. The progress bar and controls exist only once a Playback
        // state carries a position and a duration.
        when (val playback = state.playback) {
            is PlaybackState.Playback -> {
                ArticleProgress(playback, Modifier.fillMaxWidth(0.8f))
                Spacer(Modifier.height(16.dp))
                ControlButtons(playback, Modifier.wrapContentSize())
            }

            PlaybackState.Preparing -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(50.dp)
                )
            }
        }

        Spacer(Modifier.height(50.dp))
    }
}

@Composable
private fun ArticleProgress(playback: PlaybackState.Playback, modifier: Modifier) {
    val dispatch = LocalDispatch.current
    var isSeeking by remember { mutableStateOf(false) }
    var progress by remember { mutableFloatStateOf(0f) }
    var progressBarWidth by remember { mutableIntStateOf(0) }

    // The bar grows to 1.1x and becomes fully opaque only while it is being dragged, as feedback
    // that a seek is pending.
    val progressScale by animateFloatAsState(
        targetValue = if (isSeeking) 1.1f else 1f,
        label = "progressScale"
    )
    val progressAlpha by animateFloatAsState(
        targetValue = if (isSeeking) 1f else 0.85f,
        label = "progressAlpha"
    )

    // Playback updates overwrite progress only while no drag is in progress, so a drag is not
    // pulled back by new positions. For example, 100s of 120s gives 0.83. Once a drag ends or is
    // cancelled, the next recomposition resyncs progress to the player.
    if (!isSeeking) {
        progress = (playback.position / playback.duration).toFloat().coerceIn(0f, 1f)
    }

    Column(
        modifier =
            modifier
                .padding(horizontal = 16.dp)
                .graphicsLayer {
                    // Scale and alpha are applied in the graphics layer, which changes only
                    // drawing. The enlarged bar does not push the buttons or the title around.
                    scaleX = progressScale
                    scaleY = progressScale
                    alpha = progressAlpha
                },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier =
                Modifier.fillMaxWidth()
                    .height(8.dp)
                    .clip(MaterialTheme.shapes.medium)
                    .background(
                        color =
                            MaterialTheme.colors.onBackground
                                .copy(alpha = ContentAlpha.disabled),
                        shape = MaterialTheme.shapes.medium
                    )
                    .onGloballyPositioned { coordinates ->
                        progressBarWidth = coordinates.size.width
                    }
                    .pointerInput(Unit) {
                        // A tap seeks at once without entering seeking mode. The touch x is
                        // divided by the measured width and clamped, so a tap at 300px on a 400px
                        // bar seeks to 0.75.
                        detectTapGestures(
                            onTap = { touchXPosition ->
                                val newProgress =
                                    (touchXPosition.x / progressBarWidth).coerceIn(
                                        0f,
                                        1f
                                    )
                                progress = newProgress
                                dispatch(Action.DraggedSeek(newProgress))
                            }
                        )
                    }
                    .pointerInput(Unit) {
                        // Drag deltas are in pixels and are added to the fraction, so a 40px drag
                        // on a 400px bar moves progress by 0.1. Only drag end sends the seek.
                        // Cancelling sends nothing, so the bar returns to the playback position.
                        detectHorizontalDragGestures(
                            onDragStart = { isSeeking = true },
                            onDragEnd = {
                                isSeeking = false
                                dispatch(Action.DraggedSeek(progress))
                            },
                            onDragCancel = { isSeeking = false },
                            onHorizontalDrag = { _, dragAmount ->
                                progress =
                                    (progress + (dragAmount / progressBarWidth)).coerceIn(
                                        0f,
                                        1f
                                    )
                            }
                        )
                    }
        ) {
            // The filled part takes the same fraction of the track as progress, so it follows a
            // drag before any seek is dispatched.
            Box(
                modifier =
                    Modifier.fillMaxWidth(progress)
                        .fillMaxHeight()
                        .background(MaterialTheme.colors.onBackground)
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text =
                    if (isSeeking) {
                        // While dragging, the elapsed label previews the target time instead of
                        // the player position. For example, 120s at 0.5 shows 60s.
                        format(playback.duration * progress)
                    } else {
                        format(playback.position)
                    },
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.caption
            )
            Text(
                text =
                    buildString {
                        // While seeking, the remaining time follows the dragged position
                        val remainingDuration =
                            if (isSeeking) {
                                playback.duration - playback.duration * progress
                            } else {
                                playback.duration - playback.position
                            }
                        // The minus sign is added only while time remains, so a finished track
                        // shows plain zero instead of "-0".
                        if (remainingDuration > 0.seconds) {
                            append("-")
                        }
                        append(format(remainingDuration))
                    },
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.caption
            )
        }
    }
}

@Composable
private fun ControlButtons(playback: PlaybackState.Playback, modifier: Modifier) {
    val dispatch = LocalDispatch.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = { dispatch(Action.SeekBackClicked) }) {
            Icon(
                painter = painterResource(R.drawable.ic_audio_rewind),
                contentDescription = stringResource(R.string.accessibility_seek_backward),
                modifier = Modifier.fillMaxSize(),
                tint = MaterialTheme.colors.onBackground
            )
        }
        Spacer(Modifier.width(16.dp))
        IconButton(onClick = { dispatch(Action.TogglePlayer) }) {
            // The icon swaps with a fade and a scale from 0.8. The size transform does not clip,
            // so the scaling icon is not cut off by the button bounds.
            AnimatedContent(
                targetState = playback.isPlaying,
                transitionSpec = {
                    (fadeIn(animationSpec = tween()) +
                        scaleIn(
                            animationSpec = tween(),
                            initialScale = 0.8f
                        )) togetherWith
                        (fadeOut(animationSpec = tween()) +
                            scaleOut(
                                animationSpec =
                                    tween(),
                                targetScale = 0.8f
                            )) using
                        SizeTransform(clip = false)
                },
                label = "PlayPauseAnimation"
            ) { isPlaying ->
                if (isPlaying) {
                    Icon(
                        painter = painterResource(R.drawable.ic_audio_pause_2),
                        contentDescription = stringResource(R.string.accessibility_pause),
                        modifier = Modifier.fillMaxSize(),
                        tint = MaterialTheme.colors.onBackground
                    )
                } else {
                    Icon(
                        painter = painterResource(R.drawable.ic_audio_play_2),
                        contentDescription = stringResource(R.string.accessibility_play),
                        modifier = Modifier.fillMaxSize(),
                        tint = MaterialTheme.colors.onBackground
                    )
                }
            }
        }
        Spacer(Modifier.width(16.dp))
        IconButton(onClick = { dispatch(Action.SeekForwardClicked) }) {
            Icon(
                painter = painterResource(R.drawable.ic_audio_fast_forward),
                contentDescription =
                    stringResource(R.string.accessibility_seek_forward),
                modifier = Modifier.fillMaxSize(),
                tint = MaterialTheme.colors.onBackground
            )
        }
    }
}

@Composable
private fun ArticleImage(id: String, modifier: Modifier = Modifier) {
    // The article id selects both the drawable and its background colour, so the two always match.
    val articleIcon = getArticleIcon(id)
    Image(
        painter = painterResource(articleIcon.iconRes),
        contentDescription = null,
        modifier =
            modifier
                .shadow(8.dp, shape = MaterialTheme.shapes.medium)
                .background(articleIcon.background, shape = MaterialTheme.shapes.medium)
                .padding(32.dp)
    )
}

/**
 * Minutes come out as a whole-minute total that never rolls into hours, so 75 minutes shows as 75.
 * Leftover nanoseconds are dropped, so 59.9s shows as 59. This must be composable because it reads
 * a string resource.
 */
@Composable
private fun format(duration: Duration) =
    duration.toComponents { minutes, seconds, _ ->
        stringResource(
            R.string.playback_duration,
            minutes,
            seconds
        )
    }

@Preview
@Composable
fun ArticleTaskListScreenPreparingPreview() {
    ArticleListenTheme {
        ArticleListenScreen(
            State(
                id = "1",
                title = "Exercising regularly improves many skills.",
                playback = PlaybackState.Preparing
            )
        ) {}
    }
}

@Preview
@Composable
fun ArticleTaskListScreenPlaybackPreview() {
    ArticleListenTheme {
        // At 100s of 120s the bar sits at about 0.83 and the remaining label shows a minus sign
        // with 20 seconds.
        ArticleListenScreen(
            State(
                id = "1",
                title = "Exercising regularly improves many skills.",
                playback =
                    PlaybackState.Playback(
                        position = 100.seconds,
                        duration = 120.seconds,
                        isPlaying = true
                    )
            )
        ) {}
    }
}
