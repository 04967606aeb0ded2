package com.solveren.food

import com.solveren.datasync.model.foodlogging.FoodConsumptionTime
import com.solveren.timeslot.TimeSlot
import com.solveren.timeslot.TimeSlot.MealTimeSlot
import java.time.LocalDate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A meal streak is a range of meal times; the meal feedback checks that the meal just logged lies
 * in it before it shows the streak.
 */
class MealStreakKtTest {

    private val today = LocalDate.of(2024, 3, 14)

    @Test
    fun aStreakSpanningDaysContainsTheMealsBetweenItsEnds() {
        // From lunch two days ago up to this morning's breakfast.
        val streak = FoodConsumptionTime<MealTimeSlot>(today.minusDays(2), MealTimeSlot.Lunch)..
            FoodConsumptionTime<MealTimeSlot>(today, MealTimeSlot.Breakfast)

        assertTrue(streak.contains(FoodConsumptionTime<TimeSlot>(today, MealTimeSlot.Breakfast)))
        assertTrue(streak.contains(FoodConsumptionTime<TimeSlot>(today.minusDays(1), MealTimeSlot.Dinner)))
        assertFalse(streak.contains(FoodConsumptionTime<TimeSlot>(today.minusDays(2), MealTimeSlot.Breakfast)))
        assertFalse(streak.contains(FoodConsumptionTime<TimeSlot>(today, MealTimeSlot.Lunch)))
    }
}
