package com.solveren.wlc.databases.download

import android.app.AlarmManager
import android.os.Looper
import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm

/** The daily check for new downloadable databases, which sets its next alarm each time it runs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class DailyDownloadableDatabaseUpdateBroadcastReceiverTest {

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    /** WorkManager stays initialized across Robolectric's applications: set back for the next. */
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun theDailyUpdateSetsItsNextAlarmWhenItFires() {
        val app = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val isTheUpdate = { alarm: ScheduledAlarm ->
            shadowOf(alarm.operation).savedIntent.component?.className == DailyDownloadableDatabaseUpdateBroadcastReceiver::class.java.name
        }
        DailyDownloadableDatabaseUpdateBroadcastReceiver.scheduleDailyDownloadableDatabaseUpdate(app)

        alarms.fireAlarm(alarms.scheduledAlarms.single(isTheUpdate))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(alarms.scheduledAlarms.any(isTheUpdate))
    }
}
