package com.solveren.highfives

import kotlinx.coroutines.flow.Flow
import java.time.LocalDate

interface ReceivedHighFivesRepo {
    /**
     * Returns the high fives for one date as a Flow; null when none are stored for that date.
     */
    fun highFives(forDate: LocalDate): Flow<ReceivedHighFives?>

    fun setHighFives(forDate: LocalDate, highFives: ReceivedHighFives)
}
