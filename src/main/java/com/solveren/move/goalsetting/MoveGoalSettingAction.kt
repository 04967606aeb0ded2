/*
 * Lists the messages for the move goal-setting screen: user choices for daily activity duration,
 * goal length and schedule, then navigation and paging events, then loading and its outcome.
 * Because the interface is sealed, a `when` over it can cover every case without an else branch.
 */
package com.solveren.move.goalsetting

import com.solveren.move.goalsetting.MoveGoalSettingState.Content
import com.solveren.move.goalsetting.MoveGoalSettingState.NavigationIntent
import com.solveren.move.model.MoveGoal.DailyActivityDurationGoal
import com.solveren.move.model.MoveGoal.GoalDuration
import java.time.DayOfWeek

sealed interface MoveGoalSettingAction {
    data class SetActivityDurationGoal(val duration: DailyActivityDurationGoal) : MoveGoalSettingAction
    data class SetGoalDuration(val duration: GoalDuration) : MoveGoalSettingAction
    /**
     * The two schedule modes carry no data, so each is a single object that is compared by
     * identity.
     */
    object SelectFixedSchedule : MoveGoalSettingAction
    data class ToggleScheduleDay(val day: DayOfWeek) : MoveGoalSettingAction
    object SelectFlexibleSchedule : MoveGoalSettingAction
    /**
     * The day count is a plain Int and nothing here limits its range.
     */
    data class SelectFlexibleDays(val numberOfDays: Int) : MoveGoalSettingAction

    object Done : MoveGoalSettingAction
    data class Navigate(val intent: NavigationIntent) : MoveGoalSettingAction
    object NavigationHandled : MoveGoalSettingAction
    data class PageSet(val page: Page) : MoveGoalSettingAction

    object Load : MoveGoalSettingAction
    data class Loaded(val content: Content) : MoveGoalSettingAction
    /**
     * A failed load carries the exception itself, while Loaded carries the complete Content.
     */
    data class ErrorOccurred(val throwable: Throwable) : MoveGoalSettingAction
}
