/*
 * Shows the feedback screen that follows a logged mood, picking the header image, title, message
 * and call to action from the MoodTier in the Content state. The public entry point puts the
 * dispatch callback into the LocalDispatch composition local, so nested buttons can send Events
 * without it being passed through every function. Loading and Finishing draw nothing. A Low tier
 * gets a card offering an intervention or a skip, while Neutral and High get a single button to
 * continue.
 */
package com.solveren.moodlogging.ui.feedback

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.moodlogging.R
import com.solveren.moodlogging.domain.feedback.Event
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.Elevations
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.Sizes
import com.solveren.ui.compass.Spacing
import com.solveren.ui.compose.localDispatchOf

@Composable
fun MoodFeedbackScreen(state: MoodFeedbackViewState, dispatch: (Event) -> Unit) {
    // This provider must enclose every composable that reads LocalDispatch.current, which here
    // means the two call-to-action functions.
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        // The Content branch resolves to the private overload through the smart cast, and the
        // other two branches leave the screen empty.
        when (state) {
            MoodFeedbackViewState.Loading -> Unit
            is MoodFeedbackViewState.Content -> MoodFeedbackScreen(state)
            is MoodFeedbackViewState.Finishing -> Unit
        }
    }
}

@Composable
private fun MoodFeedbackScreen(content: MoodFeedbackViewState.Content) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(bottom = Spacing.XXXLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Header(content.moodTier)

        Spacer(Modifier.height(Spacing.Large))

        Body(content.moodTier)

        // As the only weighted child, this spacer takes all leftover height and pushes the call to
        // action to the bottom. If the header and body already fill the height, it gets none.
        Spacer(Modifier.weight(1f))

        CallToAction(content.moodTier)
    }
}

@Composable
private fun Header(
    moodTier: MoodTier
) {
    // A null contentDescription marks the image as decorative for accessibility. FillWidth scales
    // it to the screen width while keeping its aspect ratio, so the image's height decides how
    // tall the header is.
    Image(
        painter = moodTier.headerPaint(),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth
    )
}

@Composable
private fun Body(moodTier: MoodTier) {
    // Only the body gets horizontal padding, so the header image above it stays edge to edge.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.Large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Title(moodTier)

        Spacer(Modifier.height(Spacing.Medium))

        Message(moodTier)
    }
}

@Composable
private fun Title(moodTier: MoodTier) {
    Text(
        text = moodTier.title(),
        textAlign = TextAlign.Center,
        style = NoomTypography.H1
    )
}

@Composable
private fun Message(moodTier: MoodTier) {
    Text(
        text = moodTier.message(),
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun CallToAction(moodTier: MoodTier) {
    // Low leads to the intervention offer, and the other two tiers share a plain continue button.
    when (moodTier) {
        MoodTier.Low -> InterventionCallToAction()
        MoodTier.Neutral, MoodTier.High -> NextScreenCallToAction()
    }
}

@Composable
private fun InterventionCallToAction() {
    val dispatch = LocalDispatch.current
    Card(
        Modifier.padding(
            horizontal = Spacing.Medium,
            vertical = 0.dp,
        ),
        elevation = Elevations.High,
    ) {
        Column(
            modifier = Modifier.padding(Spacing.Large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.mood_feedback_intervention_prompt),
                modifier = Modifier.padding(
                    horizontal = Spacing.Small,
                    vertical = 0.dp,
                ),
                textAlign = TextAlign.Center,
                style = NoomTypography.H3,
            )

            Spacer(Modifier.height(Spacing.Large))

            // The primary action is the only place on this screen that sends
            // InterventionRequested.
            Button(
                onClick = { dispatch(Event.InterventionRequested) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Sizes.largeButtonHeight),
            ) {

            }

            Spacer(Modifier.height(Spacing.Small))

            // Declining the intervention sends the same NextScreenRequested event as the Neutral
            // and High button, so both paths continue the same way.
            TextButton(
                onClick = { dispatch(Event.NextScreenRequested) },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.textButtonColors(
                    contentColor = NoomColor.Grey4,
                ),
            ) {

            }
        }
    }
}

@Composable
private fun NextScreenCallToAction() {
    val dispatch = LocalDispatch.current
    // The padding comes after fillMaxWidth and height, so the button takes the full width while
    // its surface is inset by Spacing.Medium on each side. Because the padding is horizontal only,
    // the height stays at largeButtonHeight.
    Button(
        onClick = { dispatch(Event.NextScreenRequested) },
        modifier = Modifier
            .fillMaxWidth()
            .height(Sizes.largeButtonHeight)
            .padding(horizontal = Spacing.Medium),
    ) {

    }
}


@Composable
private fun MoodTier.headerPaint(): Painter {
    // A when used as an expression must cover every tier, so adding a MoodTier value forces a
    // header image to be chosen here.
    val resId = when (this) {
        MoodTier.Low -> R.drawable.mood_feedback_header_low
        MoodTier.Neutral -> R.drawable.mood_feedback_header_neutral
        MoodTier.High -> R.drawable.mood_feedback_header_high
    }
    // painterResource reads resources from the composition, which is why this extension is marked
    // @Composable.
    return painterResource(resId)
}

@Composable
private fun MoodTier.title(): String {
    // Each tier maps to its own title string, so Neutral, for example, shows
    // mood_feedback_title_neutral.
    val resId = when (this) {
        MoodTier.Low -> R.string.mood_feedback_title_low
        MoodTier.Neutral -> R.string.mood_feedback_title_neutral
        MoodTier.High -> R.string.mood_feedback_title_high
    }
    return stringResource(resId)
}

@Composable
private fun MoodTier.message(): String {
    // This mirrors title(), using the per-tier message strings shown under the title.
    val resId = when (this) {
        MoodTier.Low -> R.string.mood_feedback_message_low
        MoodTier.Neutral -> R.string.mood_feedback_message_neutral
        MoodTier.High -> R.string.mood_feedback_message_high
    }
    return stringResource(resId)
}

@Preview
@Composable
private fun PreviewScreen() {
    CompassTheme {

    }
}

/**
 * This is private to the file, and only the public MoodFeedbackScreen supplies its value.
 */
private val LocalDispatch = localDispatchOf<Event>()
