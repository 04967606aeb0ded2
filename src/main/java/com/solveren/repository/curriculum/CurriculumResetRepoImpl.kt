/*
 * Keeps curriculum resets in a local SQL table and exposes them per program as flows of domain
 * resets, and each write also queues an UPSERT data sync operation carrying the row's fields.
 * Reads query rows for a program through the clock's current date, turn the query into a flow of
 * lists, pick one row, map it to a pending or applied reset, and run on the IO dispatcher. save
 * writes a pending row and then queues it; markApplied stamps the applied time, re-reads the row
 * and queues its stored values.
 */
package com.solveren.repository.curriculum

import com.solveren.coroutines.mapToList
import com.solveren.coroutines.toFlow
import com.solveren.curriculum.AppliedReset
import com.solveren.curriculum.CurriculumResetRepo
import com.solveren.curriculum.PendingReset
import com.solveren.datasync.DataSyncOperationRepo
import com.solveren.datasync.model.CrudOperation
import com.solveren.main.data.sql.CurriculumReset
import com.solveren.main.data.sql.CurriculumResetQueries
import com.solveren.main.data.sql.LatestAppliedForProgramThrough
import com.solveren.model.datasync.operation.CurriculumResetDataSyncOperation
import com.solveren.system.Clock
import com.solveren.util.coroutines.Io
import java.time.ZonedDateTime
import com.solveren.program.ProgramId
import com.solveren.curriculum.CurriculumResetUuid
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.solveren.curriculum.CurriculumReset as DomainCurriculumReset

class CurriculumResetRepoImpl @Inject constructor(
    private val curriculumResetDb: CurriculumResetQueries,
    private val syncQueue: DataSyncOperationRepo,
    private val clock: Clock,
    @Io private val ioDispatcher: CoroutineDispatcher,
) : CurriculumResetRepo {

    override fun nextPending(programId: ProgramId): Flow<PendingReset?> {
        return curriculumResetDb
            .latestForProgramThrough(
                clock.date,
                programId,
            )
            .toFlow()
            .mapToList()
            .map { it.firstPendingReset() }
            .map { reset -> reset?.let { it.toDomainModel() as PendingReset } }
            .flowOn(ioDispatcher)
    }

    /**
     * Sorts the resets by update time and returns the first one after the last applied reset.
     */
    private fun List<CurriculumReset>.firstPendingReset(): CurriculumReset? {
        // Example: rows updated at t1 (applied), t2 and t3 (both pending) keep t2 and t3, so t2 is
        // returned; if the newest row is applied the tail is empty and the result is null, and
        // pending rows older than an applied one are never chosen.
        return this.sortedBy { it.timeUpdated }
            .takeLastWhile { it.timeApplied == null }
            .firstOrNull()
    }

    override suspend fun save(time: ZonedDateTime, reset: PendingReset) {
        withContext(ioDispatcher) {
            // The new row gets a null applied time, so it reads back as pending, and its created
            // and updated times are both the given time.
            curriculumResetDb.upsert(
                reset.uuid,
                reset.programId,
                reset.date,
                reset.targetContentId,
                null,
                time,
                time,
            )
            // The payload repeats the values just upserted, so the synced copy matches the local
            // row.
            val op = CurriculumResetDataSyncOperation(
                reset.uuid.value,
                CrudOperation.UPSERT,
                time,
                with(reset) {
                    CurriculumResetDataSyncOperation.Payload(
                        uuid.value,
                        programId.value,
                        date,
                        targetContentId.value,
                        null,
                        time,
                        time,
                    )
                }
            )
            // Queued only after the local upsert in the same block, so a failing upsert leaves no
            // sync operation behind.
            syncQueue.insert(op)
        }
    }

    /**
     * Of the applied rows returned, the one with the latest timeUpdated wins.
     */
    override fun latestApplied(programId: ProgramId): Flow<AppliedReset?> {
        return curriculumResetDb
            .latestAppliedForProgramThrough(clock.date, programId)
            .toFlow()
            .mapToList()
            .map { list -> list.maxByOrNull { it.timeUpdated } }
            .map { reset -> reset?.let { it.toDomainModel() as AppliedReset } }
            .flowOn(ioDispatcher)
    }

    /**
     * Unlike nextPending, this takes the newest row by timeUpdated whatever its state, so it may
     * be pending or applied.
     */
    override fun latest(programId: ProgramId): Flow<DomainCurriculumReset?> {
        return curriculumResetDb
            .latestForProgramThrough(clock.date, programId)
            .toFlow()
            .mapToList()
            .map { list -> list.maxByOrNull { it.timeUpdated } }
            .map { it?.toDomainModel() }
            .flowOn(ioDispatcher)
    }

    override suspend fun markApplied(uuid: UUID, on: ZonedDateTime) {
        withContext(ioDispatcher) {
            // The update must come first so the row re-read below already carries the new applied
            // time in its payload.
            curriculumResetDb.markApplied(
                on,
                CurriculumResetUuid(uuid),
            )
            // If no row has this uuid, nothing is queued and the call returns quietly.
            val curriculumReset = curriculumResetDb.getById(CurriculumResetUuid(uuid)).executeAsOneOrNull() ?: return@withContext
            val op = CurriculumResetDataSyncOperation(
                uuid,
                CrudOperation.UPSERT,
                on,
                with(curriculumReset) {
                    CurriculumResetDataSyncOperation.Payload(
                        uuid,
                        programUuid.value,
                        date,
                        targetContentId.value,
                        timeApplied,
                        timeCreated,
                        timeUpdated,
                    )
                }
            )
            syncQueue.insert(op)
        }
    }
}

// A reset without an applied time is still pending.
private fun CurriculumReset.toDomainModel(): DomainCurriculumReset? {
    // Copied into a local value so the null check smart-casts it for appliedOn.
    val applied = timeApplied
    return if (applied != null) {
        AppliedReset(
            uuid = uuid,
            programId = programUuid,
            date = date,
            targetContentId = targetContentId,
            appliedOn = applied,
        )
    } else {
        PendingReset(
            uuid = uuid,
            programId = programUuid,
            date = date,
            targetContentId = targetContentId,
        )
    }
}

/**
 * Rows from the applied query with a null applied time map to null rather than a pending reset.
 */
private fun LatestAppliedForProgramThrough.toDomainModel(): DomainCurriculumReset? {
    val applied = timeApplied ?: return null
    return AppliedReset(
        uuid = uuid,
        programId = programUuid,
        date = date,
        targetContentId = targetContentId,
        appliedOn = applied,
    )
}
