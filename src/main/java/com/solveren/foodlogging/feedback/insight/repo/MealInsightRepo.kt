package com.solveren.foodlogging.feedback.insight.repo

import com.solveren.timeslot.TimeSlot
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface MealInsightRepo {
    /**
     * The returned flow may be null; callers must handle that too.
     */
    suspend fun generateInsight(timeSlot: TimeSlot, date: LocalDate, analyticsId: String? = null): Flow<MealInsightData>?
}
