/*
 * Drives the app component's WeighInReminderService against Robolectric's shadow of the alarm
 * manager. Turning reminders on schedules an alarm at minute 15 of the next wake-up hour; turning
 * them off removes it and saves the setting. A second service, built by hand over a slow
 * RemindersRepo, checks that the blocking setter waits for its write. A weigh-in logged for today
 * turns the notification check false.
 */
package com.solveren.weighinreminders

import android.app.Application
import android.provider.Settings
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.solveren.common.android.configuration.AppConfiguration
import com.solveren.common.android.configuration.NoomAppConfiguration
import com.solveren.di.DaggerAppComponent
import com.solveren.program.config.ReminderType
import com.solveren.reminders.Reminder
import com.solveren.reminders.RemindersRepo
import com.solveren.reminders.assertRingsAt
import com.solveren.reminders.firstRing
import com.solveren.reminders.waitOnMain
import com.solveren.weightgraph.data.addWeightCompletable
import java.io.File
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Weigh-in reminders as the app's weigh-in reminder service sets them: daily at a quarter past the
 * user's wake-up hour, gone when turned off, and held back once the day's weigh-in is logged.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeighInReminderServiceTest {

    /**
     * Each test instance builds its own component on the application Robolectric created for it.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val component = DaggerAppComponent.builder().application(app).build()

    /**
     * Kotlin runs initializers in declaration order, so the id and configuration are set before
     * the service and alarm shadow below are obtained.
     */
    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The app's configuration (its analytics keys), which the application sets at its start.
        if (AppConfiguration.get() == null) AppConfiguration.initialize(NoomAppConfiguration())
    }

    private val service = component.weighInReminderService()
    /**
     * The shadow exposes scheduledAlarms, which the waits poll.
     */
    private val alarms = shadowOf(component.alarmManager())

    @Test
    fun remindersRingDailyAtAQuarterPastWakeUpUntilTurnedOff() {
        service.setReminders(true)
        // Setting reminders completes asynchronously, so this polls on the main looper until an
        // alarm exists.
        waitOnMain("the reminder set") { alarms.scheduledAlarms.isNotEmpty() }

        val now = LocalDateTime.now()
        // With a wake-up hour of 7, at 08:00 today's 07:15 has passed and the expected ring is
        // tomorrow's 07:15; at 06:00 it is today's.
        val todays = now.toLocalDate().atTime(component.calorificSettings().wakeupHour, 15)
        assertRingsAt(if (todays.isAfter(now)) todays else todays.plusDays(1), component.alarmManager().firstRing())
        assertTrue(runBlocking { service.areRemindersEnabled() })

        service.setReminders(false)
        waitOnMain("the reminder turned off") { alarms.scheduledAlarms.isEmpty() }
        // The alarm and the stored setting are cleared separately, so each gets its own wait.
        waitOnMain("the setting saved") { !runBlocking { service.areRemindersEnabled() } }
    }

    @Test
    fun theBlockingSetterReturnsOnceTheReminderIsSaved() {
        val saved = mutableListOf<Reminder>()
        // A store that takes a moment to write, as a disk does.
        val reminders = object : RemindersRepo {
            override suspend fun reminders(types: List<ReminderType.Modern>) = saved.toList()
            // The 200 ms delay makes the write slow enough that a setter returning before it
            // finished could be caught by the read below.
            override suspend fun setReminder(reminder: Reminder) { delay(200); saved += reminder }
            override suspend fun restoreReminders() = Unit
        }
        // Built by hand so the slow repo takes the place of the component's; its preferences go to
        // a file in the app's cache directory.
        val service = WeighInReminderService(component.calorificSettings(), component.clock(), component.dayTaskReader(),
            CoroutineScope(Dispatchers.IO), PreferenceDataStoreFactory.create { File(app.cacheDir, "weighin.preferences_pb") }, reminders)

        service.setRemindersBlocking(true)

        assertTrue(service.areRemindersEnabledBlocking())
    }

    @Test
    fun theReminderIsHeldBackOnceTheDaysWeighInIsLogged() {
        assertTrue(runBlocking { service.shouldShowReminderNotification() })

        // blockingAwait returns once the weigh-in is stored, so the next check sees it.
        component.weightLoggingRepo().addWeightCompletable(component.clock().date, 80.0).blockingAwait()

        assertFalse(runBlocking { service.shouldShowReminderNotification() })
    }
}
