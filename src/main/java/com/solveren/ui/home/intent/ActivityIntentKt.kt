/*
 * Maps activity tracker entries to the Intent that opens them. Multi-day activities branch on
 * whether the user has configured them, and any-day activities branch on their recording state.
 * Cases with no dedicated screen open the host activity class supplied by the service locator.
 */
package com.solveren.ui.home.intent

import android.content.Context
import android.content.Intent
import com.solveren.activities.domain.Source
import com.solveren.activities.ui.setup.ConfigureActivityFlowFragment
import com.solveren.activities.ui.start.StartActivityFragment
import com.solveren.curriculum.TrackerData
import com.solveren.usertasks.ActivityDayTask.Record
import com.solveren.usertasks.multiday.ActivityMultiDayTask.UserConfig
import com.solveren.util.serviceLocator
import java.time.LocalDate

internal fun TrackerData.MultiDayActivity.intent(context: Context): Intent {
    val dayTask = data
    val activityId = dayTask.id
    val hostActivityClass =
        context.serviceLocator().hostActivityClassProvider().get()

    // Only an unconfigured activity opens the setup flow, keyed by the receiver's forDate and the
    // task id. Configured, finished and any other state open the host activity.
    return when (dayTask.userConfig) {
        UserConfig.Unconfigured -> ConfigureActivityFlowFragment.intent(
            context = context,
            forDate = forDate,
            taskId = activityId,
        )

        is UserConfig.Configured -> {
            Intent(context, hostActivityClass)
        }

        is UserConfig.Finished -> {
            Intent(context, hostActivityClass)
        }

        else -> Intent(context, hostActivityClass)
    }
}

internal fun TrackerData.AnyDayActivity.intent(context: Context, forDate: LocalDate): Intent {
    val dayTask = data
    val activityId = dayTask.id
    val hostActivityClass =
        context.serviceLocator().hostActivityClassProvider().get()

    // Skipped, ready or started assigned activities reopen the start screen tagged with the
    // tracker as source. Completed or user-initiated records open the host activity. This when
    // expression has no else, so every recording state must appear in a branch.
    return when (dayTask.recording) {
        Record.Assigned.Skipped,
        Record.Assigned.Ready,
        is Record.Assigned.Started,
            -> StartActivityFragment.assignedActivityIntent(
            context = context,
            forDate = forDate,
            taskId = activityId,
            source = Source.ActivityTracker
        )

        is Record.Assigned.Completed,
        is Record.UserInit,
            -> {
            Intent(context, hostActivityClass)
        }
    }
}
