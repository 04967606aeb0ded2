/*
 * Stores program progress entries in a local table and queues each app-side write for data sync.
 * Synced payloads come in through storeInternal and deleteInternal. store reads the program start
 * date, finds the newest entry from that date through the given day, and writes only when the
 * progress has changed. Each write inserts a new row with a random UUID instead of editing the
 * earlier one.
 */
package com.solveren.program

import arrow.core.Option
import com.solveren.datasync.DataSyncOperationRepo
import com.solveren.datasync.SyncedTable2
import com.solveren.model.datasync.operation.ProgramProgressDataSyncOperation
import com.solveren.program.data.program.ProgramProgressSql
import com.solveren.program.data.sql.ProgramProgressQueries
import com.solveren.system.Clock
import com.solveren.util.rx.mapToOption
import com.solveren.util.time.atEndOfDay
import com.squareup.moshi.Moshi
import com.squareup.sqldelight.runtime.rx.asObservable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import javax.inject.Inject
import kotlin.ranges.ClosedRange

class ProgramProgressRepoImpl @Inject constructor(
    private val moshi: Moshi,
    private val clock: Clock,
    private val progressDb: ProgramProgressQueries,
    internal val programRepo: ProgramRepo,
    private val syncQueue: DataSyncOperationRepo
) : ProgramProgressRepo, SyncedTable2<ProgramProgressDataSyncOperation.Payload>(
    ProgramProgressDataSyncOperation::class.java
) {

    /**
     * Takes payloads from the sync layer, turns them into a row with asSql and upserts it, with no
     * sync operation queued back.
     */
    override fun storeInternal(
        payload: ProgramProgressDataSyncOperation.Payload
    ) = storeInternal(payload.asSql(moshi))

    private fun storeInternal(data: ProgramProgressSql) {
        progressDb.upsert(data.uuid, data.programId, data.payload, data.timeCreated, data.timeUpdated)
    }

    /**
     * Returns the latest progress for the given period, as an empty Option if none found.
     */
    private fun getLatest(inRange: ClosedRange<LocalDate>): Single<Option<ProgramProgressSql>> =
        progressDb.getLatest(
            inRange.start.atStartOfDay(ZoneId.systemDefault()),
            inRange.endInclusive.atEndOfDay(ZoneId.systemDefault()),
            ::ProgramProgressSql
        ).asObservable().mapToOption().firstOrError()

    private suspend fun upsert(progress: ProgramProgress, programId: ProgramId) {
        // Both timestamps use one clock reading, so a new entry's created and updated times are
        // equal.
        val now = clock.zonedDateTime
        val entry = ProgramProgressSql(ProgramProgressUuid(UUID.randomUUID()), programId, progress, now, now)
        storeInternal(entry)
        // The row is written locally first, and the queued operation reuses its UUID and
        // timestamps.
        syncQueue.insert(entry.asUpsert(moshi))
    }

    override suspend fun clear() {
        progressDb.clear()
    }

    override fun deleteInternal(uuids: List<UUID>) {
        progressDb.delete(uuids.map { ProgramProgressUuid(it) })
    }

    /**
     * The range covers whole days in the system zone. For example, storing the same anchor twice
     * for one date finds the first entry and emits Unit without adding a second row.
     */
    override fun store(progress: ProgramProgress, forDate: LocalDate): Single<Unit> {
        return programRepo.getStartDateOrError()
            .firstOrError()
            .flatMap { (startDate) -> getLatest(startDate..forDate) }
            .flatMap { previousProgress ->
                if (previousProgress.orNull()?.payload == progress) Single.just(Unit)
                else rxSingle(Dispatchers.Unconfined) {
                    // With no program id, nothing is written and the Single still emits Unit.
                    val programId = programRepo.programId() ?: return@rxSingle
                    upsert(progress, programId)
                }
            }
    }
}
