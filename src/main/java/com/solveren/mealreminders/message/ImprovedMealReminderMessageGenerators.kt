/*
 * Maps each reminder theme to its full list of localized candidate messages, formatting resource
 * strings with the time slot name, the meal streak, the total number of logged meals or the week
 * streak. getMessagesForTheme converts these values to text once and then picks a branch by theme.
 * The private toNameString extension turns a time slot into its lowercase display name. Generators
 * such as FirstMeal call getMessagesForTheme from their messagesBuilder lambda.
 */
package com.solveren.mealreminders.message

import android.content.Context

import com.solveren.mealreminders.R
import com.solveren.timeslot.TimeSlot

import java.util.Locale

import com.solveren.food.ui.R as FoodUiR

private const val MILESTONE_STEP = 10
private const val STREAK_MIN_LENGTH = 6
private const val NO_STREAK_MAX_LENGTH = 5

/**
 * Returns every candidate for the theme rather than one pick, so choosing the message to show is
 * left to the caller. Numbers reach getString already converted to strings, so they are formatted
 * as text.
 */
internal fun getMessagesForTheme(
    context: Context,
    theme: MealReminderMessageTheme,
    slot: TimeSlot,
    mealStreakLength: Int,
    totalMealLogs: Int,
    weekStreakLength: Int
): List<String> {
    // Resolved eagerly, even for themes whose strings take no time slot, such as HealthyEatingTips
    // and CompleteDay.
    val timeSlotString = slot.toNameString(context)
    // Some branches need the next value and compute it themselves. For example, a streak of 4
    // gives "4" here and "5" in those messages.
    val mealStreakString = mealStreakLength.toString()
    val totalMealLogsString = totalMealLogs.toString()

    // Because this when is the returned expression, it must cover every theme value, or the code
    // does not compile.
    return when (theme) {
        // Single message with no format arguments.
        MealReminderMessageTheme.FirstMeal -> listOf(
            context.getString(R.string.meal_reminder_first_meal)
        )
        // Nine messages. Four of them embed the time slot name.
        MealReminderMessageTheme.LoggingValue -> listOf(
            context.getString(R.string.meal_reminder_no_streak_meal_logging_value_0, timeSlotString),
            context.getString(R.string.meal_reminder_no_streak_meal_logging_value_1),
            context.getString(R.string.meal_reminder_no_streak_meal_logging_value_2, slot.toNameString(context)),
            context.getString(R.string.meal_reminder_no_streak_meal_logging_value_3, timeSlotString),
            context.getString(R.string.meal_reminder_no_streak_meal_logging_value_4),
            context.getString(R.string.meal_reminder_no_streak_meal_logging_value_5),
            context.getString(R.string.meal_reminder_no_streak_meal_logging_value_6),
            context.getString(R.string.meal_reminder_no_streak_meal_logging_value_7),
            context.getString(R.string.meal_reminder_no_streak_meal_logging_value_8, timeSlotString)
        )
        // Eight tips. Only the first and fourth embed the time slot name.
        MealReminderMessageTheme.LoggingTips -> listOf(
            context.getString(R.string.meal_reminder_no_streak_meal_logging_tips_0, timeSlotString),
            context.getString(R.string.meal_reminder_no_streak_meal_logging_tips_1),
            context.getString(R.string.meal_reminder_no_streak_meal_logging_tips_2),
            context.getString(R.string.meal_reminder_no_streak_meal_logging_tips_3, timeSlotString),
            context.getString(R.string.meal_reminder_no_streak_meal_logging_tips_4),
            context.getString(R.string.meal_reminder_no_streak_meal_logging_tips_5),
            context.getString(R.string.meal_reminder_no_streak_meal_logging_tips_6),
            context.getString(R.string.meal_reminder_no_streak_meal_logging_tips_7)
        )
        // Five tips with no format arguments.
        MealReminderMessageTheme.HealthyEatingTips -> listOf(
            context.getString(R.string.meal_reminder_no_streak_healthy_eating_tips_0),
            context.getString(R.string.meal_reminder_no_streak_healthy_eating_tips_1),
            context.getString(R.string.meal_reminder_no_streak_healthy_eating_tips_2),
            context.getString(R.string.meal_reminder_no_streak_healthy_eating_tips_3),
            context.getString(R.string.meal_reminder_no_streak_healthy_eating_tips_4)
        )
        // Ten messages with no format arguments.
        MealReminderMessageTheme.CompleteDay -> listOf(
            context.getString(R.string.meal_reminder_no_streak_complete_day_0),
            context.getString(R.string.meal_reminder_no_streak_complete_day_1),
            context.getString(R.string.meal_reminder_no_streak_complete_day_2),
            context.getString(R.string.meal_reminder_no_streak_complete_day_3),
            context.getString(R.string.meal_reminder_no_streak_complete_day_4),
            context.getString(R.string.meal_reminder_no_streak_complete_day_5),
            context.getString(R.string.meal_reminder_no_streak_complete_day_6),
            context.getString(R.string.meal_reminder_no_streak_complete_day_7),
            context.getString(R.string.meal_reminder_no_streak_complete_day_8),
            context.getString(R.string.meal_reminder_no_streak_complete_day_9)
        )
        // listOfNotNull drops the last entry when takeIf yields null, so dinner gets eight
        // messages and every other slot gets seven. The dinner string is still resolved for other
        // slots. Entries 2 and 5 show the streak plus one, so a streak of 6 shows "7".
        MealReminderMessageTheme.CelebrateStreak -> listOfNotNull(
            context.getString(R.string.meal_reminder_streak_celebrate_streak_0, mealStreakString, timeSlotString),
            context.getString(R.string.meal_reminder_streak_celebrate_streak_1, timeSlotString, mealStreakString),
            context.getString(R.string.meal_reminder_streak_celebrate_streak_2, timeSlotString, (mealStreakLength + 1).toString()),
            context.getString(R.string.meal_reminder_streak_celebrate_streak_3, mealStreakString, timeSlotString),
            context.getString(R.string.meal_reminder_streak_celebrate_streak_4, timeSlotString),
            context.getString(R.string.meal_reminder_streak_celebrate_streak_5, timeSlotString, (mealStreakLength + 1).toString()),
            context.getString(R.string.meal_reminder_streak_celebrate_streak_6, timeSlotString, mealStreakString),
            // Only offered for the dinner slot
            context.getString(R.string.meal_reminder_streak_celebrate_streak_7_dinner, mealStreakString)
                .takeIf { slot == TimeSlot.MealTimeSlot.Dinner }
        )
        // Six messages. The third also receives totalMealLogs + 1, so 20 logs shows "20" and "21".
        // The last message takes no arguments.
        MealReminderMessageTheme.CelebrateMilestone -> listOf(
            context.getString(R.string.meal_reminder_milestone_celebrate_milestone_0,
                totalMealLogsString, timeSlotString
            ),
            context.getString(R.string.meal_reminder_milestone_celebrate_milestone_1,
                totalMealLogsString, timeSlotString
            ),
            context.getString(R.string.meal_reminder_milestone_celebrate_milestone_2,
                totalMealLogsString, timeSlotString, (totalMealLogs + 1).toString()
            ),
            context.getString(R.string.meal_reminder_milestone_celebrate_milestone_3,
                totalMealLogsString, timeSlotString
            ),
            context.getString(R.string.meal_reminder_milestone_celebrate_milestone_4,
                totalMealLogsString, timeSlotString
            ),
            context.getString(R.string.meal_reminder_milestone_celebrate_milestone_5)
        )
        // Three messages. The week streak is converted to text inline because it is not
        // precomputed above.
        MealReminderMessageTheme.CelebrateWeekStreak -> listOf(
            context.getString(R.string.meal_reminder_week_streak_celebrate_week_streak_0, weekStreakLength.toString(), timeSlotString),
            context.getString(R.string.meal_reminder_week_streak_celebrate_week_streak_1, weekStreakLength.toString()),
            context.getString(R.string.meal_reminder_week_streak_celebrate_week_streak_2, timeSlotString)
        )
    }
}

/**
 * Used by getMessagesForTheme to embed slot names inside reminder sentences.
 */
private fun TimeSlot.toNameString(context: Context): String {
    // This when has no else branch, so it compiles only while these six cases cover every
    // TimeSlot. Adding a slot requires a new branch here.
    val stringResId = when (this) {
        TimeSlot.MealTimeSlot.Breakfast -> FoodUiR.string.time_slot_breakfast
        TimeSlot.MealTimeSlot.Dinner -> FoodUiR.string.time_slot_dinner
        TimeSlot.MealTimeSlot.Lunch -> FoodUiR.string.time_slot_lunch
        TimeSlot.SnackTimeSlot.AfternoonSnack -> FoodUiR.string.time_slot_afternoon_snack
        TimeSlot.SnackTimeSlot.EveningSnack -> FoodUiR.string.time_slot_evening_snack
        TimeSlot.SnackTimeSlot.MorningSnack -> FoodUiR.string.time_slot_morning_snack
    }

    // Lowercases with Locale.ROOT, so locale-specific casing rules of the device, such as the
    // Turkish dotted i, are not applied to the name.
    return context.getString(stringResId).lowercase(Locale.ROOT)
}
