package com.solveren.wlc.pedometer

import android.provider.Settings
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.R
import com.solveren.shared.datastore.actions.DailyStepAction
import com.solveren.util.serviceLocator
import java.time.format.TextStyle
import java.util.Locale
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

/**
 * The pedometer history: a day's steps listed with the day of the month, under a header naming the
 * month, as the date patterns of the app's strings format them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class PedometerHistoryFragmentTest {

    init {
        // The device's id, which the platform sets and Robolectric leaves empty; set before the
        // application is created.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    /** WorkManager stays initialized across Robolectric's applications: set back for the next. */
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun listsTheDaysStepsUnderItsMonth() {
        val app = RuntimeEnvironment.getApplication()
        val today = app.serviceLocator().clock().date
        // The day's steps as data sync stores them (a local store first asks the day's trackers
        // whether steps count that day).
        app.serviceLocator().actionRepo().storeInternal(DailyStepAction(today, 4321))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().get()
        val history = PedometerHistoryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, history).commitNow()

        val list = history.requireView().findViewById<ListView>(R.id.history_list)
        val row = list.adapter.getView(0, null, list)
        assertEquals("4,321", row.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(today.dayOfMonth.toString(), row.findViewById<TextView>(R.id.date).text.toString())
        val header = row.findViewById<TextView>(R.id.header)
        assertEquals(View.VISIBLE, header.visibility)
        assertEquals(today.month.getDisplayName(TextStyle.FULL, Locale.getDefault()), header.text.toString())
    }
}
