package com.solveren.move.goalsetting

import com.solveren.logger.NoomLogger
import com.solveren.move.analytics.MoveAnalytics
import com.solveren.move.repo.MoveRepo
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class MoveGoalSettingReducer @Inject constructor(
    private val moveRepo: MoveRepo,
    private val clock: Clock,
    private val moveAnalytics: MoveAnalytics,
): Reducer<MoveGoalSettingState, MoveGoalSettingAction> {
    /**
     * Handlers return null to mean "no change"; the trailing elvis then keeps the current state.
     */
    override fun EffectBuilder<MoveGoalSettingAction>.reduce(
        state: MoveGoalSettingState,
        action: MoveGoalSettingAction
    ) = when (action) {
        is MoveGoalSettingAction.Load -> load(state)
        is MoveGoalSettingAction.Loaded -> action.content
        is MoveGoalSettingAction.SetActivityDurationGoal -> setActivityDuration(state, action.duration)
        is MoveGoalSettingAction.SetGoalDuration -> setGoalDuration(state, action.duration)
        is MoveGoalSettingAction.SelectFixedSchedule -> setFixedSchedule(state)
        is MoveGoalSettingAction.SelectFlexibleSchedule -> setFlexibleSchedule(state)
        is MoveGoalSettingAction.SelectFlexibleDays -> setFlexibleDays(state, action.numberOfDays)
        is MoveGoalSettingAction.ToggleScheduleDay -> toggleScheduleDay(state, action.day)
        is MoveGoalSettingAction.PageSet -> pageSet(action.page, state)
        is MoveGoalSettingAction.Done -> done(state)
        is MoveGoalSettingAction.Navigate -> setNavigationIntent(state, action.intent)
        is MoveGoalSettingAction.NavigationHandled -> setNavigationIntent(state, null)
        is MoveGoalSettingAction.ErrorOccurred -> {
            // Errors are only logged. Returning null leaves the state as it was, so the screen
            // stays open.
            NoomLogger.log(action.throwable)
            null
        }
    } ?: state

    private fun EffectBuilder<MoveGoalSettingAction>.done(state: MoveGoalSettingState) : MoveGoalSettingState? {
        // A goal can be saved only from Content. In any other state no effect starts.
        if(state !is MoveGoalSettingState.Content) return null

        // The state is returned at once. The screen closes only after setGoal succeeds, and a
        // failure becomes ErrorOccurred instead.
        single {
            runCatching { moveRepo.setGoal(state.toMoveGoalSetData(clock.getDate())) }
                .fold(
                    onSuccess = { MoveGoalSettingAction.Navigate(MoveGoalSettingState.NavigationIntent.Close) },
                    onFailure = { MoveGoalSettingAction.ErrorOccurred(it) }
                )
        }

        return state
    }

    private fun EffectBuilder<MoveGoalSettingAction>.load(state: MoveGoalSettingState) = state.apply {
        // Every emission of today's move status becomes a Loaded action, which replaces the whole
        // state.
        subscribe {
            moveRepo.moveStatus(clock.getDate())
                .map {
                    MoveGoalSettingAction.Loaded(content())
                }
        }
    }

    private fun EffectBuilder<MoveGoalSettingAction>.pageSet(
        page: Page,
        state: MoveGoalSettingState
    ): MoveGoalSettingState? {
        if(state !is MoveGoalSettingState.Content) return null

        // Analytics for the page run in the background and never change the state.
        fireAndForget {
            when(page) {
                Page.ActivityDuration -> {
                    // This expects a duration to be selected when this page is set.
                    state.activityDurationSelection.selectedDuration!!.let {
                        moveAnalytics.moveGoalSettingActivityDurationSelected(it)
                    }
                }

                Page.GoalDuration -> {
                    state.goalDurationSelection.selectedDuration!!.let {
                        moveAnalytics.moveGoalSettingGoalDurationSelected(it)
                    }
                }

                Page.Schedule -> {
                    // A fixed schedule reports how many days are ticked, so Mon, Wed and Fri give
                    // 3. A flexible schedule reports the chosen number.
                    when(val scheduleSelection = state.scheduleSelection!!) {
                        is MoveGoalSettingState.ScheduleSelection.Fixed ->
                            scheduleSelection.selectedDays.count()
                        is MoveGoalSettingState.ScheduleSelection.Flexible ->
                            scheduleSelection.selectedNumber!!
                    }
                    .let {
                        moveAnalytics.moveGoalActivityDaysSelected(it)
                    }
                }
            }
        }

        return state
    }
}
