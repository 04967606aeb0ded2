package com.solveren.repository.caloriebudget

import android.content.Context

import com.solveren.android.common.sqlite.SimpleAndroidSQLiteWrapper
import com.solveren.android.datasync.SyncedTable
import com.solveren.model.caloriebudget.DailyCalorieBudget
import com.solveren.model.caloriebudget.DailyCalorieBudgetDataSyncOperation
import com.solveren.model.datasync.operation.CrudOperation
import com.solveren.model.datasync.operation.DataSyncOperation
import com.solveren.repository.database.AppDatabase
import com.solveren.repository.database.RoomDatabaseSQLiteWrapper
import com.solveren.util.asUUID
import com.lorbebex.noom.trainer.database.NoomDatabase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * DB and API service layer for daily calorie budget calculations.
 */
@Singleton
class CalorieBudgetRepository @Inject constructor(
    context: Context,
    private val appDatabase: AppDatabase,
) : SyncedTable<DailyCalorieBudget>(
    context,
    RoomDatabaseSQLiteWrapper(appDatabase.openHelper),
    SimpleAndroidSQLiteWrapper(
        NoomDatabase.getInstance(context).writableDatabase
    ),
) {

    override fun getTableName(): String {
        return "DailyCalorieBudgets"
    }

    override fun getDataSyncOperationClass(): Class<out DataSyncOperation<DailyCalorieBudget>> {
        return DailyCalorieBudgetDataSyncOperation::class.java
    }

    override fun createDataSyncOperation(
        uuid: UUID,
        crudOperation: CrudOperation,
        operationTime: ZonedDateTime,
        payload: DailyCalorieBudget?
    ): DataSyncOperation<*> {
        return DailyCalorieBudgetDataSyncOperation(
            uuid,
            crudOperation,
            operationTime,
            payload
        )
    }

    /**
     * Always a plain insert with Room's default ABORT strategy, so a row that conflicts with an
     * existing key makes it throw. Upsert picks the uuid before it gets here.
     */
    override fun storeInternal(
        dailyCalorieBudget: DailyCalorieBudget,
        isFromDataSync: Boolean,
        vararg params: Any
    ) {
        dailyCalorieBudgetDao.insert(dailyCalorieBudget)
    }

    /**
     * Fetched from the database on first use rather than at construction.
     */
    private val dailyCalorieBudgetDao: DailyCalorieBudgetDao by lazy {
        appDatabase.dailyCalorieBudgetDao()
    }

    /**
     * Observe calorie budget changes. If the expected calorie budget for the day changes, this flowable will reflect
     * those changes.
     *
     * @param date The date for which to observe calorie budget changes.
     * @return a [Flowable] containing the [DailyCalorieBudget].
     */
    fun calorieBudgetUpdates(date: LocalDate): Flowable<DailyCalorieBudget> {
        // Re-emits whenever Room sees the table change. Emits nothing while no row exists for the
        // date, since the element type is non-null.
        return dailyCalorieBudgetDao.calorieBudgetUpdates(date)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Empty the DailyCalorieBudget table.
     *
     * @return a [Completable] indicating operation success.
     */
    fun clearTable(): Completable {
        // Deferred: nothing is deleted until subscription, and then on the io scheduler.
        return Completable.fromCallable {
            dailyCalorieBudgetDao.clearTable()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Retrieve the budget for the given date.
     *
     * @param date the date to query.
     * @return a [Maybe] containing the [DailyCalorieBudget] or an empty result if there is none for the given date.
     */
    fun getBudgetForDate(date: LocalDate): Maybe<DailyCalorieBudget> {
        // A null from the DAO makes the Maybe complete without a value rather than fail.
        return Maybe.fromCallable<DailyCalorieBudget> {
            dailyCalorieBudgetDao.getBudgetForDate(date)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Retrieve a list of calorie budgets for the given date range (inclusive).
     *
     * @param startDate the start date.
     * @param endDate the end date.
     * @return a [Single] list of [DailyCalorieBudget]. Could be empty if none are found for the given date range.
     */
    fun getBudgetsForDateRange(startDate: LocalDate, endDate: LocalDate): Single<List<DailyCalorieBudget>> {
        // If startDate is after endDate, BETWEEN matches nothing and the list is empty.
        return Single.fromCallable {
            dailyCalorieBudgetDao.getBudgetsForDateRange(startDate, endDate)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Check if the table is empty.
     *
     * @return a [Single] containing `true` if the table is empty, `false` otherwise.
     */
    fun isTableEmpty(): Single<Boolean> {
        return Single.fromCallable {
            !dailyCalorieBudgetDao.hasRows()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Upsert the given calorie budget. If there is a budget for the same date, it will be replaced only if the
     * timestamp of the [DailyCalorieBudget] is newer.
     *
     * @param calorieBudget a [DailyCalorieBudget]
     * @return a [Completable] indicating operation success.
     */
    fun upsert(calorieBudget: DailyCalorieBudget): Completable {
        return Completable.fromCallable {
            // Writes go through store(), keyed by the budget's own uuid, which on replacement is
            // the existing row's uuid. A budget that is not newer is dropped without error.
            dailyCalorieBudgetDao.upsert(calorieBudget) {
                store(it.uuid.asUUID(), it)
            }
        }.subscribeOn(Schedulers.io())
    }
}
