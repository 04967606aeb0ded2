/*
 * Shows a full-screen audio practice view: the session name and a centered description, with a
 * playback progress bar below them when the view state carries playback data. The public screen
 * asks for playback to start as it appears, then puts its dispatch function into a composition
 * local. The inner content reads that local, so progress-bar events reach the caller as playback
 * actions without the callback being passed through each layer.
 */
package com.solveren.activities.ui.start

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.solveren.activities.domain.start.AudioPlayback
import com.solveren.activities.domain.start.isPlaying
import com.solveren.activities.domain.start.StartActivityAction
import com.solveren.activities.ui.components.PlaybackProgress
import com.solveren.activities.ui.start.viewstate.PracticeAudioActivityViewState
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.localDispatchOf

/**
 * Content reads this instead of taking a dispatch parameter, so it relies on being composed inside
 * the provider that PracticeAudioActivityScreen sets up.
 */
private val LocalDispatch = localDispatchOf<StartActivityAction>()

@Composable
internal fun Content(modifier: Modifier = Modifier, state: PracticeAudioActivityViewState) {
    val dispatch = LocalDispatch.current
    Column(
        modifier = modifier
            .padding(horizontal = 2.gp)
            .padding(top = 6.gp, bottom = 6.gp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weight 1 gives this column all the height the progress bar leaves free, so the text is
        // centered in that space and the bar sits at the bottom.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                modifier =
                    Modifier
                        .padding(horizontal = 2.gp),
                text = state.name,
                color = NoomColor.White,
                style = NoomTypography.H2
            )
            Spacer(modifier = Modifier.height(2.gp))
            Text(
                modifier =
                    Modifier
                        .padding(horizontal = 2.gp)
                        .padding(top = 2.gp),
                text = state.description,
                color = NoomColor.White,
                style = NoomTypography.P2,
                textAlign = TextAlign.Center
            )
        }
        // With no playback data, the screen shows only the text block.
        state.playback?.let {
            // Inside the dispatch lambda below, `it` is the event from the progress bar, not this
            // playback, and it is wrapped as an AudioPlaybackAction.
            PlaybackProgress(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(bottom = 6.gp)
                        .padding(horizontal = 2.gp),
                durationMs = it.duration,
                positionMs = it.position,
                isPlaying = it.isPlaying(),
                color = NoomColor.White,
                dispatch = {
                    dispatch(StartActivityAction.AudioPlaybackAction(it))
                }
            )
        }
    }
}

@Composable
fun PracticeAudioActivityScreen(state: PracticeAudioActivityViewState, dispatch: (StartActivityAction) -> Unit) {
    // Starts playback once when the screen enters composition.
    LaunchedEffect(true) {
        // The URI and name come from the first composition, so later changes to them do not
        // restart playback while the screen stays composed.
        dispatch(StartActivityAction.AudioPlaybackAction(AudioPlayback.AudioPlaybackActions.StartPlayback(uri = state.audioURI, name = state.name)))
    }
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            Content(modifier = Modifier.fillMaxSize(), state = state)
        }
    }
}
