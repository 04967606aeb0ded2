/*
 * Receives curriculum reset records from data sync and writes them to local storage through the
 * reset queries. It is bound to the reset operation's payload class. Each stored payload is
 * upserted, and raw ids are wrapped in their typed forms. Deletes and clears are passed straight
 * to the queries.
 */
package com.solveren.repository.curriculum

import com.solveren.curriculum.CurriculumResetUuid
import com.solveren.datasync.SyncedTable2
import com.solveren.main.data.sql.CurriculumResetQueries
import com.solveren.model.datasync.operation.CurriculumResetDataSyncOperation
import com.solveren.program.ProgramId
import com.solveren.program.curriculum.ContentId
import java.util.UUID
import javax.inject.Inject

class CurriculumResetDataSyncBridge @Inject constructor(
    private val queries: CurriculumResetQueries,
) : SyncedTable2<CurriculumResetDataSyncOperation.Payload>(
    syncOperationClass = CurriculumResetDataSyncOperation::class.java,
) {

    /**
     * Each payload field maps one to one onto an upsert column. The uuid, program uuid and target
     * content id are wrapped in their typed id classes.
     */
    override fun storeInternal(payload: CurriculumResetDataSyncOperation.Payload) {
        queries.upsert(
            uuid = CurriculumResetUuid(payload.uuid),
            programUuid = ProgramId(payload.programUuid),
            date = payload.date,
            targetContentId = ContentId(payload.targetContentId),
            timeApplied = payload.timeApplied,
            timeCreated = payload.timeCreated,
            timeUpdated = payload.timeUpdated,
        )
    }

    /**
     * Raw UUIDs are wrapped as CurriculumResetUuid and removed in a single batched delete call.
     */
    override fun deleteInternal(uuids: List<UUID>) {
        queries.delete(uuids.map { uuid -> CurriculumResetUuid(uuid) })
    }

    override suspend fun clear() {
        queries.clear()
    }
}
