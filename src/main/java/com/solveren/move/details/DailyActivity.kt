@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.solveren.move.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.common.ui.R.drawable.quick_sparkle
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.move.R
import com.solveren.move.details.model.ActivityViewState
import com.solveren.move.details.model.ActivityViewState.ExerciseActivityViewState
import com.solveren.move.details.model.ActivityViewState.StepActivityViewState
import com.solveren.move.details.model.DailyActivityViewState
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.SmallButton
import com.solveren.ui.compose.centerAtPercentage
import com.solveren.ui.compose.pillShape
import com.lorbebex.CardioTrainer.exercisetype.R as ExerciseTypeR
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * Shows the day's activities with a summary title and a button to log another one, or a prompt
 * card when nothing is logged. Taps on rows and buttons are reported through the callbacks only.
 */
@Composable
internal fun DailyActivity(
    modifier: Modifier = Modifier,
    dailyActivityViewState: DailyActivityViewState,
    stepsClicked: (StepActivityViewState) -> Unit,
    exerciseClicked: (ExerciseActivityViewState) -> Unit,
    logActivityClicked: () -> Unit,
) {
    // An empty list shows only the prompt card, with no title, divider or list. The extra padding
    // applies only here; the list layout uses the modifier as passed.
    if (dailyActivityViewState.activities.isEmpty()) {
        EmptyDailyActivity(
            logActivityClicked,
            modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
        )
    } else {
        Column(
            modifier = modifier,
        ) {
            Title(
                totalCalories = dailyActivityViewState.totalActivityCalories,
                totalDuration = dailyActivityViewState.totalActivityDuration,
            )

            Divider()

            Activities(
                activities = dailyActivityViewState.activities,
                stepsClicked = stepsClicked,
                exerciseClicked = exerciseClicked,
            )

            // The offset shifts the button 12dp right when drawn without changing the space it
            // takes in the column.
            SmallButton(
                { logActivityClicked() },
                modifier = Modifier
                    .offset(x = 12.dp)
                    .testTag("addOtherActivityButton"),
                color = MaterialTheme.colors.secondary,
                shape = pillShape,
                contentPadding = PaddingValues(8.dp),
            ) {
                Text(stringResource(R.string.move_details_add_activity_log_other_button_title))
            }
        }
    }
}

@Composable
private fun EmptyDailyActivity(
    logActivityClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier,
        backgroundColor = NoomColor.offWhite,
    ) {
        Column(
            modifier = Modifier
                .padding(8.dp)
                .testTag("dailyActivityEmpty"),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Children are centered in the box, so each sparkle offset is measured from the
            // center. The image is 155dp wide, so x = 105dp sits past its right edge at 77.5dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.book_runner),
                    contentDescription = null,
                    modifier = Modifier
                        .size(155.dp, 101.dp)
                        .centerAtPercentage(0.5f),
                )
                Icon(
                    painter = painterResource(id = quick_sparkle),
                    tint = NoomColor.pine,
                    contentDescription = null,
                    modifier = Modifier
                        .offset(x = 105.dp, y = (-18).dp)
                )
                Icon(
                    painter = painterResource(id = quick_sparkle),
                    tint = NoomColor.pine,
                    contentDescription = null,
                    modifier = Modifier
                        .offset(x = 80.dp, y = 3.dp)
                        .scale(0.8f)
                )
                Icon(
                    painter = painterResource(id = quick_sparkle),
                    tint = NoomColor.pine,
                    contentDescription = null,
                    modifier = Modifier
                        .offset(x = (-85).dp, y = (-14).dp)
                        .scale(0.68f)
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            SmallButton(
                { logActivityClicked() },
                modifier = Modifier
                    .testTag("addActivityButtonWhenNothingLogged"),
                color = MaterialTheme.colors.secondary,
                shape = pillShape,
            ) {
                Text(stringResource(R.string.move_details_add_activity_to_log_button_title))
            }
        }
    }
}

/**
 * Lists one row per activity in the given order.
 */
@Composable
private fun Activities(
    modifier: Modifier = Modifier,
    activities: List<ActivityViewState>,
    stepsClicked: (StepActivityViewState) -> Unit,
    exerciseClicked: (ExerciseActivityViewState) -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        activities.forEachIndexed { index, activity ->
            Activity(
                activity = activity,
                modifier = Modifier
                    .clickable(
                        enabled =
                        (activity as? ExerciseActivityViewState)?.isEditable == true ||
                                activity is StepActivityViewState
                    ) {
                        // The same activity instance is routed to the callback for its own
                        // subtype; any other subtype does nothing.
                        when (activity) {
                            is ExerciseActivityViewState -> exerciseClicked(activity)
                            is StepActivityViewState -> stepsClicked(activity)
                        }
                    }
            )
        }
    }
}

/**
 * One row: icon, localized name, and either the step count or the duration in whole minutes.
 */
@Composable
private fun Activity(
    modifier: Modifier = Modifier,
    activity: ActivityViewState
) {
    // The test tag is the localized name plus a count, lowercased as a whole, e.g. 250 steps ends
    // in "250steps" and a 30-minute exercise ends in "30min".
    val testId = when (activity) {
        is StepActivityViewState -> "${activity.steps}steps"
        is ExerciseActivityViewState -> "${activity.duration.inWholeMinutes}min"
    }
    val exerciseName = stringResource(id = activity.nameRes)
    ListItem(
        modifier = modifier.testTag("$exerciseName$testId".lowercase()),
        icon = {
            Icon(
                painter = painterResource(id = activity.iconRes),
                modifier = Modifier.size(24.dp),
                contentDescription = null,
            )
        },
        text = {
            Text(text = stringResource(id = activity.nameRes))
        },
        trailing = {
            val content = when (activity) {
                is StepActivityViewState -> {
                    stringResource(
                        id = R.string.move_details_x_steps,
                        activity.steps
                    )
                }
                is ExerciseActivityViewState -> {
                    // inWholeMinutes truncates, so 45.5 minutes shows as 45 and anything under one
                    // minute shows as 0.
                    stringResource(
                        id = R.string.move_details_duration,
                        activity.duration.inWholeMinutes
                    )
                }
            }
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                Text(text = content, style = NoomTypography.p4medium)
            }
        },
    )
}

/**
 * Header row with the day's total duration and calories; either part is hidden when it rounds down
 * to zero.
 */
@Composable
private fun Title(
    modifier: Modifier = Modifier,
    totalCalories: Measurement<Energy>,
    totalDuration: Duration,
) {
    ListItem(
        modifier = modifier,
        text = {
            Text(stringResource(R.string.move_details_todays_activity))
        },
        trailing = {
            val duration = totalDuration
                .inWholeMinutes
                .takeIf { it > 0 }
                ?.run {
                    stringResource(R.string.move_details_duration, this)
                }

            val calories = totalCalories
                .get(Energy.KiloCalories)
                .toLong()
                .takeIf { it > 0 }
                ?.run {
                    stringResource(R.string.move_details_cal, this)
                }

            Text(
                listOfNotNull(duration, calories).joinToString(" • "),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NoomTypography.p4medium
            )
        }
    )
}

@Preview
@Composable
private fun Preview() {
    CompassTheme {
        DailyActivity(
            dailyActivityViewState = PreviewState,
            stepsClicked = {},
            exerciseClicked = {},
            logActivityClicked = {},
        )
    }
}

@Preview
@Composable
private fun PreviewEmpty() {
    CompassTheme {
        // Reuses the populated state with no activities so the preview renders the empty branch.
        DailyActivity(
            dailyActivityViewState = PreviewState.copy(activities = emptyList()),
            stepsClicked = {},
            exerciseClicked = {},
            logActivityClicked = {},
        )
    }
}

internal val PreviewState = DailyActivityViewState(
    listOf(
        StepActivityViewState(
            250,
            Measurement(100, Energy.KiloCalories),
            null
        ),
        ExerciseActivityViewState(
            0,
            30.minutes,
            Measurement(200, Energy.KiloCalories),
            ExerciseTypeR.string.exercise_type_badminton,
            ExerciseTypeR.drawable.icon_badminton,
        ),
        ExerciseActivityViewState(
            1,
            45.minutes,
            Measurement(350, Energy.KiloCalories),
            ExerciseTypeR.string.exercise_type_running,
            ExerciseTypeR.drawable.icon_running,
        ),
    )
)
