package com.solveren.service.readingstreaks

import android.app.Application
import android.provider.Settings
import com.solveren.common.android.configuration.AppConfiguration
import com.solveren.common.android.configuration.NoomAppConfiguration
import com.solveren.di.DaggerAppComponent
import com.solveren.userevents.ReadingStreak
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Reading streaks as the app's reading streaks initializer records them when a day's reading goal
 * is achieved (a streak's length, in the user's events) and when the streak is lost.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadingStreaksInitializerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val component = DaggerAppComponent.builder().application(app).build()

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The app's configuration (its analytics keys), which the application sets at its start.
        if (AppConfiguration.get() == null) AppConfiguration.initialize(NoomAppConfiguration())
    }

    private val streaks = component.readingStreaksInitializer()
    private val now = ZonedDateTime.now()

    @Test
    fun aStreakCountsTheDaysInARowAndRestartsAfterAMissedDay() {
        // The goal achieved four and three days ago, missed two days ago, achieved yesterday and today.
        val days = listOf(4L, 3L, 1L, 0L).map { now.minusDays(it) }
        runBlocking { with(streaks) { days.forEach { saveStreakAchieved(it) } } }

        val recorded = runBlocking {
            component.userEventsRepo().events(ReadingStreak.Achieved::class.java, days.first().toLocalDate()..now.toLocalDate()).first()
        }
        assertEquals(days.map { it.toLocalDate() }.zip(listOf(1, 2, 1, 2)),
            recorded.sortedBy { it.time }.map { it.time.toLocalDate() to it.streakLength.value })
    }

    @Test
    fun aLostStreakIsRecordedOnceADay() = runBlocking {
        with(streaks) {
            assertTrue(ReadingStreak.Lost(now).saveIfNotSavedAlready())
            assertFalse(ReadingStreak.Lost(now.plusSeconds(1)).saveIfNotSavedAlready())
        }
    }
}
