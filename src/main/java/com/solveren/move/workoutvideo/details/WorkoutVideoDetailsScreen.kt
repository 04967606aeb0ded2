/*
 * Renders the details screen for a workout video and picks its layout from the device orientation.
 * WorkoutVideoDetailsScreen reads the current configuration and passes the state and action
 * callback to Landscape or Portrait. Both layouts report a tap on the close button as
 * Navigate(NavigationIntent.Close). Portrait puts a 4:3 top bar above either a loading indicator
 * or the video metadata from WorkoutVideoDetails. Landscape shows only the loading overlay and the
 * close button, and the preview reuses the same orientation switch with a Loading state.
 */
package com.solveren.move.workoutvideo.details

import android.content.res.Configuration
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.fitnessworkouts.data.WorkoutIntensity
import com.solveren.fitnessworkouts.data.WorkoutVideo
import com.solveren.fitnessworkouts.ui.R
import com.solveren.move.R.string.intensity_and_duration
import com.solveren.move.R.string.intensity_high
import com.solveren.move.R.string.intensity_low
import com.solveren.move.R.string.intensity_medium
import com.solveren.move.R.string.minutes
import com.solveren.move.workoutvideo.details.WorkoutVideoDetailsAction.Navigate
import com.solveren.move.workoutvideo.details.WorkoutVideoDetailsState.Content
import com.solveren.move.workoutvideo.details.WorkoutVideoDetailsState.Loading
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.rememberGlideState
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase
import java.net.URI

/**
 * Resolved once, when this file's top-level values are initialised, by looking up the Zumba
 * workout-video subcategory string in the exercise-type database.
 */
internal val ZumbaWorkoutVideo = ExerciseTypeDatabase.getExerciseTypeFromString(
    ExerciseType.SubCategory.WORKOUT_VIDEO_ZUMBA.string,
)

/**
 * The integer 4 is divided by the float 3f, so the result is the Float 1.333…; as a
 * width-to-height ratio, a 360dp-wide box gets a height of 270dp.
 */
private const val PortraitVideoAspectRatio = 4 / 3f

/**
 * The Box draws its children in order, so the loading screen sits underneath and the close button
 * is drawn on top of it.
 */
@Composable
private fun Landscape(
    state: WorkoutVideoDetailsState,
    onAction: (WorkoutVideoDetailsAction) -> Unit = {},
) = Box(Modifier, Alignment.TopStart) {
    // Only the Loading state adds anything besides the button here; a Content state draws just the
    // close button in landscape.
    if (state is Loading) {
        LoadingScreen(Modifier.fillMaxSize())
    }

    // safeDrawingPadding insets the button on every side from the system bars and display cutouts,
    // not only at the top.
    val topPadding = Modifier.safeDrawingPadding()
    Box(topPadding, Alignment.TopStart) {
        // The tap is forwarded through onAction; the default no-op callback lets the preview call
        // this layout without navigating anywhere.
        IconButton(onClick = { onAction(Navigate(NavigationIntent.Close)) }) {
            Icon(
                Icons.Outlined.Close,
                null,
                Modifier.size(40.dp),
                tint = Color.White,
            )
        }
    }
}

@Composable
private fun Portrait(
    state: WorkoutVideoDetailsState,
    onAction: (WorkoutVideoDetailsAction) -> Unit = {},
) = Column(
    Modifier.safeDrawingPadding(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // Reserves a 4:3 area above the details and puts the close button in its top-start corner.
    TopBar(onAction)

    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Loading fills the space below the top bar with an indicator, while Content renders the
        // metadata of state.video.
        when (state) {
            is Loading -> LoadingScreen(Modifier.fillMaxSize())
            is Content -> WorkoutVideoDetails(state.video)
        }
    }
}

/**
 * The box height comes from the available width through PortraitVideoAspectRatio, so the space it
 * reserves scales with the screen width.
 */
@Composable
private fun TopBar(onAction: (WorkoutVideoDetailsAction) -> Unit = {}) = Box(
    Modifier
        .aspectRatio(PortraitVideoAspectRatio)
        .safeDrawingPadding(),
    contentAlignment = Alignment.TopStart,
) {
    IconButton(onClick = { onAction(Navigate(NavigationIntent.Close)) }) {
        Icon(
            Icons.Outlined.Close,
            null,
            Modifier.size(40.dp),
            tint = Color.White,
        )
    }
}

/**
 * A Content state needs a live Player, so the preview shows the loading state; the sample video
 * alone is previewed by workoutVideoDetailsPreview.
 */
private fun previewContent(): WorkoutVideoDetailsState = Loading()

/**
 * Uses the preview configuration's orientation, so a landscape preview device renders Landscape
 * and any other orientation renders Portrait.
 */
@Preview
@Composable
private fun WorkoutLibraryDetailsPreview() = CompassTheme {
    val state = previewContent()

    if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        Landscape(state)
    } else {
        Portrait(state)
    }
}

/**
 * Draws a spacer and then a surface-coloured card; each optional field of the video is skipped
 * when it is null.
 */
@Composable
internal fun WorkoutVideoDetails(video: WorkoutVideo) = Column(
    Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    Spacer(Modifier.height(3.gp))

    Column(
        Modifier
            .background(MaterialTheme.colors.surface)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            painterResource(R.drawable.zumba_logo_black),
            contentDescription = null,
            modifier = Modifier.height(24.dp),
            alignment = Alignment.Center,
        )

        Text(
            text = video.title,
            modifier = Modifier.padding(vertical = 16.dp),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.h2,
        )

        // The intensity line appears only when intensity is set, and a missing duration shows as
        // 0. For example, MEDIUM with a 90-second duration passes the medium string, 1L
        // (inWholeMinutes truncates) and the minutes string into intensity_and_duration.
        video.intensity?.let {
            Text(
                text = stringResource(
                    intensity_and_duration,
                    stringResource(it.stringRes()),
                    video.duration?.inWholeMinutes ?: 0L,
                    stringResource(minutes),
                ),
                color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
                style = MaterialTheme.typography.body2,
            )
        }

        Row(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            val trainer = video.trainer

            // A null trainer or a null avatarUrl gives rememberGlideState a null URI; a malformed
            // URL string makes URI.create throw IllegalArgumentException during composition.
            GlideImage(
                state = rememberGlideState(trainer?.avatarUrl?.let(URI::create)),
                modifier = Modifier
                    .clip(CircleShape)
                    .width(32.dp)
                    .height(32.dp),
            )

            // The 32dp avatar circle is always drawn, and the name next to it appears only when
            // present.
            trainer?.name?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.body2,
                )
            }
        }

        video.description?.let {
            Text(
                text = it,
                color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
                style = MaterialTheme.typography.body2,
            )
        }
    }
}

/**
 * The orientation is read on every composition, so rotating the device switches between the two
 * layouts with the same state and callback.
 */
@Composable
fun WorkoutVideoDetailsScreen(
    state: WorkoutVideoDetailsState,
    onAction: (WorkoutVideoDetailsAction) -> Unit = {},
) = if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
    Landscape(state, onAction)
} else {
    Portrait(state, onAction)
}

/**
 * A when expression over the enum must cover every constant, so adding a WorkoutIntensity value
 * breaks compilation until it gets a string here.
 */
@StringRes
private fun WorkoutIntensity.stringRes() = when (this) {
    WorkoutIntensity.LOW -> intensity_low
    WorkoutIntensity.MEDIUM -> intensity_medium
    WorkoutIntensity.HIGH -> intensity_high
}
