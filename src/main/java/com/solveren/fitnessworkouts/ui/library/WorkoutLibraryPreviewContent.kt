package com.solveren.fitnessworkouts.ui.library

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.fitnessworkouts.data.WorkoutLibraryBannerPromo
import com.solveren.fitnessworkouts.data.WorkoutLibraryPromo
import com.solveren.fitnessworkouts.ui.WorkoutDifficulty
import com.solveren.fitnessworkouts.ui.WorkoutVideoFilter
import com.solveren.fitnessworkouts.ui.WorkoutVideoId
import java.net.URI
import kotlin.time.Duration.Companion.minutes

/**
 * Static sample state for the preview tool. Only the LessThan30Min filter is selected, and the
 * four videos last 5 to 20 minutes, so all of them fit that filter. Every video has the same id
 * and image, so ids are not unique here. The banner has no destination, and dispatch is a
 * remembered no-op, so taps do nothing and the same lambda survives recomposition.
 */
@Preview
@Composable
fun WorkoutLibraryPreviewContent() = WorkoutLibraryScreen(
    viewState = WorkoutLibraryViewState.Content(
        filters = listOf(
            WorkoutLibraryViewState.Filter(WorkoutVideoFilter.LessThan30Min, isSelected = true),
            WorkoutLibraryViewState.Filter(WorkoutVideoFilter.Beginner, isSelected = false),
            WorkoutLibraryViewState.Filter(WorkoutVideoFilter.NoEquipment, isSelected = false),
        ),
        videos = listOf(
            WorkoutVideoViewState(
                videoId = WorkoutVideoId(""),
                thumbnailUri = URI.create(""),
                title = "Video 1",
                duration = 20.minutes,
                difficulty = WorkoutDifficulty.Beginner,
                null,
            ),
            WorkoutVideoViewState(
                videoId = WorkoutVideoId(""),
                thumbnailUri = URI.create(""),
                title = "Video 2",
                duration = 10.minutes,
                difficulty = WorkoutDifficulty.Intermediate,
                null,
            ),
            WorkoutVideoViewState(
                videoId = WorkoutVideoId(""),
                thumbnailUri = URI.create(""),
                title = "Video 3",
                duration = 5.minutes,
                difficulty = WorkoutDifficulty.Beginner,
                null,
            ),
            WorkoutVideoViewState(
                videoId = WorkoutVideoId(""),
                thumbnailUri = URI.create(""),
                title = "Video 4",
                duration = 20.minutes,
                difficulty = WorkoutDifficulty.AllLevels,
                null,
            ),
        ),
        promoConfig = WorkoutLibraryPromo(
            banner = WorkoutLibraryBannerPromo(
                text = "Banner text",
                destinationUrl = null,
            ),
            mrec = PreviewInlinePromo,
        ),
    ),
    dispatch = remember { { _: WorkoutLibraryAction -> } },
)
