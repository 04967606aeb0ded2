/*
 * Builds the PendingIntent that a meal-reminder notification fires. It opens the add-items-to-meal
 * screen with the slot and notification info, routes it through the launcher redirect, and puts it
 * on a back stack whose root is the host activity.
 */
package com.lorbebex.noom.trainer.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.solveren.foodlogging.refactor.AddItemsToMealActivity
import com.solveren.mealreminders.MealReminderNotificationInfo
import com.solveren.mealreminders.MealReminderNotificationIntentFactory
import com.solveren.mealreminders.message.MealReminderMessageTheme
import com.solveren.notifications.NotificationType
import com.solveren.timeslot.TimeSlot
import com.solveren.timeslot.toSql
import com.solveren.util.setNotificationExtras
import com.solveren.wlc.ui.HostActivityLauncher
import com.lorbebex.noom.NoomLauncher
import javax.inject.Inject

internal class MealReminderNotificationIntentFactoryImpl @Inject constructor() : MealReminderNotificationIntentFactory {

    override fun getIntent(
        context: Context,
        slot: TimeSlot,
        notificationInfo: MealReminderNotificationInfo,
        theme: MealReminderMessageTheme?
    ): PendingIntent {
        val logMealIntent = Intent(context, AddItemsToMealActivity::class.java).apply {
            // The slot is sent as an int ordinal of its SQL form, so its meaning depends on that
            // enum's declaration order.
            putExtra("EXTRA_TIME_SLOT", slot.toSql().ordinal)
            putExtra("MealReminderNotificationInfoExtra", notificationInfo)
            NotificationSettingsHelper.addForwardingExtras(this, NotificationSettingsHelper.NotificationType.MEAL)
            setNotificationExtras(NotificationType.MEAL_REMINDER)
        }

        // The host intent is added first, so pressing Back from the meal screen returns to the
        // host instead of leaving the app.
        return TaskStackBuilder.create(context).run {
            addNextIntent(HostActivityLauncher.getIntentToLaunchHost(context))
            addNextIntent(NoomLauncher.getIntentToLaunchAndRedirectToIntent(context, logMealIntent))
            // With request code 0 and intents that differ only in extras, a later reminder updates
            // the extras of an existing matching PendingIntent rather than creating another.
            getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE) as PendingIntent
        }
    }
}
