/*
 * Turns meal reminder events into analytics protos and sends each one to
 * InternalAnalyticsClient.track, wrapped in an AppEventProto.EventType. The three track methods
 * share private converters. Condition and theme map to their proto enums, with null becoming
 * UNKNOWN. The slot maps to MealLoggingEnumsProto.MealSlot, and the reminder time goes through a
 * toProto extension. The shown and tapped events carry the same fields, so the two events for one
 * notification share the same message id string.
 */
package com.solveren.mealreminders

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.meal_logging.MealLoggingEnumsProto
import com.solveren.contracts.android.events.app.meal_reminders.MealReminderNotificationShownProto
import com.solveren.contracts.android.events.app.meal_reminders.MealReminderNotificationTappedProto
import com.solveren.contracts.android.events.app.meal_reminders.MealRemindersConfiguredProto
import com.solveren.contracts.android.events.app.meal_reminders.ReminderConditionProto
import com.solveren.contracts.android.events.app.meal_reminders.ReminderThemeProto
import com.solveren.mealreminders.message.MealReminderMessageCondition
import com.solveren.mealreminders.message.MealReminderMessageTheme
import com.solveren.timeslot.TimeSlot
import com.solveren.util.toProto
import java.time.LocalTime
import java.util.UUID
import javax.inject.Inject

/**
 * Keeps no state of its own; each call builds one event and tracks it at once.
 */
class MealRemindersAnalytics @Inject constructor(
  private val internalAnalyticsClient: InternalAnalyticsClient,
) {

    /**
     * Records a change to a reminder setting. The arguments are positional, so they must follow
     * the constructor order of MealRemindersConfiguredProto: the enabled flag, then the meal slot,
     * then the time.
     */
    fun trackMealRemindersConfigured(isEnabled: Boolean, slot: TimeSlot, time: LocalTime) {
        internalAnalyticsClient.track(
            AppEventProto.EventType.MealRemindersConfigured(
                MealRemindersConfiguredProto(
                    isEnabled,
                    slot.toMealProto(),
                    time.toProto(),
                )
            )
        )
    }

    /**
     * Takes the values of a single notification. The UUID is sent as its string form, which is the
     * standard 36-character hyphenated text.
     */
    fun trackNotificationShown(
        condition: MealReminderMessageCondition?,
        theme: MealReminderMessageTheme?,
        messageText: String,
        slot: TimeSlot,
        notificationMessageId: UUID
    ) {
        internalAnalyticsClient.track(
            AppEventProto.EventType.MealReminderNotificationShown(
                MealReminderNotificationShownProto(
                    reminderCondition = condition.toProto(),
                    reminderInfo = theme.toProto(),
                    notificationMessageText = messageText,
                    meal = slot.toMealProto(),
                    notificationMessageId = notificationMessageId.toString(),
                )
            )
        )
    }

    /**
     * Sends the same fields as trackNotificationShown, but as a tapped event. Passing the same
     * UUID links a tap to the matching shown event.
     */
    fun trackNotificationTapped(
        condition: MealReminderMessageCondition?,
        theme: MealReminderMessageTheme?,
        messageText: String,
        slot: TimeSlot,
        notificationMessageId: UUID
    ) {
        internalAnalyticsClient.track(
            AppEventProto.EventType.MealReminderNotificationTapped(
                MealReminderNotificationTappedProto(
                    reminderCondition = condition.toProto(),
                    reminderInfo = theme.toProto(),
                    notificationMessageText = messageText,
                    meal = slot.toMealProto(),
                    notificationMessageId = notificationMessageId.toString(),
                )
            )
        )
    }
}

/**
 * A null condition maps to UNKNOWN rather than failing, so a notification with no condition is
 * still reported. The when has no else, so a new condition will not compile until it is mapped
 * here.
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
 * Applies the same null-to-UNKNOWN rule to themes. The result goes into the proto field
 * reminderInfo, not into a field named after the theme.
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
 * Is internal rather than private, so other code in the module can reuse it. Each meal slot and
 * each snack slot maps to one MealSlot; for example, MorningSnack becomes MORNING_SNACK. Unlike
 * the two converters above, it does not accept null.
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
