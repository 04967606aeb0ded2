package com.solveren.mealreminders

import android.app.NotificationManager
import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.BaseApplication
import com.lorbebex.noom.NoomCoachApplication
import com.solveren.mealreminders.settings.MealReminderSetting
import com.solveren.reminders.assertRingsAt
import com.solveren.reminders.waitOnMain
import com.solveren.timeslot.TimeSlot
import com.solveren.usermodel.data.baseline.features.treatday.TreatDayUsages
import java.time.Instant
import java.time.LocalDate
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
 * A meal reminder's alarm as it reaches the app's meal reminders receiver under the app's own
 * application: the reminder shows, and rings again tomorrow at its time (spread by the
 * notification time offset, 300 s, and the quarter-hour spread).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class MealRemindersReceiverTest {

    init {
        // The device's id, which the platform sets and Robolectric leaves empty; set before the
        // application is created.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    private val app by lazy { RuntimeEnvironment.getApplication() }
    private val services by lazy { (app as BaseApplication).component }
    private val alarms by lazy { shadowOf(services.alarmManager()) }
    private val notifications by lazy { shadowOf(app.getSystemService(NotificationManager::class.java)) }
    private val lunch = TimeSlot.MealTimeSlot.Lunch
    private val inAnHour = LocalDateTime.now().plusHours(1).truncatedTo(ChronoUnit.MINUTES)

    /**
     * WorkManager stays initialized for the process, across Robolectric's applications; the next
     * application's start initializes it again, so it is set back.
     */
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    private fun lunchAlarms() = alarms.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.component?.className == MealRemindersReceiver::class.java.name }

    @Test
    fun aMealReminderShowsAndRingsAgainTomorrow() {
        runBlocking {
            // The user's treat days (none), which the user model brings from the server at sign-in.
            services.treatDayRepo().update(TreatDayUsages(0, emptyList(), Instant.now()))
            services.mealRemindersSettingsRepo().setReminder(MealReminderSetting(lunch, inAnHour.toLocalTime(), true))
        }
        val today = lunchAlarms().single()
        alarms.fireAlarm(today)
        waitOnMain("tomorrow's reminder") { lunchAlarms().singleOrNull()?.let { it.triggerAtMs != today.triggerAtMs } == true }

        val tomorrow = LocalDateTime.ofInstant(Instant.ofEpochMilli(lunchAlarms().single().triggerAtMs), ZoneId.systemDefault())
        // Tomorrow is the day after the one the alarm fired on (now): an hour from now may already be past midnight.
        assertRingsAt(inAnHour.toLocalTime().atDate(LocalDate.now().plusDays(1)), tomorrow, slackSeconds = 300 + 210)
        // The application's start may post notifications of its own.
        assertEquals(1, notifications.allNotifications.count { it.smallIcon.resId == R.drawable.meal_reminder_notification_icon })
    }
}
