/*
 * Renders the exercise tracker card from a TrackerViewState.Exercise. A non-null item.data counts
 * as done, which sets the icon's alpha through completionAlpha and adds the completion badge. The
 * title and subtitle come from that same data, with the subtitle format chosen by
 * state.feedbackType, and all of it goes to TrackerCard.
 */
package com.solveren.ui.home.tasks.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.curriculum.ExerciseData
import com.solveren.curriculum.TrackerData
import com.solveren.curriculum.TrackerSettings
import com.solveren.home.ui.R
import com.solveren.home.ui.trackers.TrackerCard
import com.solveren.home.ui.trackers.TrackerIcon
import com.solveren.home.ui.trackers.completionAlpha
import com.solveren.home.viewstate.TrackerViewState
import com.solveren.system.isSpeakerOfAny
import java.time.LocalDate
import java.util.Locale

@Composable
fun ExerciseTracker(
    state: TrackerViewState.Exercise,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val isDone = state.item.data != null
    val icon = TrackerIcon.Raw(
        resId = R.drawable.tracker_icon_exercise,
        alpha = completionAlpha(isDone),
    )

    val locale = Locale.getDefault()
    // When this is true the exercise name keeps its own casing; otherwise it is lowercased to sit
    // inside the sentence.
    val noLowerCaseLanguages = locale.isSpeakerOfAny(Locale.GERMAN)
    val data = state.item.data

    val title = if (data == null) {
        stringResource(id = R.string.tracker_exercise_title_default)
    } else {
        val exerciseName = if (noLowerCaseLanguages) data.displayName
        else data.displayName.lowercase(locale)

        // Only the first character of the whole formatted title is uppercased, so a lowercased
        // name such as sportsball gets its capital back only when the template starts with the
        // name.
        stringResource(id = R.string.tracker_exercise_title, exerciseName).replaceFirstChar {
            it.uppercase(locale)
        }
    }

    val subtitle = if (data == null) {
        null
    } else {
        // This when has no else branch, so any new feedback type must be handled here before this
        // compiles.
        when (state.feedbackType) {
            // toInt truncates toward zero, so 199.9 calories shows as 199.
            TrackerSettings.ExerciseFeedbackType.Calories -> stringResource(
                id = R.string.tracker_exercise_subtitle_calories,
                data.caloriesBurnt.toInt(),
            )

            // Integer division gives whole minutes, so 150_000 ms shows 2. Any positive value
            // under a minute still shows 0, while zero or a negative value leaves the subtitle
            // null.
            TrackerSettings.ExerciseFeedbackType.Duration ->
                if (data.durationMillis > 0)
                    stringResource(
                        R.string.tracker_exercise_subtitle_duration,
                        data.durationMillis / 60_000,
                    )
                else
                    null
        }
    }

    val completionIcon = if (isDone) {
        R.drawable.ic_tracker_completed
    } else {
        null
    }

    TrackerCard(
        modifier = modifier,
        onClick = onClick,
        title = title,
        icon = icon,
        subtitle = subtitle,
        iconRes = completionIcon,
    )
}

@Preview
@Composable
private fun ExerciseTrackerPreview() {
    ExerciseTracker(
        state = TrackerViewState.Exercise(
            item = TrackerData.Exercise(
                forDate = LocalDate.now(),
                data = ExerciseData(
                    displayName = "Sportsball",
                    durationMillis = 1L,
                    caloriesBurnt = 200f,
                ),
            ),
            feedbackType = TrackerSettings.ExerciseFeedbackType.Calories,
        ),
        onClick = {},
    )
}
