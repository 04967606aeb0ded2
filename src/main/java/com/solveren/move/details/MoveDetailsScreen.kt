/*
 * Renders the move details screen from a view state: a loading placeholder or a scrollable content
 * column, plus a delete-goal dialog drawn on top when the state asks for one. The dispatch
 * callback passed in is published through a composition local, so nested composables read it
 * rather than take it as a parameter, and user actions reach the caller as MoveDetailsAction
 * values sent through it. Content is built from optional sections: the current goal with weekly
 * stats, the daily activity list, and a workout block with a recommended video and a library
 * button. Each section appears only when its field in ContentViewState is non-null. Preview
 * composables and sample view states follow.
 */
package com.solveren.move.details

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.solveren.fitnessworkouts.ui.WorkoutDifficulty
import com.solveren.fitnessworkouts.ui.WorkoutVideoId
import com.solveren.fitnessworkouts.ui.WorkoutVideoSection
import com.solveren.fitnessworkouts.ui.library.WorkoutVideoViewState
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.move.R
import com.solveren.move.details.MoveDetailsAction.AddActivityClicked
import com.solveren.move.details.MoveDetailsAction.DeleteGoalButtonClicked
import com.solveren.move.details.MoveDetailsAction.DismissDialog
import com.solveren.move.details.MoveDetailsAction.Navigate
import com.solveren.move.details.MoveDetailsAction.StepActivityClicked
import com.solveren.move.details.model.ActivityViewState
import com.solveren.move.details.model.DailyActivityViewState
import com.solveren.move.details.model.MoveDayViewState
import com.solveren.move.details.model.MoveDetailsViewState
import com.solveren.move.details.model.MoveDetailsViewState.ContentViewState
import com.solveren.move.details.model.MoveDetailsViewState.ContentViewState.CurrentGoalViewState
import com.solveren.move.details.model.MoveDetailsViewState.LoadingViewState
import com.solveren.move.details.model.showDeleteGoalDialog
import com.solveren.move.details.model.WeeklyMoveStatsViewState
import com.solveren.move.model.MoveGoal
import com.solveren.move.model.MoveWeek
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.localDispatchOf
import com.solveren.util.weeks
import com.lorbebex.CardioTrainer.exercisetype.R as ExerciseTypeR

import java.net.URI

import kotlin.time.Duration.Companion.minutes

/**
 * Composition local that carries the dispatch function to nested composables; MoveDetailsScreen
 * provides it, so every composable here that reads LocalDispatch.current must sit inside that
 * provider.
 */
private val LocalDispatch = localDispatchOf<MoveDetailsAction>()

@Composable
fun MoveDetailsScreen(
    state: MoveDetailsViewState,
    dispatch: (MoveDetailsAction) -> Unit,
) {
    // The provider wraps both the main content and the dialog, so each reads the same dispatch
    // function.
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        // Picks the body from the state kind; only ContentViewState carries the section data used
        // by MoveDetailsContent.
        when (state) {
            LoadingViewState -> LoadingScreen()
            is ContentViewState -> MoveDetailsContent(state = state)
        }

        // Checked separately from the when above, so the dialog is composed over whichever branch
        // was rendered rather than replacing it.
        if (state.showDeleteGoalDialog()) {
            DeleteMoveGoalDialog()
        }
    }
}

@Composable
private fun DeleteMoveGoalDialog() {
    // Read here in composable scope and captured by the lambdas below, because
    // LocalDispatch.current cannot be read inside the non-composable onDismissRequest lambda.
    val dispatch = LocalDispatch.current
    // Dismissing only sends DismissDialog; the dialog stays until the next state no longer reports
    // showDeleteGoalDialog, since visibility is driven only by state.
    Dialog(
        onDismissRequest = {
            dispatch(DismissDialog)
        },
        content = {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 2.gp
                    ),
                shape = RoundedCornerShape(size = 16.dp),
                color = NoomColor.white,
            ) {
                // This content receives dispatch as a parameter instead of reading the composition
                // local itself.
                DeleteMoveGoalDialogContent(
                    dispatch = dispatch
                )
            }
        }
    )
}

@Composable
private fun MoveDetailsContent(state: ContentViewState) {
    val dispatch = LocalDispatch.current
    // Null when no back-press dispatcher owner is present in the composition; the nullable value
    // is handed to MoveDetailsBackButton as it is.
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // MoveDetailsBackButton(back) and MoveDetailsTopBarActions(state, dispatch) return composable
    // functions that are invoked in place; the actions one is called with the app bar's RowScope
    // as its receiver.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.move_details_title)) },
                navigationIcon = { MoveDetailsBackButton(back)() },
                actions = { MoveDetailsTopBarActions(state, dispatch)(this) },
                backgroundColor = MaterialTheme.colors.background,
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(top = 8.dp)
                .fillMaxSize()
                .verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // A null goal removes both the goal card and the weekly stats that are drawn inside
            // it.
            state.currentGoal?.let { currentGoal ->
                CurrentGoal(currentGoal)
            }

            // Skipped entirely when null; an empty DailyActivityViewState still renders the
            // section, as the empty-activity previews show.
            state.dailyActivity?.let { dailyActivity ->
                DailyActivity(dailyActivity)
            }

            // The inner column exists only if at least one of its two children will render, so a
            // screen with neither gets no extra 32dp gap. With a video but no library, it holds
            // just the video card.
            if (state.recommendedVideo != null || state.workoutLibrary != null) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Video and library button sit 16dp apart, tighter than the 32dp between
                    // top-level sections.
                    state.recommendedVideo?.let { video ->
                        RecommendedVideo(video)
                    }

                    // Only the presence of workoutLibrary matters; its value is not passed on, and
                    // the previews use the ContentViewState.WorkoutLibraryViewState object.
                    state.workoutLibrary?.let {
                        WorkoutLibrary()
                    }
                }
            }
        }
    }
}

@Composable
private fun RecommendedVideo(viewState: WorkoutVideoViewState) {
    // A click on the card itself navigates to the video detail, built from the same view state by
    // navigation().
    val dispatch = LocalDispatch.current
    // The title link's URL is forwarded as the location for the fitness workouts destination.
    WorkoutVideoSection(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        viewState = viewState,
        onClick = {
            dispatch(Navigate(viewState.navigation()))
        },
        onClickUrl = {
            dispatch(Navigate(NavigationIntent.FitnessWorkouts(location = it)))
        }
    )
}

@Composable
private fun WorkoutLibrary() {
    val dispatch = LocalDispatch.current
    // Full-width tertiary button whose only effect is a WorkoutLibrary navigation dispatch.
    TertiaryButton(
        onClick = {
            dispatch(Navigate(NavigationIntent.WorkoutLibrary))
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        // This TertiaryButton has no arrow option; the label alone is shown.
        Text(stringResource(R.string.move_details_library_card_title))
    }
}

/**
 * This maps the video state one field at a time onto the navigation intent. The intent receives
 * the video's exercise as activity.
 */
private fun WorkoutVideoViewState.navigation() = NavigationIntent.WorkoutVideo(
    id = videoId,
    activity = exercise,
    title = title,
    duration = duration,
    difficulty = difficulty,
    media = media,
)

/**
 * Same name as the overload it calls below; this one takes just the view state and wires each
 * callback to an action: steps to StepActivityClicked, an exercise to EditActivity with that
 * activity's id, and logging to AddActivityClicked. The test tag lets UI tests find the section.
 */
@Composable
private fun DailyActivity(dailyActivity: DailyActivityViewState) {
    val dispatch = LocalDispatch.current
    DailyActivity(
        modifier = Modifier.testTag("dailyActivitySection"),
        stepsClicked = {
            dispatch(StepActivityClicked)
        },
        exerciseClicked = { workoutActivity ->
            dispatch(Navigate(NavigationIntent.EditActivity(workoutActivity.id)))
        },
        logActivityClicked = {
            dispatch(AddActivityClicked)
        },
        dailyActivityViewState = dailyActivity,
    )
}

/**
 * The opt-in is required because ListItem is marked as experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun CurrentGoal(viewState: CurrentGoalViewState) {
    // Column stacks the goal list item, a divider and the weekly stats in that order.
    val dispatch = LocalDispatch.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ListItem(
            text = {
                Text(stringResource(R.string.move_details_current_goal))
            },
            secondaryText = {
                GoalInfo(
                    dailyTargetInMinutes = viewState.moveDailyTargetInMinutes,
                    weeklyTargetInDays = viewState.moveWeeklyMoveTargetInDays,
                    goalDurationInWeeks = viewState.goalDurationInWeeks
                )
            },
            trailing = {
                if (viewState.showDeleteGoalButton) {
                    // Shown only when the state sets showDeleteGoalButton; a click only dispatches
                    // DeleteGoalButtonClicked, and whether the dialog opens depends on the state
                    // that comes back.
                    IconButton(
                        onClick = {
                            dispatch(DeleteGoalButtonClicked)
                        }
                    ) {
                        // contentDescription is null, so accessibility services get no label for
                        // this icon.
                        Icon(
                            painter = painterResource(R.drawable.ic_delete),
                            contentDescription = null,
                        )
                    }
                }
            }
        )
        Divider()
        // Stats come from the goal state, which is why they disappear together with the goal card.
        WeeklyMoveStats(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            viewState = viewState.weeklyMoveStatsViewState
        )
    }
}

/**
 * Joins up to three formatted targets into one line separated by two spaces, a bullet and two
 * spaces; listOfNotNull drops the duration part when goalDurationInWeeks is null. With the sample
 * values 25, 3 and 6 there are three parts and two separators; with a null duration, two parts and
 * one separator.
 */
@Composable
private fun GoalInfo(
    modifier: Modifier = Modifier,
    dailyTargetInMinutes: Int,
    weeklyTargetInDays: Int,
    goalDurationInWeeks: Int?,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = listOfNotNull(
                stringResource(R.string.move_details_daily_target, dailyTargetInMinutes),
                stringResource(R.string.move_details_weekly_target, weeklyTargetInDays),
                goalDurationInWeeks?.let {
                    // Only built when a duration exists, so the string resource is never formatted
                    // with a null argument.
                    stringResource(R.string.move_details_goal_duration, it)
                }
            ).joinToString("  \u2022  "),
            color = NoomColor.grey4,
            style = NoomTypography.p4,
        )
    }
}

@Preview
@Composable
private fun CoursepackUserFirstTime() {
    // Previews the goal card alone, outside the Scaffold, using the sample goal below.
    CompassTheme {
        CurrentGoal(viewState = currentGoalViewState)
    }
}

@Preview
@Composable
private fun PremiumCoursepackUserFirstTimeOpen() {
    // Only currentGoal is set, so every other section follows ContentViewState's defaults.
    CompassTheme {
        MoveDetailsContent(
            state = ContentViewState(
                currentGoal = null
            )
        )
    }
}

@Preview
@Composable
private fun PremiumUserWithoutGoal() {
    // No goal or activity, with the library button present, so the workout block is the only
    // section that can appear.
    CompassTheme {
        MoveDetailsContent(
            state = ContentViewState(
                currentGoal = null,
                dailyActivity = null,
                workoutLibrary = ContentViewState.WorkoutLibraryViewState
            )
        )
    }
}

@Preview
@Composable
private fun PremiumUserWithGoal() {
    // Goal card and library button together, with the daily activity section removed.
    CompassTheme {
        MoveDetailsContent(
            state = ContentViewState(
                currentGoal = currentGoalViewState,
                dailyActivity = null,
                workoutLibrary = ContentViewState.WorkoutLibraryViewState
            )
        )
    }
}

/**
 * With shouldShowOnboarding set and no goal or activity, only the remaining defaults drive
 * the layout.
 */
@Preview
@Composable
private fun PremiumCoursepackUserWithoutGoal() {
    CompassTheme {
        MoveDetailsContent(
            state = ContentViewState(
                currentGoal = null,
                dailyActivity = null,
                shouldShowOnboarding = true
            )
        )
    }
}

@Preview
@Composable
private fun PremiumCoursepackUserWithGoal() {
    // Full goal and activity data combined with shouldShowOnboarding.
    CompassTheme {
        MoveDetailsContent(
            state = ContentViewState(
                currentGoal = currentGoalViewState,
                dailyActivity = dailyActivityViewState(),
                shouldShowOnboarding = true
            )
        )
    }
}

@Preview
@Composable
private fun PremiumCoursepackUserWithGoalEmptyActivities() {
    // DailyActivityViewState() with no arguments gives the section with its default activities,
    // for checking how an empty day lays out.
    CompassTheme {
        MoveDetailsContent(
            state = ContentViewState(
                currentGoal = currentGoalViewState,
                dailyActivity = DailyActivityViewState(),
                shouldShowOnboarding = true
            )
        )
    }

}

/**
 * Sample goal of 25 minutes a day, 3 days a week, for 6 weeks, currently in week 4. Its seven day
 * entries are two Moved days, one NoActivity and four Rest days. totalMoveDuration is given by
 * hand and matches the Moved days: 35 + 100 = 135 minutes.
 */
internal val currentGoalViewState =
    CurrentGoalViewState(
        moveDailyTargetInMinutes = 25,
        moveWeeklyMoveTargetInDays = 3,
        goalDurationInWeeks = 6,
        showDeleteGoalButton = true,
        weeklyMoveStatsViewState = WeeklyMoveStatsViewState(
            currentWeek = MoveWeek(4),
            goalDuration = MoveGoal.GoalDuration.Timed(6.weeks),
            moveDays = listOf(
                MoveDayViewState.Move.Moved(
                    iconRes = ExerciseTypeR.drawable.icon_running,
                    moveDuration = 35.minutes,
                ),
                MoveDayViewState.Move.Moved(
                    iconRes = ExerciseTypeR.drawable.icon_biking,
                    moveDuration = 100.minutes,
                ),
                MoveDayViewState.Move.NoActivity(3),
                MoveDayViewState.Rest,
                MoveDayViewState.Rest,
                MoveDayViewState.Rest,
                MoveDayViewState.Rest
            ),
            totalMoveDuration = 135.minutes,
            formattedDate = "May 15th",
        ),
    )

/**
 * A function rather than a value, so each call builds a fresh list. It holds one step entry of
 * 3000 steps and 200 kcal and four exercises with distinct ids 0 to 3, so each exercise click
 * sends a different EditActivity id. The exercise durations add to 20 + 4 + 132 + 33 = 189
 * minutes.
 */
internal fun dailyActivityViewState() =
    DailyActivityViewState(
        activities = listOf(
            ActivityViewState.StepActivityViewState(3000, Measurement(200, Energy.KiloCalories)),
            ActivityViewState.ExerciseActivityViewState(
                id = 0,
                duration = 20.minutes,
                calories = Measurement(250, Energy.KiloCalories),
                nameRes = ExerciseTypeR.string.exercise_type_running,
                iconRes = ExerciseTypeR.drawable.icon_running,
            ),
            ActivityViewState.ExerciseActivityViewState(
                id = 1,
                duration = 4.minutes,
                calories = Measurement(15, Energy.KiloCalories),
                nameRes = ExerciseTypeR.string.exercise_verb_dancing,
                iconRes = ExerciseTypeR.drawable.icon_dancing,
            ),
            ActivityViewState.ExerciseActivityViewState(
                id = 2,
                duration = 132.minutes,
                calories = Measurement(1000, Energy.KiloCalories),
                nameRes = ExerciseTypeR.string.exercise_verb_weight_lifting,
                iconRes = ExerciseTypeR.drawable.icon_weightlifting,
            ),
            ActivityViewState.ExerciseActivityViewState(
                id = 3,
                duration = 33.minutes,
                calories = Measurement(90, Energy.KiloCalories),
                nameRes = ExerciseTypeR.string.exercise_type_biking,
                iconRes = ExerciseTypeR.drawable.icon_biking,
            )
        )
    )

@Preview
@Composable
private fun RegularUser() {
    // Goal and activity data with onboarding left at its default, unlike the coursepack previews
    // above.
    CompassTheme {
        MoveDetailsContent(
            state = ContentViewState(
                currentGoal = currentGoalViewState,
                dailyActivity = dailyActivityViewState(),
            )
        )
    }
}

@Preview
@Composable
private fun RegularUserEmptyActivity() {
    // Same as the previous preview but with the default, argument-free activity state.
    CompassTheme {
        MoveDetailsContent(
            state = ContentViewState(
                currentGoal = currentGoalViewState,
                dailyActivity = DailyActivityViewState(),
            )
        )
    }
}

/**
 * Arguments are positional, so their meaning follows the parameter order of
 * WorkoutVideoViewState's constructor; reordering that constructor would silently change this
 * sample.
 */
internal val recommendedVideoViewState =
    WorkoutVideoViewState(
        WorkoutVideoId(""),
        URI.create(""),
        "Hip Mobility with Coach Taylor",
        20.minutes,
        WorkoutDifficulty.Beginner,
        null,
    )
