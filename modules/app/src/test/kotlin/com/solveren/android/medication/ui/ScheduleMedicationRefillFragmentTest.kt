package com.solveren.android.medication.ui

import android.app.AlarmManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.setup.DeviceApplication
import com.lorbebex.noom.ui.StackedButton
import com.solveren.android.R
import com.solveren.android.medication.ScheduledMedicationRefillsTable
import com.solveren.android.uicomponents.R as UiR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

/**
 * A medication's refill as the refill screen schedules it, in the app's application: the refill
 * stored in the app's refills table and its reminder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApplication::class)
class ScheduleMedicationRefillFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private val today = LocalDate.now()

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    // The app's start initializes WorkManager, and the table keeps the application it was made
    // with: each test starts with its own.
    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
        ScheduledMedicationRefillsTable::class.java.getDeclaredField("singletonInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    // Opens the refill screen for a medication and taps Done on the date it offers.
    private fun scheduleRefill(name: String) {
        val screen = ScheduleMedicationRefillFragment().apply {
            arguments = Bundle().apply { putString(ScheduleMedicationRefillFragment.EXTRA_NAME, name) }
        }
        Robolectric.buildActivity(FragmentActivity::class.java).create().start().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        screen.requireView().findViewById<StackedButton>(R.id.schedule_medication_refill_done_button)!!
            .findViewById<View>(UiR.id.stacked_button_positive)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aScheduledRefillIsKeptAndRemindedOf() {
        scheduleRefill("Metformin")
        val refill = ScheduledMedicationRefillsTable.getInstance(app).getScheduledMedicationRefills(today).single()
        // The earliest date the screen offers is tomorrow.
        assertEquals("Metformin" to today.plusDays(1), refill.name to refill.date)
        assertNotNull(shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm)

        // The screen opens again on that refill, and saving it keeps one refill.
        scheduleRefill("Metformin")
        assertEquals(refill.uuid, ScheduledMedicationRefillsTable.getInstance(app).getScheduledMedicationRefills(today).single().uuid)
    }
}
