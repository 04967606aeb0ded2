/*
 * On each start, loads notification settings from the locally stored settings table and schedules
 * the next curriculum reminder, then reports completion. onStop does nothing, so any scheduled
 * reminder is left in place.
 */
package com.solveren.application.initializers.application

import android.app.Application
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.android.calorific.notifications.NotificationSettings
import com.solveren.datasync.settings.SettingsTable
import com.solveren.wlc.curriculum.CurriculumReminderManager

class NotificationsSettingsInitializer(
    private val application: Application,
    private val settingsTable: SettingsTable,
) : Initializer {
    override fun onStart(initializerListener: InitializerListener) {
        val notificationSettings = NotificationSettings(application, settingsTable)
        notificationSettings.initializeFromLocalSettings()

        CurriculumReminderManager.scheduleNextReminder(application)

        initializerListener.onInitialized()
    }

    override fun onStop() {
    }
}
