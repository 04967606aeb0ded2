/*
 * Builds the app's Dagger graph over a plain Application under Robolectric and logs food through a
 * FoodLoggingController for today's lunch. It then reads the outcome back through the food entries
 * table from the same component, so writes and reads share one graph. RecentlyLoggedFoodCache is
 * the one other reader checked, and it must be obtained before logging so that it sees the new
 * food.
 */
package com.solveren.foodlogging

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.di.DaggerAppComponent
import com.solveren.food.FoodType
import com.solveren.timeslot.TimeSlot
import java.util.UUID
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Food logging as the food screens do it (a FoodLoggingController from the app's factory, for one
 * meal of today) and the day's logged calories as the meal picker reads them (the food entries
 * table's food day).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FoodLoggingControllerTest {

    /**
     * Property initializers and the init block run in declaration order, so the Android id is set
     * after the component is built but before any test method runs.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val component = DaggerAppComponent.builder().application(app).build()
    private val lunch = TimeSlot.MealTimeSlot.Lunch

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    /**
     * Each call makes a new controller for lunch with no saved state.
     */
    private fun lunchController() = component.foodLoggingControllerFactory().create(lunch, null as Bundle?)

    /**
     * A green food of 350 calories at an amount of 1.0, with every other field null; the calorie
     * totals below follow from these two numbers.
     */
    private fun apple() = FoodEntry.getFoodEntry(null, null, null, FoodType.Green, null, null, null, 350, 1.0, null, null, null)

    @Test
    fun loggedFoodCountsInTheDaysCalories() {
        lunchController().logFoodEntry(apple(), mapOf("name" to "Apple"))

        val day = component.foodEntriesTable().getTodaysFoodDay()
        // One entry of 350 calories at amount 1.0 gives a day total of 350.
        assertEquals(350, day.totalCalories)
        assertEquals(1, day.getFoodEntriesForTimeSlot(lunch).size)
    }

    @Test
    fun loggingFoodIntoASkippedMealClearsTheSkip() {
        val controller = lunchController()
        // The skip marker is logged first, so the entry that follows has to clear it.
        controller.logSkippedMealMarker()
        controller.logFoodEntry(apple(), mapOf("name" to "Apple"))

        val day = component.foodEntriesTable().getTodaysFoodDay()
        assertFalse(day.isSkippedMeal(lunch))
        assertEquals(1, day.getFoodEntriesForTimeSlot(lunch).size)
    }

    @Test
    fun aDayWithSeveralMainMealEntriesCountsOnce() {
        val controller = lunchController()
        controller.logFoodEntry(apple(), mapOf("name" to "Apple"))
        controller.logFoodEntry(apple(), mapOf("name" to "Apple"))

        // Two lunch entries on the same date still count as one date with a non-snack meal.
        assertEquals(1, component.foodEntriesTable().numberOfFoodDayDatesWithNonSnackMeals)
    }

    @Test
    fun aRemovedCustomFoodLeavesTheRecentFoods() {
        var cache: RecentlyLoggedFoodCache? = null
        // The cache comes back through a callback, so the loop idles the main looper until it
        // arrives. The loop has no time limit, so a cache that is never delivered leaves the test
        // hanging.
        RecentlyLoggedFoodCache.requestInstance(app, component.foodEntriesTable(), component.experimentService()) { cache = it }
        while (cache == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val stew = UUID.randomUUID()
        val controller = lunchController()
        // The returned row id is what removeFoodEntryByRowId takes below.
        val rowId = controller.logFoodFromMasterOrCustomFood(
            FoodType.Green, null, null, stew, 350, 1.0, mutableMapOf("name" to "Stew"), JSONObject()
        )
        assertTrue(cache!!.isInCache(stew))

        // Removing the only entry for the food must also drop it from the recent foods cache.
        controller.removeFoodEntryByRowId(rowId)
        assertFalse(cache!!.isInCache(stew))
    }
}
