/*
 * Renders one home-screen tracker card for an any-day activity, plus two previews that feed it
 * sample data. MultiDayTaskTracker takes the view state, works out whether it is the Completed
 * variant and takes its TrackerData.AnyDayActivity item. It then hands the activity's name, a
 * fixed subtitle and completion-dependent icon settings to TrackerCard. Both previews build the
 * same sample activity and differ only in the state variant that wraps it.
 */
package com.solveren.ui.home.tasks.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.curriculum.TrackerData
import com.solveren.home.ui.R
import com.solveren.home.ui.trackers.TrackerCard
import com.solveren.home.ui.trackers.TrackerIcon
import com.solveren.home.ui.trackers.completionAlpha
import com.solveren.home.viewstate.DayActivityTrackerViewState
import com.solveren.usertasks.ActivityAssignedDayTask
import com.solveren.usertasks.ActivityDayTask
import com.solveren.usertasks.activity.ActivityDefinition
import com.solveren.usertasks.multiday.ActivityChoice
import com.solveren.usertasks.multiday.ActivitySchedule
import java.time.LocalDate
import java.time.LocalTime
import java.util.UUID

/**
 * Shows the finished look: the state is Completed, so the icon gets the completed alpha and the
 * check mark appears; LocalDate.now() and the random UUID give the sample a fresh id on each
 * render.
 */
@Composable
@Preview
fun CompletedTaskTracker() {
    MultiDayTaskTracker(
        DayActivityTrackerViewState.Completed(
            TrackerData.AnyDayActivity(
                forDate = LocalDate.now(),
                data = ActivityAssignedDayTask(
                    id = ActivityDayTask.Id(
                        LocalDate.now(), UUID.randomUUID()
                    ), config = ActivityDayTask.Config.Assigned(
                        definition = ActivityDefinition(
                            id = ActivityDefinition.Id(""),
                            articleTrigger = null,
                            name = "Create Space",
                            descriptor = "",
                            goal = null,
                            estimatedDurationInMinutes = 1,
                            targetActionCount = 5,
                            keywords = emptyList(),
                            ordinal = 0,
                            choices = emptyList()
                        ), schedule = ActivitySchedule(
                            time = LocalTime.now(), days = emptySet()
                        ), defaultChoice = ActivityChoice.OpenEnded("")
                    ), recording = ActivityDayTask.Record.Assigned.Completed(
                        choice = ActivityChoice.OpenEnded("")
                    )
                )
            )
        ), onClick = { }
    )
}

@Composable
@Preview
fun PracticeTaskTracker() {
    // The wrapped record is Completed here too, yet the card draws the unfinished look, because
    // only the state variant decides completion and the record is never read.
    MultiDayTaskTracker(
        DayActivityTrackerViewState.Practice(
            TrackerData.AnyDayActivity(
                forDate = LocalDate.now(),
                data = ActivityAssignedDayTask(
                    id = ActivityDayTask.Id(
                        LocalDate.now(), UUID.randomUUID()
                    ), config = ActivityDayTask.Config.Assigned(
                        definition = ActivityDefinition(
                            id = ActivityDefinition.Id(""),
                            articleTrigger = null,
                            name = "Create Space",
                            descriptor = "",
                            goal = null,
                            estimatedDurationInMinutes = 1,
                            targetActionCount = 5,
                            keywords = emptyList(),
                            ordinal = 0,
                            choices = emptyList()
                        ), schedule = ActivitySchedule(
                            time = LocalTime.now(), days = emptySet()
                        ), defaultChoice = ActivityChoice.OpenEnded("")
                    ), recording = ActivityDayTask.Record.Assigned.Completed(
                        choice = ActivityChoice.OpenEnded("")
                    )
                )
            )
        ), onClick = { }
    )
}

/**
 * The caller picks the variant; onClick goes straight to TrackerCard, and modifier defaults to the
 * empty Modifier.
 */
@Composable
fun MultiDayTaskTracker(
    state: DayActivityTrackerViewState, onClick: () -> Unit, modifier: Modifier = Modifier
) {
    // Computed once and used for both the icon alpha and the check mark, so the two always agree.
    val isComplete = state is DayActivityTrackerViewState.Completed
    // A when used as an expression must cover every case, and there is no else branch, so adding
    // another state variant makes this fail to compile until it is handled here.
    val item: TrackerData.AnyDayActivity = when (state) {
        is DayActivityTrackerViewState.Completed -> state.item
        is DayActivityTrackerViewState.Practice -> state.item
    }
    // The title comes from the definition's name, while the subtitle is the same string resource
    // for every activity.
    TrackerCard(
        onClick = onClick,
        subtitle = stringResource(R.string.practice_weekly_tool),
        title = item.data.definition.name,
        modifier = modifier,
        icon = TrackerIcon.Raw(
            resId = R.drawable.tracker_mood_activity,
            alpha = completionAlpha(isComplete),
        ),
        // The completed check mark is only shown once the activity is done
        iconRes = R.drawable.ic_tracker_completed.takeIf { isComplete })
}
