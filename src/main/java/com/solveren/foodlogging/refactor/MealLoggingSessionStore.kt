/*
 * Holds the current meal logging session, a random id plus meal date, starting on the clock's
 * date. It changes only through newMealLoggingSession.
 */
package com.solveren.foodlogging.refactor

import com.solveren.system.Clock
import java.time.LocalDate
import java.util.UUID

class MealLoggingSessionStore(clock: Clock) {

    var mealLoggingSession = MealLoggingSession(date = clock.date)
        private set

    fun newMealLoggingSession(mealDate: LocalDate) {
        mealLoggingSession = MealLoggingSession(date = mealDate)
    }

    data class MealLoggingSession(
        val id: UUID = UUID.randomUUID(),
        val date: LocalDate,
    )
}
