package com.solveren.foodlogging.mealpicker

import com.solveren.android.calorific.foodlogging.FoodDay
import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Provides the food entries logged for a day, read from the table on the IO dispatcher. */

class FoodEntriesRepoImpl @Inject constructor(private val foodEntriesTable: FoodEntriesTable) : FoodEntriesRepo {
    override suspend fun getFoodDay(date: LocalDate): FoodDay {
        // The table read may block, so it runs on the IO dispatcher, not the caller's thread.
        return withContext(Dispatchers.IO) {
            foodEntriesTable.getFoodDay(date)
        }
    }
}
