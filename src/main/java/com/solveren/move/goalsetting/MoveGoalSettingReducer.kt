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
import com.solveren.move.model.MoveGoal
import com.solveren.move.model.MoveGoalSetData
import com.solveren.util.weeks
import java.time.DayOfWeek
import java.time.LocalDate
import kotlin.time.Duration.Companion.minutes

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
        is MoveGoalSettingAction.SetActivityDurationGoal -> state.setActivityDuration(action.duration)
        is MoveGoalSettingAction.SetGoalDuration -> state.setGoalDuration(action.duration)
        is MoveGoalSettingAction.SelectFixedSchedule -> state.setFixedSchedule()
        is MoveGoalSettingAction.SelectFlexibleSchedule -> state.setFlexibleSchedule()
        is MoveGoalSettingAction.SelectFlexibleDays -> state.setFlexibleDays(action.numberOfDays)
        is MoveGoalSettingAction.ToggleScheduleDay -> state.toggleScheduleDay(action.day)
        is MoveGoalSettingAction.PageSet -> pageSet(action.page, state)
        is MoveGoalSettingAction.Done -> done(state)
        is MoveGoalSettingAction.Navigate -> state.setNavigationIntent(action.intent)
        is MoveGoalSettingAction.NavigationHandled -> state.setNavigationIntent(null)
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
            runCatching { moveRepo.setGoal(state.toMoveGoalSetData(clock.date)) }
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
            moveRepo.moveStatus(clock.date)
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

/**
 * Four activity ranges, the last open-ended (null upper target), and five goal lengths ending in
 * Ongoing; no schedule exists until fixed or flexible is chosen.
 */
internal fun content() = MoveGoalSettingState.Content(
    activityDurationSelection = MoveGoalSettingState.ActivityDurationSelection(
        listOf(
            MoveGoal.DailyActivityDurationGoal(5.minutes, 10.minutes),
            MoveGoal.DailyActivityDurationGoal(15.minutes, 20.minutes),
            MoveGoal.DailyActivityDurationGoal(25.minutes, 30.minutes),
            MoveGoal.DailyActivityDurationGoal(30.minutes, null),
        )
    ),
    goalDurationSelection = MoveGoalSettingState.GoalDurationSelection(
        listOf(
            MoveGoal.GoalDuration.Timed(2.weeks),
            MoveGoal.GoalDuration.Timed(4.weeks),
            MoveGoal.GoalDuration.Timed(8.weeks),
            MoveGoal.GoalDuration.Timed(12.weeks),
            MoveGoal.GoalDuration.Ongoing,
        )
    ),
    scheduleSelection = null,
)

/**
 * Throws IllegalStateException if the goal length, schedule, flexible day count or activity range
 * is still unset, so call only after every step is chosen. An empty fixed day set is passed on
 * unchecked.
 */
internal fun MoveGoalSettingState.Content.toMoveGoalSetData(startDate: LocalDate) = MoveGoalSetData(
    startDate = startDate,
    duration = goalDurationSelection.selectedDuration ?: error("Missing goal duration"),
    schedule = when (val schedule = scheduleSelection) {
        is MoveGoalSettingState.ScheduleSelection.Fixed -> MoveGoal.Schedule.Fixed(schedule.selectedDays)
        is MoveGoalSettingState.ScheduleSelection.Flexible -> MoveGoal.Schedule.Flexible(
            schedule.selectedNumber ?: error("Flexible days not set")
        )
        null -> error("Missing goal schedule")
    },
    goal = MoveGoal.DailyActivityDurationGoal(
        lowerTarget = activityDurationSelection.selectedDuration?.lowerTarget
            ?: error("Missing goal activity duration"),
        upperTarget = activityDurationSelection.selectedDuration?.upperTarget
    )
)

/**
 * Like every setter here, returns null when the state is not Content.
 */
internal fun MoveGoalSettingState.setActivityDuration(
    duration: MoveGoal.DailyActivityDurationGoal
) = (this as? MoveGoalSettingState.Content)?.let { content ->
    content.copy(
        activityDurationSelection = content.activityDurationSelection.copy(selectedDuration = duration)
    )
}

/**
 * Replaces any flexible choice; all seven days are offered and none is selected.
 */
internal fun MoveGoalSettingState.setFixedSchedule() = (this as? MoveGoalSettingState.Content)?.copy(
    scheduleSelection = MoveGoalSettingState.ScheduleSelection.Fixed(
        days = DayOfWeek.entries,
        selectedDays = emptySet()
    )
)

internal fun MoveGoalSettingState.toggleScheduleDay(
    day: DayOfWeek
): MoveGoalSettingState.Content? {
    // If the schedule is not Fixed, scheduleSelection becomes null.
    return (this as? MoveGoalSettingState.Content)?.let { content ->
        content.copy(
            scheduleSelection = (content.scheduleSelection as? MoveGoalSettingState.ScheduleSelection.Fixed)?.let { fixed ->
                fixed.copy(
                    selectedDays = fixed.selectedDays.toMutableSet().apply {
                        // Works on a copy, so the previous state's set is left untouched.
                        if (contains(day)) {
                            remove(day)
                        } else {
                            add(day)
                        }
                    }
                )
            }
        )
    }
}

/**
 * Offers counts 1 to 7 with none selected, replacing any fixed choice.
 */
internal fun MoveGoalSettingState.setFlexibleSchedule() = (this as? MoveGoalSettingState.Content)?.copy(
    scheduleSelection = MoveGoalSettingState.ScheduleSelection.Flexible(
        numberOfDays = DayOfWeek.entries.size,
        selectedNumber = null
    )
)

/**
 * The count is not range-checked, and a non-Flexible schedule becomes null.
 */
internal fun MoveGoalSettingState.setFlexibleDays(numberOfDays: Int) =
    (this as? MoveGoalSettingState.Content)?.let { content ->
        content.copy(
            scheduleSelection = (content.scheduleSelection as? MoveGoalSettingState.ScheduleSelection.Flexible)?.copy(
                selectedNumber = numberOfDays
            )
        )
    }

internal fun MoveGoalSettingState.setGoalDuration(
    duration: MoveGoal.GoalDuration
) = (this as? MoveGoalSettingState.Content)?.let { content ->
    content.copy(
        goalDurationSelection = content.goalDurationSelection.copy(selectedDuration = duration)
    )
}

internal fun MoveGoalSettingState.setNavigationIntent(
    intent: MoveGoalSettingState.NavigationIntent
) = (this as? MoveGoalSettingState.Content)?.copy(
    navigationIntent = intent
)
