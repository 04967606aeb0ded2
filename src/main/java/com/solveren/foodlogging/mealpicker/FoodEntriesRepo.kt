/*
 * Supplies a day's logged food entries for a given date.
 */
package com.solveren.foodlogging.mealpicker

import com.solveren.android.calorific.foodlogging.FoodDay
import java.time.LocalDate

interface FoodEntriesRepo {

    suspend fun getFoodDay(date: LocalDate): FoodDay
}
