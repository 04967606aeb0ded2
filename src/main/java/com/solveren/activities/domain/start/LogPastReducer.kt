/*
 * Reduces the log-past screen. SelectActivity stores the matching activity definition in state.
 * Log leaves state as is and starts a single effect that records the assigned day task as
 * completed, reports analytics and then emits Close. Log expects an activity to be selected first,
 * because the effect reads selectedActivity with !!.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.ActivitiesAnalytics
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.start.LogPast.LogPastActions
import com.solveren.activities.domain.toChoice
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.usertasks.ActivityAssignedDayTask
import com.solveren.usertasks.ActivityDayTask
import com.solveren.usertasks.DayTaskRecorder
import com.solveren.usertasks.multiday.ActivityChoice
import javax.inject.Inject

class LogPastReducer @Inject constructor(
    private val dayTaskRecorder: DayTaskRecorder,
    private val analytics: ActivitiesAnalytics
) : Reducer<LogPast, LogPastActions> {
    override fun EffectBuilder<LogPastActions>.reduce(
        state: LogPast,
        action: LogPastActions
    ): LogPast {
        return when (action) {
            is LogPastActions.SelectActivity -> {
                // An id that is not among the tool's activities gives null, which also clears any
                // earlier selection.
                val activity: ToolActivityDefinition? =
                    state.toolDefinition.activities.find { it.id == action.id } // select only from its options (no custom)
                state.copy(selectedActivity = activity)
            }
            LogPastActions.Log -> {
                // The effect runs after this reducer returns. Only an ActivityAssignedDayTask is
                // recorded; any other task type skips recording but still sends analytics and
                // Close.
                single {
                    (state.dayTask as? ActivityAssignedDayTask)?.let {
                        dayTaskRecorder.record(
                            withId = it.id,
                            date = state.forDate,
                            recording = ActivityDayTask.Record.Assigned.Completed(
                                ActivityChoice.Predefined(state.selectedActivity!!.toChoice())
                            ),
                            ofType = ActivityDayTask::class,
                        )
                    }
                    // loggedToday is always false on this path.
                    analytics.trackActivityLogged(
                        activity = state.dayTask.definition,
                        choice = state.selectedActivity!!.toChoice(),
                        loggedToday = false,
                        source = state.source
                    )
                    // The block's last value is the action sent back, which is handled by the
                    // Close branch below.
                    LogPastActions.Close
                }
                state
            }
            // Close makes no change to the state here.
            LogPastActions.Close -> state
        }
    }
}
