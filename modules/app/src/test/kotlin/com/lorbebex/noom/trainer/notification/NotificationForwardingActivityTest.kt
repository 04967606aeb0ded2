package com.lorbebex.noom.trainer.notification

import android.app.AlarmManager
import android.content.Intent
import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.trainer.NoomTrainerSettings
import com.solveren.ui.medication.MedicationDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A notification's click as the app's notifications send it: through the forwarding screen, which
 * opens the notification's own screen and logs the click with a delayed event.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
class NotificationForwardingActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aClickOpensTheNotificationsScreenAndIsLogged() {
        // The device's id, which the platform sets and Robolectric leaves empty (the app's network set-up sends it).
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The first click's settings dialog has been seen.
        NoomTrainerSettings(app).setHasSeenNotificationDialog()
        val screen = Intent(app, MedicationDetailsActivity::class.java)

        Robolectric.buildActivity(NotificationForwardingActivity::class.java,
            NotificationForwardingActivity.getNotificationIntent(app, screen, "medication_reminder")).create()

        assertEquals(screen.component, shadowOf(app).nextStartedActivity.component)
        val logged = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .map { shadowOf(it.operation).savedIntent }
        assertTrue("$logged", logged.any {
            it.action == "com.solveren.android.events.DelayedEventTrackerManager.FIRE_EVENT" &&
                it.getStringExtra("EXTRA_SERIALIZED_EVENT")!!.contains("notification_clicked")
        })
    }
}
