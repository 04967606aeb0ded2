package com.lorbebex.noom.trainer.notification.sxen607

import android.app.NotificationManager
import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.common.android.utils.SystemAlarmScheduler
import com.lorbebex.noom.BaseApplication
import com.lorbebex.noom.NoomCoachApplication
import com.solveren.notifications.R
import com.solveren.reminders.waitOnMain
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * A daily-habit notification set for tomorrow through the app's scheduler (SystemAlarmScheduler,
 * which sends its alarm by action to the app's package): the alarm reaches the app's receiver,
 * which posts the day-2 notification.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class SXEN607NotificationTest {

    init {
        // The device's id, which the platform sets and Robolectric leaves empty; set before the
        // application is created.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    private val app by lazy { RuntimeEnvironment.getApplication() }
    private val services by lazy { (app as BaseApplication).component }
    private val alarms by lazy { shadowOf(services.alarmManager()) }

    /**
     * WorkManager stays initialized for the process, across Robolectric's applications; the next
     * application's start initializes it again, so it is set back.
     */
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun theDayTwoAlarmPostsItsNotification() {
        val day2 = SXEN607Notification.Sxen607Day2
        SXEN607NotificationScheduler(app, services.parameters()).schedule(day2, LocalDate.now().plusDays(1).atTime(8, 0))
        // The application's start sets alarms of its own.
        alarms.fireAlarm(alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.action == day2.action })

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val message = app.getString(R.string.sxen607_notification_day2)
        waitOnMain("the day-2 notification") { notifications.allNotifications.any { shadowOf(it).contentText == message } }
    }

    @Test
    fun aCancelledAlarmIsNoLongerScheduled() {
        val day2 = SXEN607Notification.Sxen607Day2
        SXEN607NotificationScheduler(app, services.parameters()).schedule(day2, LocalDate.now().plusDays(1).atTime(8, 0))
        val scheduler = SystemAlarmScheduler(app, day2.action, true)
        assertTrue(scheduler.isScheduled(0))

        scheduler.cancelAlarm()

        // A caller that schedules only what is not scheduled yet sets the alarm again.
        assertFalse(scheduler.isScheduled(0))
        assertTrue(alarms.scheduledAlarms.none { shadowOf(it.operation).savedIntent.action == day2.action })
    }
}
