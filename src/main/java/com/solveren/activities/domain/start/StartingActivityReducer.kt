/*
 * Handles the recording step of starting an activity while the screen is in the StartingActivity
 * state. On RecordActivityStarted it keeps the state unchanged and queues one effect. That effect
 * saves a start record for the state's day task and date, logs two analytics events, then produces
 * StartRecorded carrying the next screen state. TransitionReducer switches to that state when
 * StartRecorded arrives. StartRecorded and StartActivity leave the state as is here.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.ActivitiesAnalytics
import com.solveren.activities.domain.start.StartingActivityActions.RecordActivityStarted
import com.solveren.activities.domain.start.StartingActivityActions.StartActivity
import com.solveren.activities.domain.start.StartingActivityActions.StartRecorded
import com.solveren.activities.domain.toChoice
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.usertasks.ActivityAssignedDayTask
import com.solveren.usertasks.ActivityDayTask
import com.solveren.usertasks.ActivityUserInitDayTask
import com.solveren.usertasks.DayTaskRecorder
import com.solveren.usertasks.multiday.ActivityChoice
import javax.inject.Inject

class StartingActivityReducer
@Inject constructor(
    private val dayTaskRecorder: DayTaskRecorder,
    private val analytics: ActivitiesAnalytics,
) : Reducer<StartingActivity, StartingActivityActions> {
    override fun EffectBuilder<StartingActivityActions>.reduce(
        state: StartingActivity,
        action: StartingActivityActions
    ) =
        when (action) {
            RecordActivityStarted -> state.also {
                single {
                    val id = state.dayTask.id
                    // The record type depends on the day task. An assigned task gets an
                    // Assigned.Started record, and a user-initiated task gets a UserInit record
                    // with its definition. Both wrap the selected activity as a predefined choice.
                    // Any other day task type throws inside the effect before anything is saved or
                    // tracked.
                    dayTaskRecorder.record(
                        withId = id,
                        date = state.forDate,
                        recording = when (state.dayTask) {
                            is ActivityAssignedDayTask -> ActivityDayTask.Record.Assigned.Started(
                                ActivityChoice.Predefined(
                                    state.selectedActivity.toChoice()
                                )
                            )
                            is ActivityUserInitDayTask -> ActivityDayTask.Record.UserInit(
                                state.dayTask.definition,
                                ActivityChoice.Predefined(state.selectedActivity.toChoice())
                            )
                            else -> error("No recording for day task ${state.dayTask}")
                        },
                        ofType = ActivityDayTask::class,
                    )
                    // Both analytics calls run only after record returns, with the same
                    // definition, choice and source.
                    analytics.trackActivitySwitched(
                        state.dayTask.definition,
                        state.selectedActivity.toChoice(),
                        state.source
                    )
                    analytics.trackActivityStartedViewed(
                        state.dayTask.definition,
                        state.selectedActivity.toChoice(),
                        state.source
                    )
                    // The next state is built from this StartingActivity state and passed back
                    // through the action instead of being returned here, so the screen moves on
                    // only after recording finishes.
                    StartRecorded(state.toNextScreenState())
                }
            }
            is StartRecorded -> state
            StartActivity -> state
        }
}
