package com.solveren.mealreminders

import com.solveren.contracts.android.events.app.meal_logging.MealLoggingEnumsProto
import com.solveren.contracts.android.events.app.meal_reminders.ReminderConditionProto
import com.solveren.contracts.android.events.app.meal_reminders.ReminderThemeProto
import com.solveren.mealreminders.message.MealReminderMessageCondition
import com.solveren.mealreminders.message.MealReminderMessageTheme
import com.solveren.timeslot.TimeSlot

/**
 * A null condition is reported as UNKNOWN so the event is still sent. Having no else branch means
 * a new condition fails to compile until it is mapped here.
 */
private fun MealReminderMessageCondition?.toProto() = when (this) {
    null -> ReminderConditionProto.ReminderCondition.UNKNOWN
    MealReminderMessageCondition.FirstMeal -> ReminderConditionProto.ReminderCondition.FIRST_MEAL
    MealReminderMessageCondition.Milestone -> ReminderConditionProto.ReminderCondition.MILESTONE
    MealReminderMessageCondition.Streak -> ReminderConditionProto.ReminderCondition.STREAK
    MealReminderMessageCondition.NoStreak -> ReminderConditionProto.ReminderCondition.NO_STREAK
    MealReminderMessageCondition.WeekStreak -> ReminderConditionProto.ReminderCondition.WEEK_STREAK
}

/**
 * A null theme is reported as UNKNOWN. With no else branch, every new theme must be given a proto
 * value before this compiles.
 */
private fun MealReminderMessageTheme?.toProto() = when (this) {
    null -> ReminderThemeProto.ReminderTheme.UNKNOWN
    MealReminderMessageTheme.FirstMeal -> ReminderThemeProto.ReminderTheme.FIRST_MEAL
    MealReminderMessageTheme.LoggingValue -> ReminderThemeProto.ReminderTheme.LOGGING_VALUE
    MealReminderMessageTheme.LoggingTips -> ReminderThemeProto.ReminderTheme.LOGGING_TIPS
    MealReminderMessageTheme.HealthyEatingTips -> ReminderThemeProto.ReminderTheme.HEALTHY_EATING_TIPS
    MealReminderMessageTheme.CompleteDay -> ReminderThemeProto.ReminderTheme.COMPLETE_DAY
    MealReminderMessageTheme.CelebrateStreak -> ReminderThemeProto.ReminderTheme.CELEBRATE_STREAK
    MealReminderMessageTheme.CelebrateMilestone -> ReminderThemeProto.ReminderTheme.CELEBRATE_MILESTONE
    MealReminderMessageTheme.CelebrateWeekStreak -> ReminderThemeProto.ReminderTheme.CELEBRATE_WEEK_STREAK
}

/**
 * Each of the six meal and snack slots maps to exactly one proto slot. Adding a slot fails to
 * compile until it is mapped.
 */
internal fun TimeSlot.toMealProto(): MealLoggingEnumsProto.MealSlot =
    when (this) {
        TimeSlot.MealTimeSlot.Breakfast -> MealLoggingEnumsProto.MealSlot.BREAKFAST
        TimeSlot.MealTimeSlot.Lunch -> MealLoggingEnumsProto.MealSlot.LUNCH
        TimeSlot.MealTimeSlot.Dinner -> MealLoggingEnumsProto.MealSlot.DINNER
        TimeSlot.SnackTimeSlot.AfternoonSnack -> MealLoggingEnumsProto.MealSlot.AFTERNOON_SNACK
        TimeSlot.SnackTimeSlot.EveningSnack -> MealLoggingEnumsProto.MealSlot.ENVEING_SNACK
        TimeSlot.SnackTimeSlot.MorningSnack -> MealLoggingEnumsProto.MealSlot.MORNING_SNACK
    }
