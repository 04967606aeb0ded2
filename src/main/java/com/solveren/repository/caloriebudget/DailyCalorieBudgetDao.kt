package com.solveren.repository.caloriebudget

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.solveren.model.caloriebudget.DailyCalorieBudget

import io.reactivex.Flowable

import org.threeten.bp.LocalDate

@Dao
abstract class DailyCalorieBudgetDao {

    /**
     * Default ABORT conflict strategy: inserting an existing key throws.
     */
    @Insert
    abstract fun insert(calorieBudget: DailyCalorieBudget)

    @Update
    abstract fun update(calorieBudget: DailyCalorieBudget)

    /**
     * Insert a [DailyCalorieBudget], ignoring the insertion on a conflict.
     *
     * @param calorieBudget the [DailyCalorieBudget] to insert
     * @return the row id of the inserted [DailyCalorieBudget]
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertIgnore(calorieBudget: DailyCalorieBudget): Long

    /**
     * Insert or update the budget in the local table depending on if there is a calorie budget insertion for that date.
     *
     * @param dailyCalorieBudget the [DailyCalorieBudget].
     */
    @Transaction
    open fun upsert(
        dailyCalorieBudget: DailyCalorieBudget,
        store: (DailyCalorieBudget) -> Unit,
    ) {
        // The lookup and the call to store run inside one Room transaction.
        val existingDailyCalorieBudget = getBudgetForDate(dailyCalorieBudget.date)
        // For an existing date only a strictly newer clientTimeUpdated replaces it; an equal or
        // older budget is ignored.
        if (existingDailyCalorieBudget == null) {
            // No existing budget, so just store this one
            store(dailyCalorieBudget)
        } else if (existingDailyCalorieBudget.clientTimeUpdated < dailyCalorieBudget.clientTimeUpdated) {
            // Replace an older budget, keeping its uuid and insertion time
            store(
                dailyCalorieBudget.copy(
                    uuid = existingDailyCalorieBudget.uuid,
                    clientTimeInserted = existingDailyCalorieBudget.clientTimeInserted
                )
            )
        }
    }

    /**
     * Same query as getBudgetForDate, but as a Flowable that re-emits when the table changes.
     */
    @Query("SELECT * FROM ${DailyCalorieBudget.TABLE_NAME} WHERE ${DailyCalorieBudget.COLUMN_NAME_DATE} = :date")
    abstract fun calorieBudgetUpdates(date: LocalDate): Flowable<DailyCalorieBudget>

    @Query("SELECT * FROM ${DailyCalorieBudget.TABLE_NAME} WHERE ${DailyCalorieBudget.COLUMN_NAME_DATE} = :date")
    abstract fun getBudgetForDate(date: LocalDate): DailyCalorieBudget?

    @Query("SELECT * FROM ${DailyCalorieBudget.TABLE_NAME} WHERE ${DailyCalorieBudget.COLUMN_NAME_DATE} BETWEEN :startDate AND :endDate")
    abstract fun getBudgetsForDateRange(
        startDate: LocalDate,
        endDate: LocalDate,
    ): List<DailyCalorieBudget>

    @Query("DELETE FROM ${DailyCalorieBudget.TABLE_NAME}")
    abstract fun clearTable()

    /**
     * EXISTS yields 0 or 1 and stops at the first row found.
     */
    @Query("SELECT EXISTS (SELECT * FROM ${DailyCalorieBudget.TABLE_NAME})")
    abstract fun hasRows(): Boolean
}
