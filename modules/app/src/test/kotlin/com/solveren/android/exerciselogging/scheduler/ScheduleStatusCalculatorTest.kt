package com.solveren.android.exerciselogging.scheduler

import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.CardioTrainer.ScheduledWorkout
import com.lorbebex.CardioTrainer.exercisetype.ExerciseHistoryManagerCache
import com.lorbebex.CardioTrainer.exercisetype.ExerciseInfo
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase
import com.lorbebex.noom.NoomCoachApplication
import com.solveren.android.exerciselogging.scheduler.DailyExerciseStatus.Status
import com.solveren.util.serviceLocator
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The workout schedule's week of statuses: each of today's scheduled workouts is done by a
 * workout logged today, and a day earlier in the week by its own, from the app's exercise database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class ScheduleStatusCalculatorTest {

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val type = ExerciseTypeDatabase.DEFAULT_EXERCISE_TYPE
    private val midnight = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    /**
     * WorkManager stays initialized across Robolectric's applications, and the history is read once
     * per JVM and kept: set both back for the next.
     */
    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
        forgetCachedHistory()
    }

    @Test
    fun twoWorkoutsScheduledTodayAreBothDoneByTodaysWorkout() {
        logWorkoutAt(System.currentTimeMillis())

        assertEquals(listOf(Status.COMPLETED, Status.COMPLETED), todaysStatuses(scheduledAt(0), scheduledAt(1)))
    }

    @Test
    fun aWorkoutJustAfterMidnightCountsForItsDay() {
        logWorkoutAt(midnight.timeInMillis)

        assertEquals(listOf(Status.COMPLETED), todaysStatuses(scheduledAt(0)))
    }

    @Test
    fun theWeeksFirstDayIsDoneByItsOwnWorkoutAndTodayByTodays() {
        // The week's first day may be today: then both workouts are today's, the later one last.
        val daysSinceFirst = CalendarUtils.getIndexForDayOfWeek(midnight.get(Calendar.DAY_OF_WEEK))
        val running = ExerciseTypeDatabase.getDefaultExerciseTypeForCategory(ExerciseType.Category.RUNNING)
        logWorkoutAt((midnight.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -daysSinceFirst) }.timeInMillis, running)
        logWorkoutAt(System.currentTimeMillis())

        val schedule = WorkoutSchedule().apply { addWorkoutForDay(scheduledAt(0, daysSinceFirst)); addWorkoutForDay(scheduledAt(1)) }
        val week = ScheduleStatusCalculator(app, schedule).calculateStatuses()
        assertEquals(Status.COMPLETED, week[0].first().status)
        assertEquals(Status.COMPLETED to type.category, week[daysSinceFirst].last().let { it.status to it.exerciseType.category })
    }

    /** A workout scheduled since last week on the weekday this many days before today, at this minute past midnight. */
    private fun scheduledAt(minute: Int, daysBefore: Int = 0) = ScheduledWorkout(type,
        (midnight.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -7 - daysBefore); set(Calendar.MINUTE, minute) },
        ScheduledWorkout.NO_REMINDER_VALUE, 0.0, 30 * 60_000L)

    private fun forgetCachedHistory() =
        ExerciseHistoryManagerCache::class.java.getDeclaredField("cachedExerciseHistoryManager")
            .apply { isAccessible = true }.set(null, null)

    private fun logWorkoutAt(start: Long, exerciseType: ExerciseType = type) {
        // The history is read once per JVM and kept: start this app's from its own database.
        forgetCachedHistory()
        app.serviceLocator().exerciseRepo().putAll(listOf(
            ExerciseInfo(-1, start, start + 30 * 60_000L, 30 * 60_000L, 3000.0, 150.0, exerciseType, -1, null)
        )).blockingAwait()
    }

    private fun todaysStatuses(vararg workouts: ScheduledWorkout): List<Status> {
        val schedule = WorkoutSchedule().apply { workouts.forEach { addWorkoutForDay(it) } }
        val week = ScheduleStatusCalculator(app, schedule).calculateStatuses()
        val today = CalendarUtils.getIndexForDayOfWeek(midnight.get(Calendar.DAY_OF_WEEK))
        return week[today].map { it.status }
    }
}
