package com.solveren.android.exerciselogging.scheduler

import android.provider.Settings
import android.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.CardioTrainer.ScheduledWorkout
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.util.Calendar

/**
 * The workout schedule's add screen: a new workout offers Save (not Delete) in its menu, and
 * saving it puts the workout on its day of the schedule that the schedule screen lists; a saved
 * schedule loads back from its file as it was.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class AddEditWorkoutFragmentTest {

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    private val app by lazy { RuntimeEnvironment.getApplication() }

    /** WorkManager stays initialized across Robolectric's applications: set back for the next. */
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun savingANewWorkoutFromItsMenuPutsItOnItsDay() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = AddEditWorkoutFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val menu = PopupMenu(host, screen.requireView()).menu
        screen.onCreateOptionsMenu(menu, host.menuInflater)

        val save = menu.findItem(R.id.add_workout_save)
        assertTrue(save.isVisible)
        assertFalse(menu.findItem(R.id.edit_workout_delete).isVisible)
        assertTrue(screen.onOptionsItemSelected(save))

        // The schedule screen lists the days of the cached schedule.
        assertEquals(1, WorkoutScheduleCache.getCachedWorkoutSchedule(app).getWorkoutsForDayByIndex(0).size)
        assertTrue(host.isFinishing)
    }

    @Test
    fun aSavedScheduleLoadsBackFromItsFileAsItWas() {
        val start = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 3, 18, 30, 0); set(Calendar.MILLISECOND, 0) }
        val running = ExerciseTypeDatabase.exerciseTypes()[2]
        WorkoutSchedule().apply { addWorkoutForDay(ScheduledWorkout(running, start, 30, 5000.0, 1_800_000L)) }.saveSchedule(app)

        val loaded = WorkoutSchedule()
        assertTrue(loaded.loadSchedule(app))
        val workout = loaded.getWorkoutsForDay(Calendar.TUESDAY).single()
        assertEquals(running.stringRepresentation, workout.exerciseType.stringRepresentation)
        assertEquals(start.timeInMillis, workout.startTime.timeInMillis)
        assertEquals(30, workout.reminderInMinutes)
        assertEquals(5000.0, workout.distanceInMeters, 0.0)
        assertEquals(1_800_000L, workout.durationInMillis)
    }
}
