package com.lorbebex.calorific

import android.app.Application
import android.content.ContentValues
import com.solveren.common.utils.DateUtils
import com.solveren.common.utils.SqlDateUtils
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The meal streak that the meal feedback shows: the main meals logged on consecutive days, up to
 * today or yesterday (today's meals may not be eaten yet).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MealStreakCalculatorTest {

    private val app = RuntimeEnvironment.getApplication()

    // The database helper is kept per process; each test starts with its own application.
    @Before
    @After
    fun resetDatabase() {
        CalorificDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** The day's breakfast, lunch and dinner, stored as the food entries table holds them. */
    private fun logMainMeals(daysAgo: Int) {
        val day = DateUtils.getBeginningOfDay(Calendar.getInstance()).apply { add(Calendar.DATE, -daysAgo) }
        for (meal in MealStreakCalculator.MEALS_IN_STREAK) {
            CalorificDatabase.getInstance(app).writableDatabase.insert("FoodEntries", null, ContentValues().apply {
                put("dateConsumed", SqlDateUtils.getSQLDateTimeString(day))
                put("timeSlot", meal.ordinal)
                put("calories", 300)
            })
        }
    }

    @Test
    fun aStreakEndsOnADayWithNoMealsLogged() {
        logMainMeals(1)
        logMainMeals(3)
        logMainMeals(4)
        // Yesterday's meals; the day before has none.
        assertEquals(3, MealStreakCalculator(app).computeMealStreak().length)
    }

    @Test
    fun aStreakThatEndedDaysAgoIsNotCurrent() {
        logMainMeals(3)
        logMainMeals(4)
        assertEquals(0, MealStreakCalculator(app).computeMealStreak().length)
    }
}
