package com.lorbebex.CardioTrainer.tracking

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.resources.R
import com.solveren.android.exerciselogging.history.HistoryDetailsActivity
import com.solveren.android.exerciselogging.stats.StatisticsSidebarView
import com.solveren.android.exerciselogging.tracking.TrackingService
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog

/**
 * A GPS workout on CardioTrainer's workout screen, bound to its tracking service: started, walked
 * through the platform's GPS fixes, ended and saved in the save dialog, it opens the history details
 * of the workout (only an activity that the manifest names can be started), whose sidebar shows the
 * distance walked and the time spent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class WorkoutEndedOpensHistoryTest {

    init {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun savedWorkoutShowsItsDistanceAndTimeInItsHistoryDetails() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app).checkActivities(true)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val service = Robolectric.buildService(TrackingService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TrackingService::class.java), service.onBind(Intent(app, TrackingService::class.java)))
        val tracking = Robolectric.buildActivity(TrackingMapActivity::class.java, Intent(app, TrackingMapActivity::class.java))
            .create().start().resume().get()
        shadowOf(Looper.getMainLooper()).idle()

        tracking.findViewById<View>(R.id.start_resume_button).performClick()
        // A jog: a fix every 2 s, 0.00006° of latitude (6.7 m) apart.
        val fixes = (0..30).map { i ->
            gpsFix(latitude = 52.0 + i * 0.00006).also {
                shadowOf(locationManager).simulateLocation(it)
                shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
            }
        }
        // A second at least on the workout's clock, so that its time shows.
        Thread.sleep(1000)
        tracking.findViewById<View>(R.id.stop_button_layout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes_button).performClick()
        val workout = HistoryDetailsActivity.completedTrack

        val started = shadowOf(tracking).nextStartedActivity
        assertEquals(HistoryDetailsActivity::class.java.name, started.component?.className)
        val history = Robolectric.buildActivity(HistoryDetailsActivity::class.java, started).setup().get()
        val sidebar = history.findViewById<StatisticsSidebarView>(R.id.statistics_sidebar)
        // Miles, the units a user has not changed: 30 stretches of 6.7 m, about 200 m.
        val covered = fixes.zipWithNext { a, b -> a.distanceTo(b).toDouble() }.sum()
        assertEquals(String.format("%.2f", covered / 1609.344), valueOf(sidebar.distanceDisplay))
        val seconds = workout.timeSpentExercising / 1000
        assertEquals(String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60), valueOf(sidebar.timeOrStepsDisplay))
    }

    private fun valueOf(item: View) = item.findViewById<TextView>(R.id.statistic_value).text.toString()

    private fun gpsFix(latitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        longitude = 13.0
        accuracy = 5f
        time = System.currentTimeMillis()
    }
}
