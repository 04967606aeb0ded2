package com.lorbebex.CardioTrainer.tracking

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.CardioTrainer.stats.StatisticsDetailsView
import com.lorbebex.CardioTrainer.stats.StatisticsSidebarView
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.resources.R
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
 * CardioTrainer's workout screen, created as its tracking helpers start it: its statistics sidebar
 * opens the large statistics view in its place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class TrackingMapActivityTest {

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    /** WorkManager stays initialized across Robolectric's applications: set back for the next. */
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun sidebarSwitchesToTheLargeStatistics() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(TrackingMapActivity::class.java, Intent(app, TrackingMapActivity::class.java)).create().get()

        val sidebar = activity.findViewById<StatisticsSidebarView>(R.id.statistics_sidebar)
        val details = activity.findViewById<StatisticsDetailsView>(R.id.statistics_large_view)
        sidebar.findViewById<View>(R.id.sidebar_switch_to_stats).performClick()

        assertEquals(View.VISIBLE, details.visibility)
        assertEquals(View.GONE, sidebar.visibility)
    }
}
