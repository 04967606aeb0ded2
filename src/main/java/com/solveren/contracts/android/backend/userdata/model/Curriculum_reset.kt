/*
 * Decodes and merges a curriculum reset message built on the pbandk runtime. decodeWithImpl
 * collects up to seven fields by number into nullable locals and builds the message from them.
 * orDefault swaps a null receiver for the shared default instance, and protoMergeImpl combines two
 * messages field by field.
 */
package com.solveren.contracts.android.backend.userdata.model

import com.solveren.contracts.android.lib.time.CivilDateProto

internal fun CurriculumResetProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CurriculumResetProto {
    var effectiveDate: CivilDateProto? = null
    var appliedAtTimestamp: pbandk.wkt.Timestamp? = null
    var createdAtTimestamp: pbandk.wkt.Timestamp? = null
    var updatedAtTimestamp: pbandk.wkt.Timestamp? = null
    var uuid: String? = null
    var programUuid: String? = null
    var targetContentId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Plain assignment, so if a field number is seen twice the last occurrence wins;
            // fields that never appear stay null.
            1 -> uuid = fieldValue as String
            2 -> programUuid = fieldValue as String
            3 -> effectiveDate = fieldValue as CivilDateProto
            4 -> targetContentId = fieldValue as String
            5 -> appliedAtTimestamp = fieldValue as pbandk.wkt.Timestamp
            6 -> createdAtTimestamp = fieldValue as pbandk.wkt.Timestamp
            7 -> updatedAtTimestamp = fieldValue as pbandk.wkt.Timestamp
        }
    }

    // Arguments go by position, not by field number: uuid, which is field 1, is passed fifth.
    return CurriculumResetProto(effectiveDate, appliedAtTimestamp, createdAtTimestamp, updatedAtTimestamp, uuid, programUuid, targetContentId, unknownFields)
}

@Suppress("UNCHECKED_CAST")
@pbandk.Export
@pbandk.JsName("orDefaultForCurriculumResetProto")
public fun CurriculumResetProto?.orDefault(): CurriculumResetProto = this ?: CurriculumResetProto.defaultInstance

// Nested messages are merged; for the string fields the value from [plus] wins when set.
internal fun CurriculumResetProto.protoMergeImpl(plus: pbandk.Message?): CurriculumResetProto = (plus as? CurriculumResetProto)?.let {
    // A null or differently typed plus makes the as? cast yield null, so the receiver is returned
    // unchanged. Unknown-field maps are joined with Map.plus, so on a shared field number the
    // entry from plus replaces the receiver's.
    it.copy(effectiveDate = effectiveDate?.plus(it.effectiveDate) ?: it.effectiveDate, appliedAtTimestamp = appliedAtTimestamp?.plus(it.appliedAtTimestamp) ?: it.appliedAtTimestamp, createdAtTimestamp = createdAtTimestamp?.plus(it.createdAtTimestamp) ?: it.createdAtTimestamp, updatedAtTimestamp = updatedAtTimestamp?.plus(it.updatedAtTimestamp) ?: it.updatedAtTimestamp, uuid = it.uuid ?: uuid, programUuid = it.programUuid ?: programUuid, targetContentId = it.targetContentId ?: targetContentId, unknownFields = unknownFields + it.unknownFields)
} ?: this
