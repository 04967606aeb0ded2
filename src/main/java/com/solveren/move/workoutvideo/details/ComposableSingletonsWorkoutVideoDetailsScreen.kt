/*
 * Holds composable lambdas as JVM static fields, so each is built once at file initialization and
 * then reused. There are two back-arrow icons with identical bodies, and a preview that renders
 * WorkoutVideoDetails from one fixed WorkoutVideo. That sample's media list is empty, so
 * CreateMediaItem would return null for it.
 */
package com.solveren.move.workoutvideo.details

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.solveren.android.R
import com.solveren.fitnessworkouts.data.WorkoutDifficulty
import com.solveren.fitnessworkouts.data.WorkoutIntensity
import com.solveren.fitnessworkouts.data.WorkoutTrainer
import com.solveren.fitnessworkouts.data.WorkoutVideo
import kotlin.time.Duration.Companion.minutes

// Back arrow tinted with the theme's surface color
@JvmField
internal val backNavigationIcon: @Composable () -> Unit = @Composable {
    // The content description is null, so accessibility services treat the arrow as decorative,
    // and any spoken label has to come from elsewhere.
    Icon(
        painterResource(R.drawable.navigation_back),
        null,
        tint = MaterialTheme.colors.surface,
    )
}

// Sample workout shown in the details preview
@JvmField
internal val workoutVideoDetailsPreview: @Composable () -> Unit = @Composable {
    // Preview-only sample data: a 20-minute beginner, low-intensity workout.
    WorkoutVideoDetails(
        WorkoutVideo(
            libraryName = "Preview",
            id = "123",
            title = "80s Dance Party",
            description = "Target the body from head to toe with Dance movements thoughtfully " +
                    "designed to sculpt and tone - and have fun!",
            thumbnailUrl = "https://assets.example/workouts/thumbnail.png",
            duration = 20.minutes,
            type = ZumbaWorkoutVideo,
            media = emptyList(),
            trainer = WorkoutTrainer(
                name = "Taylor Reed",
                "",
            ),
            difficulty = WorkoutDifficulty.BEGINNER,
            intensity = WorkoutIntensity.LOW,
        ),
    )
}

// Back arrow tinted with the theme's surface color
@JvmField
internal val backNavigationIconAlt: @Composable () -> Unit = @Composable {
    // This uses the same drawable, null description and tint as backNavigationIcon, but the two
    // lambdas are separate values, so editing one leaves the other unchanged.
    Icon(
        painterResource(R.drawable.navigation_back),
        null,
        tint = MaterialTheme.colors.surface,
    )
}
