/*
 * Registers the app's coach, default and reminders notification channels when the initializer is
 * started, then tells the listener it is done. All three channels use high importance and take
 * their IDs and names from string resources. Each creation is guarded by isAtLeastOreo, which
 * always returns true, so every channel is always created. onStop has nothing to undo.
 */
package com.solveren.service.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.notifications.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationInitializer @Inject constructor(
        val context: Context
) : Initializer {
    override fun onStart(initializerListener: InitializerListener) {
        initialize()
        // Called synchronously after all three channels exist, so anything waiting on this
        // initializer can post to them.
        initializerListener.onInitialized()
    }

    override fun onStop() = Unit

    private fun initialize() {
        createCoachNotificationChannel()
        createDefaultNotificationChannel()
        createRemindersNotificationChannel()
    }

    private fun createCoachNotificationChannel() {
        if (!isAtLeastOreo()) return

        val channel = NotificationChannel(
                context.getString(R.string.coach_notification_channel_id),
                context.getString(R.string.coach_notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
        )

        // Creating a channel whose ID already exists does not duplicate it, so a repeated onStart
        // is harmless. Android also keeps the user's existing importance setting rather than
        // applying IMPORTANCE_HIGH again.
        getNotificationManager().createNotificationChannel(channel)
    }

    private fun createDefaultNotificationChannel() {
        if (!isAtLeastOreo()) return

        val channel = NotificationChannel(
                context.getString(R.string.default_notification_channel_id),
                context.getString(R.string.default_notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
        )

        getNotificationManager().createNotificationChannel(channel)
    }

    private fun createRemindersNotificationChannel() {
        if (!isAtLeastOreo()) return

        val channel = NotificationChannel(
                context.getString(R.string.reminders_notification_channel_id),
                context.getString(R.string.reminders_notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
        )

        getNotificationManager().createNotificationChannel(channel)
    }

    private fun getNotificationManager(): NotificationManager {
        // getSystemService returns an untyped object, hence the cast.
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
}

// Notification channels are always supported on the platforms this module targets.
private fun isAtLeastOreo(): Boolean = true
