/*
 * Holds one composable lambda that renders PracticeBreathingScreen across the full available size,
 * with an empty callback. Its view state builds both the breathing URI and the playback URI from
 * AudioId("") through toNoomContentURI.
 */
package com.solveren.activities.ui.start

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import com.solveren.activities.domain.AudioId
import com.solveren.activities.domain.start.Playback
import com.solveren.activities.ui.start.viewstate.PracticeBreathingViewState
import com.solveren.mediaplayer.PlaybackState

internal object PracticeBreathingComposables {
    val practiceBreathing =
        @Composable {
            val state = PracticeBreathingViewState(
                breathingURI = AudioId("").toNoomContentURI(),
                name = "Feel More Present",
                description = "Let's feel more present with Box Breath",
                playback = Playback(
                    0L,
                    0L,
                    PlaybackState.PAUSED,
                    AudioId("").toNoomContentURI(),
                    "Feel more present",
                ),
            )
            PracticeBreathingScreen(state, {}, Modifier.fillMaxSize())
        }
}
