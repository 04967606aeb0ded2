package com.solveren.home.dataproviders

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * Provides data to display in the main card-based display.
 */
interface HomeItemProvider<T : HomeItem> {
    /**
     * Provide data to display in the main card-based display.
     *
     * @param forDate the date to show data for.
     */
    fun homeItems(forDate: LocalDate): Flow<List<T>>
}
