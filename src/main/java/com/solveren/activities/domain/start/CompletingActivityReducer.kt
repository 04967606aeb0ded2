/*
 * Handles completing-activity actions, where only RecordActivityCompleted does work. It starts one
 * effect that records the day task if it is assigned, sends two analytics events, then emits
 * CompleteRecorded with the completed state. Every branch returns the incoming state unchanged, so
 * any change arrives through that emitted action.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.ActivitiesAnalytics
import com.solveren.activities.domain.toChoice
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.usertasks.ActivityAssignedDayTask
import com.solveren.usertasks.ActivityDayTask
import com.solveren.usertasks.DayTaskRecorder
import com.solveren.usertasks.multiday.ActivityChoice

import javax.inject.Inject

/**
 * Logs the dayTask, which switches the mode from [CompletingActivityActions.RecordActivityCompleted] -> [CompletingActivityActions.CompleteRecorded]
 */
class CompletingActivityReducer @Inject constructor(
    private val dayTaskRecorder: DayTaskRecorder,
    private val analytics: ActivitiesAnalytics,
) : Reducer<CompletingActivity, CompletingActivityActions> {

    /**
     * Declared on EffectBuilder so the body can launch effects such as single.
     */
    override fun EffectBuilder<CompletingActivityActions>.reduce(
        state: CompletingActivity,
        action: CompletingActivityActions
    ): CompletingActivity {
        return when (action) {
            CompletingActivityActions.CompleteActivity -> state
            is CompletingActivityActions.CompleteRecorded -> state
            CompletingActivityActions.RecordActivityCompleted -> {
                single {
                    // The type check smart-casts dayTask so its id can be read; other task types
                    // skip recording but still get both analytics calls and CompleteRecorded.
                    if (state.dayTask is ActivityAssignedDayTask) {
                        dayTaskRecorder.record(
                            state.dayTask.id,
                            state.forDate,
                            ActivityDayTask.Record.Assigned.Completed(
                                ActivityChoice.Predefined(state.selectedActivity.toChoice())
                            ),
                            ActivityDayTask::class,
                        )
                    }
                    // Both events take the same definition, choice and source from the state;
                    // loggedToday is always true on this path.
                    analytics.trackActivityLogged(
                        activity = state.dayTask.definition,
                        choice = state.selectedActivity.toChoice(),
                        loggedToday = true,
                        source = state.source
                    )
                    analytics.trackActivityCompletedViewed(
                        activity = state.dayTask.definition,
                        choice = state.selectedActivity.toChoice(),
                        source = state.source
                    )

                    // The block's last value is the action the effect emits after recording and
                    // tracking.
                    CompletingActivityActions.CompleteRecorded(state.toCompleted(state.selectedActivity))
                }
                state
            }
        }
    }

}
