/*
 * Turns schedule-labs actions into screen states and starts one-shot effects that load lab order
 * data or submit the visit choice. Load moves to Loading and fetches data; that effect answers
 * with DataLoaded, which shows Content, or with ErrorOccurred, which shows Error. Submit keeps the
 * current state, records analytics when in Content, marks the onboarding task complete and then
 * emits Close, which moves to Finishing.
 */
package com.solveren.telehealth.schedulelabs

import com.solveren.logger.NoomLogger
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.telehealth.TelehealthAnalytics
import com.solveren.telehealth.TelehealthOnboardingTaskType
import com.solveren.telehealth.TelehealthOnboardingTasksRepo
import com.solveren.telehealth.TelehealthRepo

import java.io.IOException

import javax.inject.Inject

class ScheduleLabsReducer @Inject constructor(
    private val telehealthRepo: TelehealthRepo,
    private val telehealthAnalytics: TelehealthAnalytics,
    private val tasksRepo: TelehealthOnboardingTasksRepo,
) : Reducer<ScheduleLabs.State, ScheduleLabs.Action> {
    override fun EffectBuilder<ScheduleLabs.Action>.reduce(
        state: ScheduleLabs.State,
        action: ScheduleLabs.Action,
    ): ScheduleLabs.State =
        when (action) {
            is ScheduleLabs.Action.Load ->
                ScheduleLabs.State.Loading.also {
                    // The effect block's return value is dispatched as the next action. Only
                    // IOException becomes ErrorOccurred; other exception types are not caught
                    // here.
                    single {
                        try {
                            ScheduleLabs.Action.DataLoaded(telehealthRepo.getLabOrderData())
                        } catch (e: IOException) {
                            ScheduleLabs.Action.ErrorOccurred
                        }
                    }
                }

            is ScheduleLabs.Action.DataLoaded ->
                ScheduleLabs.State.Content(action.labOrderData)

            is ScheduleLabs.Action.ErrorOccurred -> ScheduleLabs.State.Error
            is ScheduleLabs.Action.Close -> ScheduleLabs.State.Finishing
            is ScheduleLabs.Action.Submit ->
                state.also {
                    single {
                        // state is the value captured when Submit was reduced, not a fresh read
                        // when the effect runs.
                        if (state is ScheduleLabs.State.Content) {
                            telehealthAnalytics.scheduleLabsSubmitClicked(
                                state.labOrderData.labType,
                                action.choice,
                            )
                        } else {
                            NoomLogger.e(message = "Invalid state, cannot submit scheduleLabsSubmitClicked")
                        }
                        // This runs on both branches above, so the task is completed even when
                        // analytics was skipped.
                        tasksRepo.markTaskComplete(TelehealthOnboardingTaskType.ScheduleLabs)
                        ScheduleLabs.Action.Close
                    }
                }

            ScheduleLabs.Action.TrackVisitProviderWebsite ->
                state.also {
                    // Unlike Submit, this tracking runs directly inside reduce rather than in an
                    // effect. Outside Content it does nothing, and the state is returned unchanged
                    // either way.
                    if (state is ScheduleLabs.State.Content) {
                        telehealthAnalytics.scheduleLabsProviderWebsiteVisited(
                            state.labOrderData.labType,
                        )
                    }
                }
        }
}
