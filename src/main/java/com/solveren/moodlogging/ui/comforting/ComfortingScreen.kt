/*
 * Renders the comforting screen from a State. Content shows an image, a centered description and a
 * button that sends Event.Close, while Closing shows only a loading screen. The public overload
 * places the dispatch function in a composition local, and the private overload reads it from
 * there instead of taking it as a parameter.
 */
package com.solveren.moodlogging.ui.comforting

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.moodlogging.R
import com.solveren.moodlogging.domain.comforting.Event
import com.solveren.moodlogging.domain.comforting.State
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.SecondaryButton
import com.solveren.ui.compose.localDispatchOf

/**
 * Holds the Event dispatcher; it is provided only inside the public ComfortingScreen, so the
 * private content composable must run under that provider to read it.
 */
private val LocalDispatch = localDispatchOf<Event>()

@Composable
fun ComfortingScreen(
    state: State,
    dispatch: (Event) -> Unit,
) = CompositionLocalProvider(
    LocalDispatch provides dispatch,
) {
    // In Closing, the layout with the button is replaced by LoadingScreen, so Event.Close cannot
    // be sent again from this screen while in that state.
    when (state) {
        is State.Content -> ComfortingScreen(state = state)
        State.Closing -> LoadingScreen()
    }
}

@Composable
private fun ComfortingScreen(
    state: State,
) {
    // Resolves to the dispatch passed to the public overload, because this composable is only
    // called from inside that overload's CompositionLocalProvider.
    val dispatch = LocalDispatch.current

    // SpaceBetween keeps the image and text group at the top and the button at the bottom of the
    // column.
    Column(
        modifier = Modifier
            .background(NoomColor.sky)
            .padding(horizontal = 2.gp)
            .padding(top = 3.gp, bottom = 4.gp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.ic_mood_logging_completed_comforting),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.height(2.gp))
            Text(
                text = stringResource(R.string.mood_logging_comforting_description),
                color = NoomColor.grey4,
                textAlign = TextAlign.Center,
                style = NoomTypography.p1,
            )
        }

        // The only event this screen sends; what happens after Close is decided by whatever
        // handles the dispatched events.
        SecondaryButton(
            text = stringResource(R.string.mood_logging_take_me_back_home),
            onClick = { dispatch(Event.Close) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * The no-op dispatch means the preview's button does nothing when pressed.
 */
@Preview
@Composable
private fun PreviewScreen() = CompassTheme {
    ComfortingScreen(
        state = State.Content,
        dispatch = {},
    )
}
