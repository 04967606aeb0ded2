package com.solveren.wlc.ui.tasklist.taskviews

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.children
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.CardioTrainer.exercisetype.ExerciseHistoryManagerCache
import com.lorbebex.CardioTrainer.exercisetype.ExerciseInfo
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.trainer.goals.DoScheduledWorkoutTask
import com.lorbebex.noom.trainer.goals.decorator.DoScheduledWorkoutTaskDecorator
import com.solveren.android.exerciselogging.scheduler.ScheduledWorkout
import com.solveren.util.serviceLocator
import com.solveren.wlc.ui.R
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The day list's row of a scheduled workout, with the calories burnt towards its plan. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
class DoScheduledWorkoutTaskViewTest {

    private val app = RuntimeEnvironment.getApplication()

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    // WorkManager stays initialized across Robolectric's applications, and the history is read once
    // per JVM and kept: set both back for the next.
    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
        forgetCachedHistory()
    }

    private fun forgetCachedHistory() =
        ExerciseHistoryManagerCache::class.java.getDeclaredField("cachedExerciseHistoryManager")
            .apply { isAccessible = true }.set(null, null)

    @Test
    fun aCustomWorkoutLoggedTodayFillsTheBarWithItsCalories() {
        // A custom exercise has no planned burn: the calories burnt are its target.
        val type = ExerciseTypeDatabase.getDefaultExerciseTypeForCategory(ExerciseType.Category.CUSTOM)
        val now = System.currentTimeMillis()
        forgetCachedHistory()
        app.serviceLocator().exerciseRepo().putAll(listOf(
            ExerciseInfo(-1, now, now + 30 * 60_000L, 30 * 60_000L, 3000.0, 150.0, type, -1, null)
        )).blockingAwait()
        val task = DoScheduledWorkoutTaskDecorator(DoScheduledWorkoutTask(ScheduledWorkout(type, Calendar.getInstance(), 0, 0.0, 30 * 60_000L)), app)

        val view = DoScheduledWorkoutTaskView(app, task)
        view.updateView(false)

        val bar = (view.findViewById<View>(R.id.task_view_title)!!.parent as ViewGroup).children.filterIsInstance<ProgressBar>().single()
        assertEquals(150 to 150, bar.max to bar.progress)
    }
}
