/*
 * Defines the shared string key used for the notification-info extra.
 */
package com.solveren.mealreminders

const val MEAL_REMINDER_NOTIFICATION_INFO_EXTRA = "MealReminderNotificationInfoExtra"
