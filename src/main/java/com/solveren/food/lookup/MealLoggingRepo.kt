/*
 * Declares the operations for searching foods and for logging, replacing and removing meal entries
 * by date and time slot. Every method except getNumberOfItemsInMeal suspends, so callers need a
 * coroutine; getNumberOfItemsInMeal is a plain synchronous call.
 */
package com.solveren.food.lookup

import com.solveren.android.foodlogging.fooddatabase.DisplayableSearchResult
import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource
import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.food.model.Edible
import com.solveren.timeslot.TimeSlot
import java.time.LocalDate

interface MealLoggingRepo {
    suspend fun search(query: String, date: LocalDate, timeSlot: TimeSlot): List<DisplayableSearchResult>
    suspend fun logSearchResult(displayableSearchResult: DisplayableSearchResult, timeSlot: TimeSlot, date: LocalDate)
    suspend fun logEdibleForDate(edible: Edible, timeSlot: TimeSlot, date: LocalDate)
    /**
     * The result is nullable, so callers must handle a search result that yields no Edible.
     */
    suspend fun getEdibleFrom(displayableSearchResult: DisplayableSearchResult): Edible?
    suspend fun logFoodEntryForDate(entry: FoodEntry, timeSlot: TimeSlot, date: LocalDate)
    suspend fun getDefaultSuggestedFoods(date: LocalDate, timeSlot: TimeSlot): List<DisplayableSearchResult>
    fun getNumberOfItemsInMeal(date: LocalDate, timeSlot: TimeSlot): Int
    /**
     * The result is nullable, so callers must handle a barcode with no matching source.
     */
    suspend fun findByBarcode(barcode: String): FoodLoggingSource?
    suspend fun isFullDatabaseAvailable(): Boolean
    suspend fun replaceEntryWithEdible(edible: Edible, foodEntry: FoodEntry)
    suspend fun removeFoodEntry(entry: FoodEntry)
}
