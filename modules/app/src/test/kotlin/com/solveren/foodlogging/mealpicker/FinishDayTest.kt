/*
 * Checks that confirming the skip on the meal picker, with breakfast already logged, skips the
 * main meals left open and leaves the snacks open. An entry is logged at breakfast through the app
 * component's food-logging controller. A picker fragment is then injected, through the
 * food-logging component built on that same app component, only to reach its reducer. The reducer
 * runs once on a state that holds today's food day read after the logging. The result is read back
 * from the food entries table, not from the reducer's output.
 */
package com.solveren.foodlogging.mealpicker

import android.app.Application
import android.os.Bundle
import android.provider.Settings
import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.di.DaggerAppComponent
import com.solveren.food.FoodType
import com.solveren.foodlogging.DaggerFoodLoggingComponent
import com.solveren.tea.effects.EffectBuilder
import com.solveren.timeslot.TimeSlot
import java.time.LocalDate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Finishing today on the meal picker (its reducer, as MealPickerFragment is injected with it) while
 * some meals are still open: the user confirms skipping the open main meals the picker lists.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FinishDayTest {

    private val app = RuntimeEnvironment.getApplication()
    private val component = DaggerAppComponent.builder().application(app).build()

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    @Test
    fun skippingTheOpenMainMealsLeavesTheSnacksOpen() {
        // A green-typed entry; only its type and two numeric fields are set, and the remaining
        // arguments are null.
        val apple = FoodEntry.getFoodEntry(null, null, null, FoodType.Green, null, null, null, 350, 1.0, null, null, null)
        // The cast gives the bare null argument the Bundle? type. Logging at breakfast makes it
        // the only meal with food, so the meals after it are the open ones.
        component.foodLoggingControllerFactory().create(TimeSlot.MealTimeSlot.Breakfast, null as Bundle?)
            .logFoodEntry(apple, mapOf("name" to "Apple"))
        val picker = MealPickerFragment()
        // Injection fills picker.reducer; the fragment is never attached or shown.
        DaggerFoodLoggingComponent.builder().dependencies(component).context(app).build().inject(picker)
        val today = LocalDate.now()
        // The state must be built after the logging, because it carries a snapshot of the day that
        // includes the breakfast entry.
        val state = MealPicker.State(date = today, foodDay = component.foodEntriesTable().getFoodDay(today))

        // reduce is called with the reducer and the effect builder as receivers; its returned
        // state and effects are dropped.
        with(picker.reducer) { EffectBuilder<MealPicker.Action>().reduce(state, MealPicker.Action.SkipMealConfirmedClicked) }

        val day = component.foodEntriesTable().getFoodDay(today)
        assertTrue(day.isSkippedMeal(TimeSlot.MealTimeSlot.Lunch))
        assertFalse(day.isSkippedMeal(TimeSlot.SnackTimeSlot.AfternoonSnack))
    }
}
