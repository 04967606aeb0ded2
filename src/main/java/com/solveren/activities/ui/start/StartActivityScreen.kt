/*
 * Draws the start-activity flow as two stacked layers inside one full-size box: first an optional
 * background, taken from states that implement BackgroundViewState, then a foreground screen
 * chosen by the concrete state type. The background branch also sets the hosting modal card's
 * close button to a dark or light variant. For the two audio-selection states it turns image-load
 * failures into actions. Each child screen except the loading indicator reports user input through
 * the single dispatch callback, some wrapped in state-specific action types first.
 */
package com.solveren.activities.ui.start

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

import com.solveren.activities.domain.start.NavigatingActions
import com.solveren.activities.domain.start.NavigationIntent
import com.solveren.activities.domain.start.SelectAudioActions
import com.solveren.activities.domain.start.SelectMeditationAudioActions
import com.solveren.activities.domain.start.StartActivityAction
import com.solveren.activities.ui.components.ActivityBackgroundImage
import com.solveren.activities.ui.components.GenericErrorDialog
import com.solveren.activities.ui.start.viewstate.Background
import com.solveren.activities.ui.start.viewstate.BackgroundViewState
import com.solveren.activities.ui.start.viewstate.CompletedViewState
import com.solveren.activities.ui.start.viewstate.GenericErrorViewState
import com.solveren.activities.ui.start.viewstate.LoadingViewState
import com.solveren.activities.ui.start.viewstate.LogPastActivityViewState
import com.solveren.activities.ui.start.viewstate.PracticeActivityViewState
import com.solveren.activities.ui.start.viewstate.PracticeAudioActivityViewState
import com.solveren.activities.ui.start.viewstate.PracticeBreathingViewState
import com.solveren.activities.ui.start.viewstate.PracticeMeditationViewState
import com.solveren.activities.ui.start.viewstate.SelectAudioViewState
import com.solveren.activities.ui.start.viewstate.SelectMeditationAudioViewState
import com.solveren.activities.ui.start.viewstate.SelectToolActivityViewState
import com.solveren.activities.ui.start.viewstate.StartActivityViewState
import com.solveren.android.util.findActivity
import com.solveren.ui.common.ModalCardActivity
import com.solveren.ui.compose.LoadingScreen

/**
 * Renders the [StartActivityScreen] based on the [StartActivityViewState] provided.
 *
 * @param state The [StartActivityViewState] to render the dynamic screen on the UI for.
 * @param dispatch The dispatcher for [StartActivityAction].
 */
@Composable
fun StartActivityScreen(state: StartActivityViewState, dispatch: (StartActivityAction) -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // States that are not BackgroundViewState, or that carry a null background, give null here
        // and draw nothing behind the content.
        when (val background = (state as? BackgroundViewState)?.background) {
            null -> {}
            is Background.ColorBackground -> {
                // The close-button tint is only set when the context resolves to a
                // ModalCardActivity; otherwise the safe cast gives null and the call is skipped. A
                // plain colour background gets the dark button.
                val activity = LocalContext.current.findActivity() as? ModalCardActivity
                activity?.setDarkCloseButton()
                Box(modifier = Modifier.matchParentSize().background(background.color))
            }
            is Background.URIBackground -> {
                val context = LocalContext.current
                // Keyed on errorRes so the drawable is looked up again only when the resource id
                // changes; a null id leaves the image with no error drawable.
                val errorDrawable = remember(background.errorRes) {
                    background.errorRes?.run { ContextCompat.getDrawable(context, this) }
                }
                val activity = context.findActivity() as? ModalCardActivity
                // Image backgrounds get the light close button, the counterpart of the dark one
                // used for colour backgrounds.
                activity?.setLightCloseButton()
                ActivityBackgroundImage(
                    modifier = Modifier
                        .matchParentSize()
                        .let {
                            // When a whileLoading colour is present it is painted under the image
                            // as a placeholder; otherwise the modifier passes through unchanged.
                            background.whileLoading?.run { it.background(this) } ?: it
                        },
                    uri = background.uri,
                    error = errorDrawable,
                    onError = {
                        if (state is SelectAudioViewState) {
                            // Only the two audio-selection states are told about a failed image
                            // load; for any other state the failure produces no action.
                            dispatch(
                                StartActivityAction.SelectAudioAction(SelectAudioActions.BackgroundImageLoadingFailed)
                            )
                        } else if (state is SelectMeditationAudioViewState) {
                            dispatch(
                                StartActivityAction.SelectMeditationAudioAction(
                                    SelectMeditationAudioActions.BackgroundImageLoadingFailed
                                )
                            )
                        }
                    },
                )
            }
        }
        // Placed after the background block so the chosen screen is drawn on top of it within the
        // same box.
        when (state) {
            is LoadingViewState -> {
                LoadingScreen(modifier = Modifier.fillMaxSize())
            }
            is PracticeActivityViewState -> {
                PracticeActivityScreen(state) { dispatch(it) }
            }
            is PracticeBreathingViewState -> {
                PracticeBreathingScreen(state, { dispatch(it) })
            }
            is LogPastActivityViewState -> {
                LogPastActivityScreen(state, { dispatch(it) })
            }
            is CompletedViewState -> {
                ActivityCompletedScreen(state) { dispatch(it) }
            }
            is SelectToolActivityViewState -> {
                SelectToolActivityScreen(state, { dispatch(it) })
            }
            is GenericErrorViewState -> {
                // Recurses with the wrapped state so its background and screen stay visible behind
                // the error dialog; when no wrapped state is present the dialog shows alone.
                state.backgroundViewState?.let { StartActivityScreen(it, dispatch) }
                // Dismissing the dialog always requests closing the flow through a Close
                // navigation intent.
                GenericErrorDialog {
                    dispatch(
                        StartActivityAction.NavigationAction(
                            NavigatingActions.Navigate(NavigationIntent.Close)
                        )
                    )
                }
            }
            is PracticeAudioActivityViewState -> {
                // The audio and meditation practice screens receive dispatch itself, while the
                // earlier screens get a lambda that forwards to it.
                PracticeAudioActivityScreen(state, dispatch)
            }
            is PracticeMeditationViewState -> {
                PracticeMeditationScreen(state, dispatch)
            }
            is SelectAudioViewState -> {
                // The selection screens emit their own narrower action types, which are wrapped
                // into the matching StartActivityAction here before being dispatched.
                SelectAudioScreen(state) {
                    dispatch(StartActivityAction.SelectAudioAction(it))
                }
            }
            is SelectMeditationAudioViewState -> {
                SelectMediationAudioScreen(state) {
                    dispatch(StartActivityAction.SelectMeditationAudioAction(it))
                }
            }
        }
    }
}
