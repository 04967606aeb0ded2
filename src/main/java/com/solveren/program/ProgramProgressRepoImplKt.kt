/*
 * Converts between the sync payload and the local progress row. The JSON payload holds only the
 * anchor's content id.
 */
package com.solveren.program

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ProgramProgressDataSyncOperation
import com.solveren.model.datasync.operation.ProgramProgressDataSyncOperation.Payload.AnchorJson
import com.solveren.model.datasync.operation.ProgramProgressDataSyncOperation.Payload.PayloadJson
import com.solveren.moshi.toJson
import com.solveren.moshi.toMoshiType
import com.solveren.program.curriculum.ContentId
import com.solveren.program.data.program.ProgramProgressSql
import com.squareup.moshi.Moshi
import kotlin.reflect.typeOf

internal fun ProgramProgressDataSyncOperation.Payload.asSql(moshi: Moshi) = ProgramProgressSql(
    uuid = ProgramProgressUuid(uuid),
    programId = ProgramId(programUuid),
    timeCreated = timeCreated,
    timeUpdated = timeUpdated,
    payload = moshi.adapter<PayloadJson>(typeOf<PayloadJson>().toMoshiType())
        .fromJson(payload)!!
        .anchor.let {
            // The payload string must be JSON for PayloadJson, and a null result from fromJson
            // throws at the !! above.
            ProgramProgress(ContentId(it.progressContentId))
        }
)

internal fun ProgramProgressSql.asUpsert(moshi: Moshi): ProgramProgressDataSyncOperation {
    // The operation's uuid matches the row's, and operationTime is timeUpdated. Running the result
    // back through asSql gives the same anchor id.
    return ProgramProgressDataSyncOperation(
        uuid = uuid.value,
        crudOperation = CrudOperation.UPSERT,
        operationTime = timeUpdated,
        payload = ProgramProgressDataSyncOperation.Payload(
            uuid = uuid.value,
            programUuid = programId.value,
            timeCreated = timeCreated,
            timeUpdated = timeUpdated,
            payload = moshi.toJson(
                PayloadJson(
                    AnchorJson(payload.anchorId.value)
                )
            )
        )
    )
}
