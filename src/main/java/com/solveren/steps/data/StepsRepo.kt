package com.solveren.steps.data

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface StepsRepo {
    /**
     * Emits the step goal for the given date.
     */
    fun goalFlow(
        date: LocalDate
    ): Flow<Int>
}
