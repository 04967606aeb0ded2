package com.solveren.move.goalsetting

import com.solveren.move.model.MoveGoal
import java.time.DayOfWeek

/**
 * The state of the Move goal setting flow
 *
 * @see com.solveren.move.goalsetting.MoveGoalSettingReducer
 */
sealed interface MoveGoalSettingState {
	/** The player is loading their current move goal */
	data object Loading : MoveGoalSettingState

	/**
	 * The player is on one of the Move goal setting pages
	 *
	 * @param activityDurationSelection The activity duration setting page
	 * @param goalDurationSelection The goal duration setting page
	 * @param scheduleSelection The schedule setting page, or `null`
	 * @param navigationIntent Optional navigation action the reducer wishes the view to take based
	 * on the current state
	 */
	data class Content(
		val activityDurationSelection : ActivityDurationSelection,
		val goalDurationSelection : GoalDurationSelection,
		val scheduleSelection : ScheduleSelection?,
		val navigationIntent: NavigationIntent? = null
	) : MoveGoalSettingState

	/**
	 * Represents the state of the specific navigation action the reducer wishes the view to take.
	 */
	sealed interface NavigationIntent {
		/**
		 * Close is the only navigation intent. Content carries it in navigationIntent, where the
		 * default null means the view takes no navigation action. Because Close is a data object,
		 * two Content states holding it compare equal when their other fields match, and toString
		 * prints its name. A new intent added here must also be handled wherever the view reads
		 * navigationIntent, since sealed types make a `when` over them exhaustive.
		 */
		data object Close: NavigationIntent
	}

	/**
	 * The player is selecting their activity duration
	 *
	 * @param durations The collection of activity durations the user can select from
	 * @param selectedDuration The selected daily activity duration. `null` if the player has not selected a duration
	 *
	 * @see MoveGoal.DailyActivityDurationGoal
	 */
	data class ActivityDurationSelection(
		val durations: List<MoveGoal.DailyActivityDurationGoal>,
		val selectedDuration: MoveGoal.DailyActivityDurationGoal? = null,
	)

	/**
	 * The user is selecting their move goal duration
	 *
	 * @param durations The collection of goal durations the user can select from
	 * @param selectedDuration The selected goal duration. `null` if the player has not selected a duration
	 *
	 * @see MoveGoal.GoalDuration
	 */
	data class GoalDurationSelection(
		val durations: List<MoveGoal.GoalDuration>,
		val selectedDuration : MoveGoal.GoalDuration? = null,
	)

	/**
	 * The user is selecting their workout scheduling preferences
	 */
	sealed class ScheduleSelection {
		/**
		 * The user is selecting for a flexible schedule
		 *
		 * @param numberOfDays The total number of days to support a flexible schedule
		 * @param selectedNumber The number of days the user wants to complete their move goal. `null` if
		 * the player has not selected a number of days
		 */
		data class Flexible(
			val numberOfDays : Int,
			val selectedNumber : Int? = null,
		) : ScheduleSelection()

		/**
		 * The user is selecting for a fixed schedule
		 *
		 * @param days Total days that can be scheduled for a fixed schedule
		 * @param selectedDays The chosen workout days of the week for the fixed schedule. Defaults to no
		 * scheduled days.
		 */
		data class Fixed(
			val days : List<DayOfWeek>,
			val selectedDays: Set<DayOfWeek> = setOf(),
		) : ScheduleSelection()
	}
}
