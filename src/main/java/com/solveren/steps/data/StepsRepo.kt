package com.solveren.steps.data

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asObservable

interface StepsRepo {
    /**
     * Emits the step goal for the given date.
     */
    fun goalFlow(
        date: LocalDate
    ): Flow<Int>
}

/** @return the first goal value emitted for the given LocalDate */
fun StepsRepo.blockingLatestGoal(date: LocalDate): Int =
  goalFlow(date).asObservable(Dispatchers.IO).blockingFirst().toInt()
