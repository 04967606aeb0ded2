/*
 * Drives the meal reminders settings view model's store and checks the alarms held by the app's
 * alarm manager. The store comes from a never-started activity injected by the meal reminders
 * component and is sent Initialize as soon as it is built. pickLunchTime waits for the loaded
 * settings, turns lunch on, sends the picked time, and waits until the state shows lunch enabled.
 * The tests then read the scheduled alarms through the alarm manager, which is taken from the same
 * app component the reminders component depends on.
 */
package com.solveren.mealreminders.settings

import android.app.Application
import android.provider.Settings
import com.solveren.common.android.configuration.AppConfiguration
import com.solveren.common.android.configuration.NoomAppConfiguration
import com.solveren.di.DaggerAppComponent
import com.solveren.mealreminders.di.DaggerMealRemindersComponent
import com.solveren.mealreminders.settings.MealRemindersSettingsAction.Initialize
import com.solveren.mealreminders.settings.MealRemindersSettingsAction.TimePicked
import com.solveren.mealreminders.settings.MealRemindersSettingsAction.Toggle
import com.solveren.reminders.assertRingsAt
import com.solveren.reminders.firstRing
import com.solveren.reminders.waitOnMain
import com.solveren.timeslot.TimeSlot.MealTimeSlot.Lunch
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The meal reminders settings screen, its view model as the meal reminders component injects it:
 * a time picked for a meal turns its reminder on for the next time it comes round; turned off, the
 * reminder's alarm is gone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MealRemindersSettingsReducerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val component = DaggerAppComponent.builder().application(app).build()

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The app's configuration (its analytics keys), which the application sets at its start.
        if (AppConfiguration.get() == null) AppConfiguration.initialize(NoomAppConfiguration())
    }

    /**
     * This is the same component the meal reminders component is built on.
     */
    private val alarmManager = component.alarmManager()
    private val store = MealRemindersSettingsActivity()
        .also { DaggerMealRemindersComponent.builder().dependencies(component).build().inject(it) }
        .viewModels.build().create(MealRemindersSettingsViewModel::class.java).store
        .apply { send(Initialize) }

    /**
     * Returns null until the state is Content. single throws if lunch appears zero times or more
     * than once.
     */
    private fun lunch() = (store.state.value as? MealRemindersSettingsState.Content)?.reminders?.single { it.slot == Lunch }

    private fun pickLunchTime(time: LocalDateTime) {
        // Toggle takes the loaded reminder as its argument, so the settings must be loaded first.
        waitOnMain("the settings loaded") { lunch() != null }
        store.send(Toggle(lunch()!!, isToggledOn = true))
        store.send(TimePicked(Lunch, time.toLocalTime()))
        // Alarms are checked only after the state reports lunch enabled.
        waitOnMain("the reminder saved") { lunch()?.isEnabled == true }
    }

    @Test
    fun aPickedTimeTurnsTheMealsReminderOn() {
        // Truncation zeroes the seconds, so the expected time matches the minute-level time the
        // picker receives.
        val inAnHour = LocalDateTime.now().plusHours(1).truncatedTo(ChronoUnit.MINUTES)
        pickLunchTime(inAnHour)

        assertRingsAt(inAnHour, alarmManager.firstRing())
    }

    @Test
    fun aTimeAlreadyPastTodayRingsFirstTomorrow() {
        // The next lunch is tomorrow at that time. For example, at 14:30 the picked 13:30 rings
        // tomorrow at 13:30. Just after midnight, at 00:30, "an hour ago" is yesterday at 23:30,
        // and adding a day still gives the right ring time of today at 23:30.
        val anHourAgo = LocalDateTime.now().minusHours(1).truncatedTo(ChronoUnit.MINUTES)
        pickLunchTime(anHourAgo)

        assertRingsAt(anHourAgo.plusDays(1), alarmManager.firstRing())
    }

    @Test
    fun aReminderTurnedOffRingsNoMore() {
        // The exact time is never compared in this test, so it is not truncated.
        pickLunchTime(LocalDateTime.now().plusHours(1))
        store.send(Toggle(lunch()!!, isToggledOn = false))
        waitOnMain("the reminder off") { lunch()?.isEnabled == false }

        // This checks that no alarm at all is scheduled, not only lunch's.
        assertTrue(shadowOf(alarmManager).scheduledAlarms.isEmpty())
    }
}
