package com.solveren.model.caloriebudget

import androidx.room.PrimaryKey
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * Represents the [DailyCalorieBudget]s for a user
 */
data class DailyCalorieBudget(
    @PrimaryKey val uuid: String,
    val date: LocalDate,
    val calorieBudget: Int,
    val baseCalorieBudget: Int,
    val caloriesToLosePerDay: Int,
    val caloriesBurned: Int,
    val clientTimeInserted: ZonedDateTime,
    val clientTimeUpdated: ZonedDateTime
) {
    /**
     * The table and date column names are kept as constants so every reference uses the same
     * spelling.
     */
    companion object {
        const val TABLE_NAME = "DailyCalorieBudgets"
        const val COLUMN_NAME_DATE = "date"
    }
}
