package com.solveren.reminders

import android.app.AlarmManager
import android.app.Application
import android.os.Looper
import android.provider.Settings
import com.solveren.common.android.configuration.AppConfiguration
import com.solveren.common.android.configuration.NoomAppConfiguration
import com.solveren.di.DaggerAppComponent
import com.solveren.program.config.ReminderType
import com.solveren.ui.reminders.RemindersViewModel
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The alarm's first ring. */
internal fun AlarmManager.firstRing(): LocalDateTime =
    LocalDateTime.ofInstant(Instant.ofEpochMilli(shadowOf(this).scheduledAlarms.single().triggerAtMs), ZoneId.systemDefault())

/** An alarm set for [expected] rings within [slackSeconds] of it (a quarter hour is spread by up to 210 s). */
internal fun assertRingsAt(expected: LocalDateTime, actual: LocalDateTime, slackSeconds: Long = 210) =
    assertTrue("rings at $actual, set for $expected", Duration.between(expected, actual).abs().seconds <= slackSeconds)

/** Runs the main looper (the view model's effects) until [condition] holds. */
internal fun waitOnMain(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/**
 * The reminders screen (its view model and reducer, on the app's reminders repository): a reminder
 * turned on or given a time rings daily at that time, from the next time it comes round; turned
 * off, its alarm is gone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemindersReducerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val component = DaggerAppComponent.builder().application(app).build()
    private val alarmManager = component.alarmManager()

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The app's configuration (its analytics keys), which the application sets at its start.
        if (AppConfiguration.get() == null) AppConfiguration.initialize(NoomAppConfiguration())
    }

    private val store = RemindersViewModel(
        RemindersReducer(component.remindersRepo(), component.programConfigRepo()),
        component.runner(),
    ).store.apply {
        send(Event.DataLoaded(runBlocking { component.remindersRepo().reminders(listOf(ReminderType.Mood)) }))
    }

    private fun mood() = (store.state.value as? State.Content)?.reminders?.single()

    private fun setTime(time: LocalDateTime) {
        store.send(Event.TimePressed(ReminderType.Mood))
        store.send(Event.TimePicked(time.toLocalTime()))
        waitOnMain("the time saved") { mood()?.time == time.toLocalTime() }
    }

    @Test
    fun aReminderTurnedOnRingsDailyAtItsTime() {
        val inAnHour = LocalDateTime.now().plusHours(1).truncatedTo(ChronoUnit.MINUTES)
        setTime(inAnHour)
        store.send(Event.ReminderOn(ReminderType.Mood))
        waitOnMain("the reminder on") { mood()?.isEnabled == true }

        assertRingsAt(inAnHour, alarmManager.firstRing())
        assertEquals(AlarmManager.INTERVAL_DAY, shadowOf(alarmManager).scheduledAlarms.single().intervalMs)
    }

    @Test
    fun aTimeAlreadyPastTodayRingsFirstTomorrow() {
        store.send(Event.ReminderOn(ReminderType.Mood))
        waitOnMain("the reminder on") { mood()?.isEnabled == true }
        val anHourAgo = LocalDateTime.now().minusHours(1).truncatedTo(ChronoUnit.MINUTES)
        setTime(anHourAgo)

        assertRingsAt(anHourAgo.plusDays(1), alarmManager.firstRing())
    }

    @Test
    fun aReminderTurnedOffRingsNoMore() {
        store.send(Event.ReminderOn(ReminderType.Mood))
        waitOnMain("the reminder on") { mood()?.isEnabled == true }
        store.send(Event.ReminderOff(ReminderType.Mood))
        waitOnMain("the reminder off") { mood()?.isEnabled == false }

        assertTrue(shadowOf(alarmManager).scheduledAlarms.isEmpty())
        assertEquals(false, runBlocking { component.remindersRepo().reminders(listOf(ReminderType.Mood)) }.single().isEnabled)
    }
}
