package com.solveren.calorie

import com.solveren.calorie.sql.DailyCalorieBudgets
import com.solveren.calorie.sql.DailyCalorieBudgetsQueries
import com.solveren.coroutines.mapToList
import com.solveren.coroutines.mapToOneOrNull
import com.solveren.coroutines.toFlow
import com.solveren.datasync.DataSyncOperationRepo
import com.solveren.datasync.SyncedTable2
import com.solveren.datasync.model.CrudOperation
import com.solveren.datasync.model.caloriebudget.DailyCalorieBudget
import com.solveren.datasync.model.caloriebudget.DailyCalorieBudgetDataSyncOperation
import com.solveren.system.Clock
import com.solveren.util.coroutines.IoSupervisor
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.shareIn
import kotlin.ranges.ClosedRange

/**
 * Because this is a singleton, every user of the repository shares one per-date flow cache.
 */
@Singleton
class CalorieBudgetSqlDelightRepository @Inject constructor(
    private val calorieBudgetsQueries: DailyCalorieBudgetsQueries,
    @IoSupervisor private val scope: CoroutineScope,
    private val syncOperationRepo: DataSyncOperationRepo,
    private val clock: Clock,
) : SyncedTable2<DailyCalorieBudget>(DailyCalorieBudgetDataSyncOperation::class.java),
    CalorieBudgetRepository {

    private val budgetUpdatesCache = ConcurrentHashMap<LocalDate, Flow<DailyCalorieBudget?>>()

    override fun calorieBudgetUpdates(date: LocalDate): Flow<DailyCalorieBudget?> {
        // A new pipeline is built only when the date has no cache entry. replay = 1 gives late
        // subscribers the latest row at once, and replayExpirationMillis = 0 drops that row when
        // sharing stops.
        return budgetUpdatesCache.getOrPut(date) {
            SingleBudgetFlow(
                upstream = calorieBudgetsQueries.getByDate(date)
                    .toFlow()
                    .mapToOneOrNull()
            ).onCompletion {
                // Runs when collection inside shareIn ends, for example 1000 ms after the last
                // subscriber leaves. Removing the entry makes the next call for that date build a
                // fresh pipeline.
                budgetUpdatesCache.remove(date)
            }.shareIn(
                scope,
                SharingStarted.WhileSubscribed(stopTimeoutMillis = 1000, replayExpirationMillis = 0),
                replay = 1,
            )
        }
    }

    /**
     * This flow is not cached, and both start and endInclusive are included in the query.
     */
    override fun calorieBudgetUpdates(range: ClosedRange<LocalDate>): Flow<List<DailyCalorieBudget>> {
        return RangeBudgetsFlow(
            upstream = calorieBudgetsQueries.getInRange(range.start, range.endInclusive)
                .toFlow()
                .mapToList()
        )
    }

    /**
     * Deletes rows only; unlike upsert, it queues no sync operation.
     */
    override suspend fun clear() {
        calorieBudgetsQueries.clear()
    }

    override suspend fun upsert(calorieBudget: DailyCalorieBudget) {
        // Goes through the per-date cache, so an already active shared flow may answer with its
        // replayed row instead of a new query.
        val current = calorieBudgetUpdates(calorieBudget.date).first()

        if (current == null) {
            // No budget found for the given date. this is great, we can insert it right away
            storeAndSync(calorieBudget)
            return
        }

        // For example, if the stored time is 100, an incoming time of 100 or 99 is rejected, and
        // only 101 or later goes on.
        if (current.clientTimeUpdated >= calorieBudget.clientTimeUpdated) {
            // Current budget exists and is newer than the provided one. We need to reject the update to avoid overriding
            // it with old data (e.g. from a sync operation).
            return
        }

        // At this point we know the budget we are trying to upsert is newer than the one we have in our storage, so we
        // may validate against it to see if anything has to be checked/synced.
        val effectiveBudget = calorieBudget.copy(
            uuid = current.uuid,
            clientTimeInserted = current.clientTimeInserted,
            clientTimeUpdated = current.clientTimeUpdated,
        )

        // The uuid and both timestamps were copied from current, so equality here means no other
        // field changed. In that case nothing is written or synced.
        if (effectiveBudget == current) {
            return
        }

        // Keeps the stored uuid and insert time but records the incoming update time.
        storeAndSync(effectiveBudget.copy(clientTimeUpdated = calorieBudget.clientTimeUpdated))
    }

    /**
     * Writes the row without queuing a sync. The arguments are positional, so they must follow the
     * query's parameter order.
     */
    override fun storeInternal(payload: DailyCalorieBudget) {
        payload.run {
            calorieBudgetsQueries.upsert(
                uuid,
                date,
                calorieBudget,
                baseCalorieBudget,
                caloriesToLosePerDay,
                caloriesBurned,
                clientTimeInserted,
                clientTimeUpdated,
                weightLossZoneLowerBound,
                weightLossZoneUpperBound,
                manualCalorieAdjustment,
            )
        }
    }

    /**
     * Row ids are stored as strings, so each UUID is converted first.
     */
    override fun deleteInternal(uuids: List<UUID>) =
        calorieBudgetsQueries.delete(uuids.map { it.toString() })

    private suspend fun storeAndSync(budget: DailyCalorieBudget) {
        storeInternal(budget)
        // Queued after the row is written and stamped with the clock's current time.
        // UUID.fromString throws if uuid is malformed, and by then the row is already stored.
        syncOperationRepo.insert(
            DailyCalorieBudgetDataSyncOperation(
                UUID.fromString(budget.uuid),
                CrudOperation.UPSERT,
                clock.zonedDateTime,
                budget,
            )
        )
    }
}

/**
 * Copies each column into the domain model by name, for both collectors.
 */
fun DailyCalorieBudgets.toDomain(): DailyCalorieBudget {
    return DailyCalorieBudget(
        uuid = uuid,
        date = date,
        manualCalorieAdjustment = manualCalorieAdjustment,
        calorieBudget = calorieBudget,
        baseCalorieBudget = baseCalorieBudget,
        caloriesToLosePerDay = caloriesToLosePerDay,
        caloriesBurned = caloriesBurned,
        clientTimeInserted = clientTimeInserted,
        clientTimeUpdated = clientTimeUpdated,
        weightLossZoneLowerBound = weightLossZoneLowerBound,
        weightLossZoneUpperBound = weightLossZoneUpperBound,
    )
}
