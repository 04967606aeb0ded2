/*
 * Declares how to build the PendingIntent for a reminder notification in a given slot, from its
 * info and theme.
 */
package com.solveren.mealreminders

import android.app.PendingIntent
import android.content.Context
import com.solveren.mealreminders.message.MealReminderMessageTheme
import com.solveren.timeslot.TimeSlot

interface MealReminderNotificationIntentFactory {

  fun getIntent(
    context: Context,
    slot: TimeSlot,
    notificationInfo: MealReminderNotificationInfo,
    theme: MealReminderMessageTheme?,
  ): PendingIntent
}
