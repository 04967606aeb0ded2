package com.solveren.android.exerciselogging.exercise

import android.app.Application
import android.text.format.DateUtils
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase
import com.solveren.android.exerciselogging.manualinput.ManualExercise
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The exercise history on the device: workouts saved to it under the keys its index hands out,
 * and the index saved to its file and loaded from it again, as after a restart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExerciseHistoryManagerTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The manager is one per JVM: leave none of this app's to the next test. */
    @After
    fun tearDown() = ExerciseHistoryManagerCache.releaseCachedExerciseHistoryManager()

    @Test
    fun aDeletedWorkoutsKeyIsNotHandedOutAgainAfterTheHistoryIsReloaded() {
        // The manager is one per JVM: start this app's from its own files.
        ExerciseHistoryManagerCache.reloadTrackHistoryManager(app)
        val now = System.currentTimeMillis()
        saveWorkout(now - 2 * DateUtils.HOUR_IN_MILLIS)
        val latest = saveWorkout(now - DateUtils.HOUR_IN_MILLIS)
        assertEquals(1, latest.key)

        // The latest workout is deleted, and the history is loaded again from its file.
        ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(app).removeTrackAtPosition(0)
        ExerciseHistoryManagerCache.reloadTrackHistoryManager(app)

        assertEquals(2, saveWorkout(now).key)
    }

    /** A half-hour workout logged by hand, as the manual input screen saves it. */
    private fun saveWorkout(start: Long): Exercise =
        ManualExercise(ExerciseTypeDatabase.DEFAULT_EXERCISE_TYPE, "").apply {
            setManualInfo(ExerciseManualInfo(false).apply {
                startTime = start
                timeSpentExercising = 30 * DateUtils.MINUTE_IN_MILLIS
                calories = 150.0
            })
        }.saveToHistory(app)
}
