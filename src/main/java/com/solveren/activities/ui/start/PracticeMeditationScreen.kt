/*
 * Shows a guided meditation's name, its description and the playback state, and requests playback
 * of the practice's audio when the screen first appears. Playback controls send their actions
 * through the caller's dispatch, each wrapped in a StartActivityAction.AudioPlaybackAction, so the
 * store owning the state decides what happens. While state.playback is null, a refresh icon takes
 * the place of the progress control at the bottom of the column.
 */
package com.solveren.activities.ui.start

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import com.solveren.activities.domain.start.AudioPlayback
import com.solveren.activities.domain.start.StartActivityAction
import com.solveren.activities.domain.start.isPlaying
import com.solveren.activities.ui.components.PlaybackProgress
import com.solveren.activities.ui.start.viewstate.PracticeMeditationViewState
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.localDispatchOf

/**
 * Fraction of the column's height left empty above the title; in an 800dp tall column this gives a
 * 160dp gap.
 */
private const val EMPTY_TOP_SPACE = 0.2f
/**
 * Composition local for the dispatch function, so that composables nested inside this screen can
 * send StartActivityAction values without being passed dispatch as a parameter.
 */
private val LocalDispatch = localDispatchOf<StartActivityAction>()

/**
 * Renders the screen from state and never changes it; every user or startup event leaves through
 * dispatch.
 */
@Composable
fun PracticeMeditationScreen(state: PracticeMeditationViewState, dispatch: (StartActivityAction) -> Unit) {

    // Keyed on a constant, so it starts once when the screen enters composition and does not
    // restart on recomposition. It therefore uses the audioURI and name of the first state it
    // sees, and dispatches again only if the screen leaves composition and comes back.
    LaunchedEffect(true) {
        dispatch(StartActivityAction.AudioPlaybackAction(AudioPlayback.AudioPlaybackActions.StartPlayback(state.audioURI, state.name)))
    }

    // Makes dispatch available to this whole subtree through LocalDispatch.
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            // fillMaxHeight takes this fraction of the height the Column offers, not of the
            // screen.
            Spacer(Modifier.fillMaxHeight(EMPTY_TOP_SPACE))
            Text(
                text = state.name,
                color = NoomColor.white,
                style = NoomTypography.h2,
                modifier = Modifier.padding(horizontal = 2.gp),
            )
            Text(
                text = state.description,
                textAlign = TextAlign.Center,
                style = NoomTypography.p2,
                color = NoomColor.white,
                modifier = Modifier
                    .padding(top = 2.gp)
                    .padding(horizontal = 2.gp),
            )
            // The weight takes all height left over from the fixed items, which pushes the
            // progress control or the icon down to the bottom of the column.
            Spacer(Modifier.weight(1f))
            // Show playback progress, or a loading icon while there is no playback yet
            state.playback?.let {

                // Inside the dispatch lambda below, it is that lambda's own playback action, not
                // the playback object named it in this block.
                PlaybackProgress(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                    .padding(bottom = 6.gp).padding(horizontal = 2.gp),
                    durationMs = it.duration,
                    positionMs = it.position,
                    isPlaying = it.isPlaying(),
                    color = NoomColor.white,
                    dispatch = {
                        dispatch(StartActivityAction.AudioPlaybackAction(it))
                    }
                )
            }?:run {
                IconButton(
                    onClick = {},
                    modifier = Modifier.padding(bottom = 6.gp)
                        .clip(CircleShape)
                    ) {
                    Icon(
                        imageVector = Icons.Default.Refresh,
                        contentDescription = "Loading",
                        tint = NoomColor.white)
                    }
            }
        }
    }
}
