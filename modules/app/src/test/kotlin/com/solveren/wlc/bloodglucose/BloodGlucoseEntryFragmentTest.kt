package com.solveren.wlc.bloodglucose

import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.R
import com.solveren.android.datastore.DataStore
import com.solveren.shared.datastore.actions.BloodGlucoseAction
import com.solveren.shared.datastore.actions.BloodGlucoseAction.BloodGlucoseMeasurementSource
import com.solveren.shared.datastore.actions.BloodGlucoseAction.BloodGlucoseTimeSlot
import com.solveren.wlc.ui.measurements.InputPickerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate

/**
 * A blood glucose reading entered by hand on its entry screen: saved as the day's reading, and
 * met with the warning its level calls for. Runs under the app's own application, through which
 * the screen's data store finds the app's services.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class BloodGlucoseEntryFragmentTest {

    init {
        // The device's id, which the platform sets and Robolectric leaves empty; set before the
        // application is created.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    private val app by lazy { RuntimeEnvironment.getApplication() }

    /** WorkManager stays initialized across Robolectric's applications: set back for the next. */
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    /**
     * Enters the reading in the time slot the screen was opened for and saves it; returns the
     * headline of the warning shown, if any. The activity is created and started, not resumed:
     * the application's attribution SDK reads an install referrer on each resume.
     */
    private fun enter(mgDl: Int, slot: BloodGlucoseTimeSlot): String? {
        ShadowDialog.reset()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().get()
        val screen = BloodGlucoseEntryFragment().apply {
            arguments = Bundle().apply { putSerializable(BloodGlucoseEntryFragment.INITIAL_TIME_SLOT_KEY, slot) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        screen.requireView().findViewById<InputPickerView<Float>>(R.id.blood_glucose_glucose_picker)!!.setValue(mgDl.toFloat())
        // The screen is laid out as a phone's would be, which settles the picker on the value.
        screen.requireView().apply {
            measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        screen.requireView().findViewById<View>(com.solveren.android.uicomponents.R.id.stacked_button_positive)!!.performClick()
        return ShadowDialog.getLatestDialog()?.findViewById<TextView>(com.solveren.common.ui.R.id.simple_dialog_headline)?.text?.toString()
    }

    private fun todaysReadings() = DataStore.getInstance(app).actions().query()
        .byDate(LocalDate.now())
        .byType(BloodGlucoseAction::class.java)
        .fetchAll<BloodGlucoseAction>()

    @Test
    fun anEnteredReadingIsSavedForTheDay() {
        // The data store outlives a test's application: readings of other tests may be there.
        val before = todaysReadings().map { it.uuid }
        assertEquals(null, enter(120, BloodGlucoseTimeSlot.PRE_MEAL))

        val saved = todaysReadings().filter { it.uuid !in before }.map { Triple(it.glucoseMgDl, it.timeSlot, it.measurementSource) }
        assertEquals(listOf(Triple(120, BloodGlucoseTimeSlot.PRE_MEAL, BloodGlucoseMeasurementSource.MANUAL)), saved)
    }

    @Test
    fun aReadingOutOfRangeIsWarnedOfAsItsSlotCallsFor() {
        val veryDangerous = app.getString(R.string.blood_glucose_very_dangerous_warning_dialog_title)
        val moderatelyDangerous = app.getString(R.string.blood_glucose_moderately_dangerous_warning_dialog_title)

        assertEquals(veryDangerous, enter(250, BloodGlucoseTimeSlot.PRE_MEAL))
        assertEquals(veryDangerous, enter(50, BloodGlucoseTimeSlot.FASTING))
        assertEquals(moderatelyDangerous, enter(80, BloodGlucoseTimeSlot.PRE_MEAL))
        // 150 is high after fasting (from 140), not before a meal (from 160).
        assertEquals(moderatelyDangerous, enter(150, BloodGlucoseTimeSlot.FASTING))
        assertEquals(null, enter(150, BloodGlucoseTimeSlot.PRE_MEAL))
        assertEquals(moderatelyDangerous, enter(160, BloodGlucoseTimeSlot.PRE_MEAL))
    }
}
