package com.lorbebex.CardioTrainer.exercisetype

import android.app.Application
import android.provider.Settings
import android.text.format.DateUtils
import com.solveren.di.DaggerAppComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The last seven days' totals that the ongoing weekly notification shows, summed over the app's
 * exercise database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SevenDaySummaryCalculatorTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * The history is read once per app and kept: this test's app starts from its own database, and
     * the next app from its own.
     */
    @Before
    @After
    fun forgetKeptHistory() = ExerciseHistoryManagerCache::class.java.getDeclaredField("cachedExerciseHistoryManager")
        .apply { isAccessible = true }.set(null, null)

    @Test
    fun caloriesOfTheWeekAddUpWithTheirFractions() {
        // A device has an id, which the app's network set-up reads.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val exerciseRepo = DaggerAppComponent.builder().application(app).build().exerciseRepo()
        val hour = DateUtils.HOUR_IN_MILLIS
        val now = System.currentTimeMillis()
        // Two walks this week, 10.7 kcal each.
        exerciseRepo.putAll((1..2).map { day ->
            val start = now - day * DateUtils.DAY_IN_MILLIS
            ExerciseInfo(-1, start, start + hour, hour, 3000.0, 10.7,
                ExerciseTypeDatabase.DEFAULT_EXERCISE_TYPE, -1, null)
        }).blockingAwait()

        val summary = SevenDaySummaryCalculator.getSevenDaySummary(exerciseRepo)

        assertEquals(2, summary.activityCount)
        assertEquals(21, summary.calories)
    }
}
