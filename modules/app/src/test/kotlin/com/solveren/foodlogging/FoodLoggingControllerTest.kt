package com.solveren.foodlogging

import android.app.Application
import android.os.Bundle
import android.provider.Settings
import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.di.DaggerAppComponent
import com.solveren.food.FoodType
import com.solveren.timeslot.TimeSlot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Food logging as the food screens do it (a FoodLoggingController from the app's factory, for one
 * meal of today) and the day's logged calories as the meal picker reads them (the food entries
 * table's food day).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FoodLoggingControllerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val component = DaggerAppComponent.builder().application(app).build()
    private val lunch = TimeSlot.MealTimeSlot.Lunch

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    private fun lunchController() = component.foodLoggingControllerFactory().create(lunch, null as Bundle?)

    private fun apple() = FoodEntry.getFoodEntry(null, null, null, FoodType.Green, null, null, null, 350, 1.0, null, null, null)

    @Test
    fun loggedFoodCountsInTheDaysCalories() {
        lunchController().logFoodEntry(apple(), mapOf("name" to "Apple"))

        val day = component.foodEntriesTable().getTodaysFoodDay()
        assertEquals(350, day.totalCalories)
        assertEquals(1, day.getFoodEntriesForTimeSlot(lunch).size)
    }

    @Test
    fun loggingFoodIntoASkippedMealClearsTheSkip() {
        val controller = lunchController()
        controller.logSkippedMealMarker()
        controller.logFoodEntry(apple(), mapOf("name" to "Apple"))

        val day = component.foodEntriesTable().getTodaysFoodDay()
        assertFalse(day.isSkippedMeal(lunch))
        assertEquals(1, day.getFoodEntriesForTimeSlot(lunch).size)
    }
}
