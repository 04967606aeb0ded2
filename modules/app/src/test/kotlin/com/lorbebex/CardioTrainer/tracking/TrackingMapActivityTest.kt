package com.lorbebex.CardioTrainer.tracking

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase
import com.lorbebex.CardioTrainer.map.TrackMapView
import com.lorbebex.CardioTrainer.pro.ui.IntervalTrainingScreen
import com.lorbebex.CardioTrainer.settings.UserSettings
import com.lorbebex.CardioTrainer.stats.StatisticsDetailsView
import com.lorbebex.CardioTrainer.stats.StatisticsSidebarView
import com.lorbebex.CardioTrainer.uiutils.ShadowedLayout
import com.lorbebex.common.android.utils.ApplicationPreferences
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.resources.R
import com.solveren.android.exerciselogging.pro.IntervalTrainingSettings
import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalTrainingProgram
import com.solveren.android.exerciselogging.pro.ui.IntervalTrainingView
import com.solveren.android.exerciselogging.tracking.TrackingService
import com.solveren.android.exerciselogging.tracking.trainer.ExerciseTrainerType
import com.solveren.android.exerciselogging.tracking.trainer.TrainerSettings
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
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * CardioTrainer's workout screen, created as its tracking helpers start it: its statistics sidebar
 * opens the large statistics view in its place, which names the chosen exercise type; bound to its
 * tracking service, it counts down to the workout's autostart from the countdown setting's default;
 * its map, turned off in the settings and on again, shows again; its interval screen's switch button
 * keeps its shadow's room on a dense screen, and its interval preview follows the saved settings.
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
        // An exercise type that the picker offers, named in the large statistics.
        UserSettings(app).setExerciseType(ExerciseTypeDatabase.getExerciseTypeFromString("racquet_pickleball"))
        val activity = Robolectric.buildActivity(TrackingMapActivity::class.java, Intent(app, TrackingMapActivity::class.java)).create().get()

        val sidebar = activity.findViewById<StatisticsSidebarView>(R.id.statistics_sidebar)
        val details = activity.findViewById<StatisticsDetailsView>(R.id.statistics_large_view)
        sidebar.findViewById<View>(R.id.sidebar_switch_to_stats).performClick()

        assertEquals(View.VISIBLE, details.visibility)
        assertEquals(View.GONE, sidebar.visibility)
        assertEquals(app.getString(com.lorbebex.CardioTrainer.R.string.exercise_type_pickleball),
            details.exerciseTypeDisplay.findViewById<TextView>(R.id.statistics_value).text.toString())
    }

    @Test
    fun boundToItsServiceCountsDownToAutostart() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(TrackingService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TrackingService::class.java), service.onBind(Intent(app, TrackingService::class.java)))

        val activity = Robolectric.buildActivity(TrackingMapActivity::class.java, Intent(app, TrackingMapActivity::class.java))
            .create().start().resume().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The default is the third of autostart_countdown_values, 5 s, shown before any time passes.
        assertEquals("5", activity.findViewById<TextView>(R.id.autostart_countdown_textview).text.toString())
    }

    @Test
    fun mapShowsAgainWhenChosenBackAfterTheGrid() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(TrackingService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TrackingService::class.java), service.onBind(Intent(app, TrackingService::class.java)))
        val screen = Robolectric.buildActivity(TrackingMapActivity::class.java, Intent(app, TrackingMapActivity::class.java))
            .create().start().resume()
        shadowOf(Looper.getMainLooper()).idle()

        // The user turns the map off in the settings and comes back to the screen, then on again.
        val showMap = app.getString(R.string.key_show_map)
        for (mapShown in listOf(false, true)) {
            ApplicationPreferences.getApplicationPrefs(app).edit().putBoolean(showMap, mapShown).commit()
            screen.pause().resume()
        }

        val mapOrGrid = screen.get().findViewById<ViewGroup>(R.id.map_or_grid_container)
        assertTrue((mapOrGrid.getChildAt(0) as ViewGroup).getChildAt(0) is TrackMapView)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun switchButtonKeepsTheShadowsRoomOnTheSidesItLeaves() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(TrackingMapActivity::class.java, Intent(app, TrackingMapActivity::class.java)).create().get()

        // Only the left padding is set to 0; the other sides keep the room of the default shadow.
        val shadowed = ShadowedLayout(activity, null)
        val layout = activity.findViewById<ShadowedLayout>(R.id.pro_tracking_screen_switch_button_layout)
        assertEquals(listOf(0, shadowed.paddingTop, shadowed.paddingRight, shadowed.paddingBottom),
            listOf(layout.paddingLeft, layout.paddingTop, layout.paddingRight, layout.paddingBottom))

        // The exercise-logging copy does the same.
        val logging = com.solveren.android.exerciselogging.uiutils.ShadowedLayout(activity, null)
        logging.forcePadding(0, -1, -1, -1)
        assertEquals(listOf(0, shadowed.paddingTop, shadowed.paddingRight, shadowed.paddingBottom),
            listOf(logging.paddingLeft, logging.paddingTop, logging.paddingRight, logging.paddingBottom))
    }

    @Test
    fun intervalPreviewFollowsTheSavedSettings() {
        val app = RuntimeEnvironment.getApplication()
        TrainerSettings(app).setExerciseTrainerType(ExerciseTrainerType.INTERVAL_TRAINER)
        val settings = IntervalTrainingSettings(app)
        settings.setDurationInMinutes(30)
        val screen = Robolectric.buildActivity(TrackingMapActivity::class.java, Intent(app, TrackingMapActivity::class.java))
            .create().start().resume()

        // The user shortens the program in the interval settings and comes back to the screen.
        settings.setDurationInMinutes(20)
        screen.pause().resume()

        val view = screen.get().findViewById<IntervalTrainingScreen>(R.id.pro_interval_training_screen).intervalTrainingView
        val program = IntervalTrainingView::class.java.getDeclaredMethod("getProgram")
            .apply { isAccessible = true }.invoke(view) as IntervalTrainingProgram
        assertEquals(20 * 60_000L, program.totalTimeInMillis)
    }
}
