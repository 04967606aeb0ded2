/*
 * Shows a breathing-practice screen: the exercise name and description centered over a looping
 * pulsating-circles animation, with a playback progress bar at the bottom once audio playback
 * state exists. The public composable asks for playback to start, then publishes the dispatch
 * function through a composition local so the nested Content can send audio actions without it
 * being passed as a parameter.
 */
package com.solveren.activities.ui.start

import androidx.compose.foundation.background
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.activities.R
import com.solveren.activities.domain.start.AudioPlayback
import com.solveren.activities.domain.start.StartActivityAction
import com.solveren.activities.domain.start.isPlaying
import com.solveren.activities.ui.components.PlaybackProgress
import com.solveren.activities.ui.start.viewstate.PracticeBreathingViewState
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.ThemedSurface
import com.solveren.ui.compose.localDispatchOf

/**
 * Composition local typed to StartActivityAction; Content reads it, so Content only works inside
 * the CompositionLocalProvider set up in PracticeBreathingScreen.
 */
private val LocalDispatch = localDispatchOf<StartActivityAction>()

@Preview
@Composable
private fun PracticeBreathingScreen() = ThemedSurface {}

@Composable
fun PracticeBreathingScreen(
    state: PracticeBreathingViewState,
    dispatch: (StartActivityAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts the breathing audio once when the screen enters composition
    LaunchedEffect(true) {
        // The key never changes, so this runs again only if the screen leaves and re-enters
        // composition; a later change to breathingURI or name in state does not restart playback.
        dispatch(StartActivityAction.AudioPlaybackAction(
            AudioPlayback.AudioPlaybackActions.StartPlayback(state.breathingURI, state.name)
        ))
    }

    // Content is composed inside this provider, so LocalDispatch.current there resolves to this
    // same dispatch function.
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        Box(modifier = modifier.background(NoomColor.sky), contentAlignment = Alignment.Center,) {
            // The composition loads asynchronously, so delegate.value is null at first and
            // LottieAnimation draws nothing until the raw resource is ready.
            val delegate = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.pulsating_circles))
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // The animation loops forever whether or not audio is playing, and is scaled to
                // the box width.
                LottieAnimation(
                    modifier = Modifier.matchParentSize(),
                    composition = delegate.value,
                    iterations = LottieConstants.IterateForever,
                    contentScale = ContentScale.FillWidth
                )
            }
            // Declared after the animation box, so the text and progress bar are drawn on top of
            // it.
            Content(state)
        }
    }
}

@Composable
private fun Content(state: PracticeBreathingViewState) {
    val dispatch = LocalDispatch.current

    Column(modifier = Modifier
        .padding(horizontal = 2.gp)
        .padding(top = 6.gp, bottom = 6.gp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weight gives this column all the height the progress bar leaves free, centering the
        // text there and pushing the progress bar to the bottom.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = state.name,
                color = NoomColor.almostBlack(),
                textAlign = TextAlign.Center,
                style = NoomTypography.h2
            )
            Spacer(modifier = Modifier.height(2.gp))

            Text(
                text = state.description,
                color = NoomColor.almostBlack(),
                textAlign = TextAlign.Center,
                style = NoomTypography.p2
            )
        }

        // While playback is null, no progress bar is shown and the text column fills the height.
        state.playback?.let {
            // Actions from the progress control are wrapped in AudioPlaybackAction so they go
            // through the same dispatch as the start request.
            PlaybackProgress(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = 6.gp)
                .padding(horizontal = 2.gp),
                durationMs = it.duration,
                positionMs = it.position,
                isPlaying = it.isPlaying(),
                color = NoomColor.white,
                dispatch = { actions -> dispatch(StartActivityAction.AudioPlaybackAction(actions)) }
            )
        }
    }
}
