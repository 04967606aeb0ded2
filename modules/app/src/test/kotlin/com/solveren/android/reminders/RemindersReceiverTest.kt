package com.solveren.android.reminders

import android.app.NotificationManager
import android.content.Intent
import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.BaseApplication
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.R
import com.solveren.mealreminders.settings.MealReminderSetting
import com.solveren.program.config.ReminderType
import com.solveren.reminders.Reminder
import com.solveren.reminders.assertRingsAt
import com.solveren.reminders.waitOnMain
import com.solveren.timeslot.TimeSlot
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Reminders' alarms as they reach the app's receivers under the app's own application (through
 * which the receivers are injected): a weigh-in reminder's alarm posts its notification, and after
 * a reboot the reminders and meal reminders that are on are set again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class RemindersReceiverTest {

    init {
        // The device's id, which the platform sets and Robolectric leaves empty; set before the
        // application is created.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    private val app by lazy { RuntimeEnvironment.getApplication() }
    private val services by lazy { (app as BaseApplication).component }
    private val alarms by lazy { shadowOf(services.alarmManager()) }
    private val inAnHour = LocalDateTime.now().plusHours(1).truncatedTo(ChronoUnit.MINUTES)

    /**
     * WorkManager stays initialized for the process, across Robolectric's applications; the next
     * application's start initializes it again, so it is set back.
     */
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun aWeighInRemindersAlarmPostsItsNotification() {
        runBlocking { services.remindersRepo().setReminder(Reminder(ReminderType.WeighIn, true, inAnHour.toLocalTime())) }
        // The application's start sets alarms of its own.
        alarms.fireAlarm(alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.component?.className == RemindersReceiver::class.java.name })

        // The application's start may post notifications of its own.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val title = app.getString(R.string.weigh_in_reminders_notification_title)
        waitOnMain("the weigh-in reminder's notification") { notifications.allNotifications.any { shadowOf(it).contentTitle == title } }
    }

    @Test
    fun afterARebootTheRemindersThatAreOnAreSetAgain() {
        runBlocking {
            services.remindersRepo().setReminder(Reminder(ReminderType.Mood, true, inAnHour.toLocalTime()))
            services.remindersRepo().setReminder(Reminder(ReminderType.WeighIn, false, inAnHour.toLocalTime()))
            services.mealRemindersSettingsRepo().setReminder(MealReminderSetting(TimeSlot.MealTimeSlot.Dinner, inAnHour.toLocalTime(), true))
        }
        // A reboot drops every alarm.
        alarms.scheduledAlarms.forEach { services.alarmManager().cancel(it.operation!!) }

        RestoreRemindersOnBootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))

        val rings = alarms.scheduledAlarms.map { LocalDateTime.ofInstant(Instant.ofEpochMilli(it.triggerAtMs), ZoneId.systemDefault()) }
        assertEquals(2, rings.size)
        rings.forEach { assertRingsAt(inAnHour, it) }
    }
}
