/*
 * Renders an audio playback control made of a seek slider, elapsed and total time labels, and a
 * play/pause button. PlaybackProgress keeps three pieces of remembered state: the slider position,
 * a drag flag and a pending seek target. On each recomposition it reconciles that state with the
 * positionMs the caller supplies. Dragging only moves the local slider, and releasing it
 * dispatches SeekTo and records the target. The slider then holds there until the reported
 * position comes within the grace period of that target.
 */
package com.solveren.activities.ui.components

import android.text.format.DateUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.activities.R
import com.solveren.activities.domain.start.AudioPlayback.AudioPlaybackActions
import com.solveren.activities.domain.start.AudioPlayback.AudioPlaybackActions.PlayPause
import com.solveren.activities.domain.start.AudioPlayback.AudioPlaybackActions.SeekTo
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Tolerance in milliseconds: a seek counts as caught up once the reported position is less than
 * this far from the seek target.
 */
private const val SEEK_GRACE_PERIOD = 1000L

/**
 * Shows one second of a 25-second track while playing, with a dispatch that does nothing.
 */
@Composable
@Preview
private fun Preview() {
    CompassTheme {
        Surface {
            PlaybackProgress(
                durationMs = 25.toDuration(DurationUnit.SECONDS).inWholeMilliseconds,
                positionMs = 1.toDuration(DurationUnit.SECONDS).inWholeMilliseconds,
                isPlaying = true,
                dispatch = {},
                color = NoomColor.lagoon
            )
        }
    }
}

/**
 * The caller must keep passing fresh positionMs values for the slider to advance; dispatch
 * receives SeekTo on release of the slider and PlayPause on button taps.
 */
@Composable
fun PlaybackProgress(
    modifier: Modifier = Modifier,
    durationMs: Long,
    positionMs: Long,
    isPlaying: Boolean,
    color: Color,
    dispatch: (AudioPlaybackActions) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Position in milliseconds held as a Float; it drives both the slider thumb and the
        // elapsed-time label.
        var sliderPosition by remember { mutableStateOf(0f) }
        // True from the first onValueChange until onValueChangeFinished; while set, incoming
        // positionMs is ignored so the thumb follows the finger.
        var isDragging by remember { mutableStateOf(false) }
        // Target of the last seek that playback has not yet reached; null means the slider tracks
        // positionMs directly.
        var seekToMs by remember { mutableStateOf<Long?>(null) }

        // For example, a seek to 10,000 ms while positionMs still reports 3,000 gives a delta of
        // 7,000, so the slider stays at 10,000; once positionMs reports 9,500, the delta of 500
        // falls under the grace period, so the slider adopts 9,500 and the target is cleared.
        if (!isDragging) {
            when {
                seekToMs == null -> {
                    sliderPosition = positionMs.toFloat()
                    seekToMs = null
                }

                else -> {
                    // After a seek, keep the slider where the user left it until playback catches up
                    val deltaInMs = abs(seekToMs!! - positionMs)
                    if (deltaInMs < SEEK_GRACE_PERIOD) {
                        sliderPosition = positionMs.toFloat()
                        seekToMs = null
                    }
                }
            }
        }

        // On release, the slider value is truncated to a Long, dispatched, and stored as seekToMs
        // before isDragging is cleared, so the next composition waits for playback instead of
        // snapping back to the stale positionMs.
        Slider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.gp),
            value = sliderPosition,
            valueRange = 0f..durationMs.toFloat(),
            onValueChange = {
                isDragging = true
                sliderPosition = it
            },
            onValueChangeFinished = {
                dispatch(SeekTo(sliderPosition.toLong()))
                seekToMs = sliderPosition.toLong()
                isDragging = false
            },
            colors = SliderDefaults.colors(
                activeTrackColor = NoomColor.lagoon,
                inactiveTrackColor = NoomColor.offWhite,
                thumbColor = NoomColor.lagoon
            )
        )

        // The labels read the slider value rather than positionMs, so the elapsed time follows a
        // drag in progress.
        val position = sliderPosition.toLong()

        PlaybackDetails(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 3.gp),
            positionMs = position,
            durationMs = durationMs,
            color = color
        )

        Spacer(Modifier.height(2.gp))

        PlayPauseButton(
            isPlaying = isPlaying,
            onClick = { dispatch(PlayPause) }
        )
    }
}

@Composable
private fun PlaybackDetails(
    positionMs: Long,
    durationMs: Long,
    color: Color,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // formatElapsedTime takes whole seconds, so milliseconds are truncated: 61,900 ms becomes
        // 61 s, shown as "01:01".
        Text(
            text = positionMs
                .toDuration(DurationUnit.MILLISECONDS)
                .inWholeSeconds
                .let(DateUtils::formatElapsedTime),
            color = color,
            style = NoomTypography.p3
        )
        Text(
            text = durationMs
                .toDuration(DurationUnit.MILLISECONDS)
                .inWholeSeconds
                .let(DateUtils::formatElapsedTime),
            color = color,
            style = NoomTypography.p3
        )
    }
}

@Composable
private fun PlayPauseButton(
    modifier: Modifier = Modifier,
    isPlaying: Boolean,
    onClick: () -> Unit
) {
    IconButton(
        modifier = modifier
            .clip(CircleShape),
        onClick = onClick
    ) {
        // Shows the pause icon while playing and the play icon otherwise; the image has no content
        // description.
        val baseImage = if (isPlaying) R.drawable.ic_pause_audio else R.drawable.ic_play_audio
        Image(
            painter = painterResource(baseImage),
            contentDescription = null
        )
    }
}
