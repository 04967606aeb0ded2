package com.solveren.mealreminders

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.meal_reminders.MealReminderNotificationShownProto
import com.solveren.contracts.android.events.app.meal_reminders.MealReminderNotificationTappedProto
import com.solveren.contracts.android.events.app.meal_reminders.MealRemindersConfiguredProto
import com.solveren.mealreminders.message.MealReminderMessageCondition
import com.solveren.mealreminders.message.MealReminderMessageTheme
import com.solveren.timeslot.TimeSlot
import com.solveren.util.toProto
import java.time.LocalTime
import java.util.UUID
import javax.inject.Inject

class MealRemindersAnalytics @Inject constructor(
  private val internalAnalyticsClient: InternalAnalyticsClient,
) {

    /**
     * The slot is sent through toMealProto and the time through toProto. Both the enabled and
     * disabled states are tracked.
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

    fun trackNotificationShown(
        condition: MealReminderMessageCondition?,
        theme: MealReminderMessageTheme?,
        messageText: String,
        slot: TimeSlot,
        notificationMessageId: UUID
    ) {
        // condition and theme may be null, so their toProto conversions must accept null
        // receivers. The UUID is sent in its string form.
        internalAnalyticsClient.track(
            AppEventProto.EventType.MealReminderNotificationShown(
                MealReminderNotificationShownProto(
                    condition = condition.toProto(),
                    theme = theme.toProto(),
                    messageText = messageText,
                    timeOfDay = slot.toMealProto(),
                    notificationMessageId = notificationMessageId.toString(),
                )
            )
        )
    }

    /**
     * Sends the same fields as trackNotificationShown, including the message id; only the event
     * type differs. A change to one event's payload likely belongs in the other too.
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
                    condition = condition.toProto(),
                    theme = theme.toProto(),
                    messageText = messageText,
                    timeOfDay = slot.toMealProto(),
                    notificationMessageId = notificationMessageId.toString(),
                )
            )
        )
    }
}
