/*
 * Renders the home-screen tracker card for a multi-day activity task and picks its title by
 * whether the activity still needs setup. The entry function takes the general view state and
 * dispatches by subtype to one of two overloads. Each overload builds a TrackerCard with the same
 * icon and uses the activity definition's name as the subtitle. Two previews feed each overload a
 * hand-built task so that both titles can be inspected.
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
import com.solveren.home.viewstate.MultiDayActivityTrackerViewState
import com.solveren.usertasks.activity.ActivityDefinition
import com.solveren.usertasks.multiday.ActivityMultiDayTask
import com.solveren.usertasks.multiday.InstanceId

import java.time.LocalDate
import java.util.UUID

/**
 * Entry point for callers that hold the general view state; the click handler and modifier pass
 * through unchanged to whichever card is drawn.
 */
@Composable
internal fun MultiDayTracker(
    state: MultiDayActivityTrackerViewState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Each branch smart-casts state, so Kotlin resolves the call to the more specific overload
    // below rather than back to this function; a call with the uncast type would recurse into
    // itself.
    when (state) {
        is MultiDayActivityTrackerViewState.RequiresSetup -> MultiDayTracker(
            state,
            onClick,
            modifier
        )

        is MultiDayActivityTrackerViewState.SetupComplete -> MultiDayTracker(
            state,
            onClick,
            modifier
        )
    }
}

/**
 * Card for an activity that has not been set up yet; only the title resource distinguishes it from
 * the SetupComplete card.
 */
@Composable
internal fun MultiDayTracker(
    setup: MultiDayActivityTrackerViewState.RequiresSetup,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The subtitle walks item.data.config.definition to show the activity's name, so the card
    // renders without any user configuration.
    TrackerCard(
        onClick = onClick,
        modifier = modifier,
        title = stringResource(R.string.set_up_your_activity),
        icon = TrackerIcon.Raw(R.drawable.tracker_mood_activity),
        subtitle = setup.item.data.config.definition.name
    )
}

/**
 * Card for an activity whose setup is done; it reads nothing from userConfig or recordings, so no
 * progress appears on it.
 */
@Composable
internal fun MultiDayTracker(
    complete: MultiDayActivityTrackerViewState.SetupComplete,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    TrackerCard(
        onClick = onClick,
        modifier = modifier,
        title = stringResource(R.string.practice_weekly_tool),
        icon = TrackerIcon.Raw(R.drawable.tracker_mood_activity),
        subtitle = complete.item.data.config.definition.name
    )
}

/**
 * Preview of the setup-needed card; the task spans the single day LocalDate.now()..LocalDate.now()
 * and gets a fresh random id on each run.
 */
@Preview
@Composable
fun RequiresSetupPreview() {
    MultiDayTracker(
        MultiDayActivityTrackerViewState.RequiresSetup(
            TrackerData.MultiDayActivity(
                forDate = LocalDate.now(),
                data = ActivityMultiDayTask(
                    id = ActivityMultiDayTask.Id(UUID.randomUUID()),
                    range = LocalDate.now()..LocalDate.now(),
                    config = ActivityMultiDayTask.Config(
                        definition = ActivityDefinition(
                            ActivityDefinition.Id(""),
                            null,
                            "Create Space",
                            "",
                            "",
                            5,
                            5,
                            listOf(),
                            5,
                            listOf()
                        ),
                        instanceId = InstanceId("")
                    ),
                    userConfig = ActivityMultiDayTask.UserConfig.Unconfigured,
                    recordings = mapOf()
                )
            )
        ),
        onClick = {},
    )
}

@Preview
@Composable
fun SetupCompletePreview() {
    // Builds the same task as the setup preview, including the Unconfigured userConfig; the
    // complete title still appears because only the view-state subtype decides it.
    MultiDayTracker(
        MultiDayActivityTrackerViewState.SetupComplete(
            TrackerData.MultiDayActivity(
                forDate = LocalDate.now(),
                data = ActivityMultiDayTask(
                    id = ActivityMultiDayTask.Id(UUID.randomUUID()),
                    range = LocalDate.now()..LocalDate.now(),
                    config = ActivityMultiDayTask.Config(
                        definition = ActivityDefinition(
                            ActivityDefinition.Id(""),
                            null,
                            "Create Space",
                            "",
                            "",
                            5,
                            5,
                            listOf(),
                            5,
                            listOf()
                        ),
                        instanceId = InstanceId("")
                    ),
                    userConfig = ActivityMultiDayTask.UserConfig.Unconfigured,
                    recordings = mapOf()
                )
            )
        ),
        onClick = {},
    )
}
