/*
 * Decodes and merges the protobuf request and response messages used to fetch a user's latest
 * curriculum reset, and supplies null-to-default helpers for four message types. Decoding fills
 * local variables from field numbers read by the pbandk MessageDecoder, then builds the message
 * and keeps any unrecognized fields. Merging lays an incoming message of the same type over the
 * receiver and combines nested messages recursively.
 */
package com.solveren.contracts.android.backend.userdata.service

import com.solveren.contracts.android.backend.userdata.model.CurriculumResetProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * A null receiver yields the type's default instance, so callers can read fields without null
 * checks; the next three functions repeat this for the other types.
 */
@Export
@JsName("orDefaultForGetLatestForUserProgramRequestProto")
public fun GetLatestForUserProgramRequestProto?.orDefault(): GetLatestForUserProgramRequestProto =
    this ?: GetLatestForUserProgramRequestProto.defaultInstance

@Export
@JsName("orDefaultForGetLatestForUserProgramResponseProto")
public fun GetLatestForUserProgramResponseProto?.orDefault(): GetLatestForUserProgramResponseProto =
    this ?: GetLatestForUserProgramResponseProto.defaultInstance

@Export
@JsName("orDefaultForCurriculumResetPatchRequestProto")
public fun CurriculumResetPatchRequestProto?.orDefault(): CurriculumResetPatchRequestProto =
    this ?: CurriculumResetPatchRequestProto.defaultInstance

@Export
@JsName("orDefaultForCurriculumResetResponseProto")
public fun CurriculumResetResponseProto?.orDefault(): CurriculumResetResponseProto =
    this ?: CurriculumResetResponseProto.defaultInstance

internal fun GetLatestForUserProgramRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetLatestForUserProgramRequestProto {
    // These defaults stand for fields absent from the wire: an empty string for userUuid and null
    // for the optional fields.
    var userUuid = ""
    var beforeTimestamp: Timestamp? = null
    var beforeEffectiveDate: CivilDateProto? = null
    var programUuid: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each cast relies on the decoder producing the matching value type for that field
            // number; wire numbers 3 and 4 are in a different order from the constructor
            // parameters.
            1 -> userUuid = _fieldValue as String
            2 -> beforeTimestamp = _fieldValue as Timestamp
            3 -> programUuid = _fieldValue as String
            4 -> beforeEffectiveDate = _fieldValue as CivilDateProto
        }
    }

    return GetLatestForUserProgramRequestProto(userUuid, beforeTimestamp, beforeEffectiveDate, programUuid, unknownFields)
}

/**
 * A null or differently typed plus returns this unchanged. Because the copy starts from plus,
 * userUuid always comes from plus. Nested messages merge receiver-first: a receiver timestamp is
 * merged with plus's, and when the receiver has none, plus's is used. programUuid keeps the
 * receiver's value only when plus's is null.
 */
internal fun GetLatestForUserProgramRequestProto.protoMergeImpl(plus: Message?): GetLatestForUserProgramRequestProto = plus?.let {
    it as? GetLatestForUserProgramRequestProto
}?.let {
    it.copy(
        beforeTimestamp = beforeTimestamp?.plus(it.beforeTimestamp) ?: it.beforeTimestamp,
        beforeEffectiveDate = beforeEffectiveDate?.plus(it.beforeEffectiveDate) ?: it.beforeEffectiveDate,
        programUuid = it.programUuid ?: programUuid,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun GetLatestForUserProgramResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetLatestForUserProgramResponseProto {
    var latestCurriculumReset: CurriculumResetProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> latestCurriculumReset = _fieldValue as CurriculumResetProto
        }
    }

    return GetLatestForUserProgramResponseProto(latestCurriculumReset, unknownFields)
}

/**
 * The nested reset is merged into the receiver's when the receiver has one; otherwise the incoming
 * reset is taken.
 */
internal fun GetLatestForUserProgramResponseProto.protoMergeImpl(plus: Message?): GetLatestForUserProgramResponseProto = plus?.let {
    it as? GetLatestForUserProgramResponseProto
}?.let {
    it.copy(
        latestCurriculumReset = latestCurriculumReset?.plus(it.latestCurriculumReset) ?: it.latestCurriculumReset,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
