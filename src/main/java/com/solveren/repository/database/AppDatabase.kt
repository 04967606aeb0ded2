package com.solveren.repository.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.solveren.repository.caloriebudget.DailyCalorieBudgetDao
import com.solveren.model.caloriebudget.DailyCalorieBudget

/**
 * Bump version when DailyCalorieBudget changes; the builder adds no migrations, so Room cannot
 * open an older schema.
 */
@Database(
    entities = [
        DailyCalorieBudget::class
    ],
    version = 1,
    exportSchema = false
)
/**
 * Lets entities store LocalDate and ZonedDateTime columns as text.
 */
@TypeConverters(
    ThreeTenConverters::class
)
abstract class AppDatabase: RoomDatabase() {
    abstract fun dailyCalorieBudgetDao(): DailyCalorieBudgetDao
}
