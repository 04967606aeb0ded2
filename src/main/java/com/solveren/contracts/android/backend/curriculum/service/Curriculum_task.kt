/*
 * Provides pbandk support code for the curriculum task request and response messages and the
 * nested ClientHints. orDefault extensions swap a null receiver for the type's shared default
 * instance. decodeWithImpl starts from default locals, lets u.readMessage call back once per
 * decoded field, assigns by field number, then builds the message with the unknown fields that
 * readMessage returns. protoMergeImpl returns the receiver unchanged when plus is null or another
 * type; otherwise it copies plus, merging nested messages, letting plus's set optionals win,
 * concatenating repeated lists and combining unknown fields.
 */
package com.solveren.contracts.android.backend.curriculum.service

import com.solveren.contracts.android.content.curriculum.CurriculumTaskProto

import com.solveren.contracts.android.backend.curriculum.service.CurriculumTasksResponseProto.ClientHints
import com.solveren.contracts.android.lib.time.CivilDateProto
import kotlin.sequences.Sequence
import pbandk.Export
import pbandk.JsName
import pbandk.wkt.Timestamp

/**
 * Lets callers read fields without null checks, because a null message becomes the default
 * instance.
 */
@Export
@JsName("_protobuf_orDefaultCurriculumTasksRequestProto")
public fun CurriculumTasksRequestProto?.orDefault(): CurriculumTasksRequestProto = this
        ?: CurriculumTasksRequestProto.defaultInstance

// ---------- protobuf ----------
internal fun CurriculumTasksRequestProto.protoMergeImpl(plus: pbandk.Message?): CurriculumTasksRequestProto = plus?.let {
    // Fields not named in the copy below, such as requestId, keep plus's value. Nested timestamp
    // and date are merged via plus when the receiver has one. The two optional scalars take plus's
    // value unless it is null: a receiver isForPastClientDate of true with plus null stays true,
    // but with plus false becomes false.
    it as? CurriculumTasksRequestProto }?.let {
    it.copy(
        lastUserEventTimestamp = lastUserEventTimestamp?.plus(it.lastUserEventTimestamp) ?: it.lastUserEventTimestamp,
        generateForClientCivilDate = generateForClientCivilDate?.plus(it.generateForClientCivilDate) ?: it.generateForClientCivilDate,
        isForPastClientDate = it.isForPastClientDate ?: isForPastClientDate,
        traceUuid = it.traceUuid ?: traceUuid,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
internal fun CurriculumTasksRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CurriculumTasksRequestProto {
    // Stays empty when field 1 is absent. The optional fields stay null, so a missing value can be
    // told apart from a default one.
    var requestId: String = ""
    var lastUserEventTimestamp: Timestamp? = null
    var generateForClientCivilDate: CivilDateProto? = null
    var isForPastClientDate: Boolean? = null
    var traceUuid: String? = null

    // The when has no else branch, so field numbers other than 1 to 5 assign nothing here.
    val unknownFields = u.readMessage(CurriculumTasksRequestProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> requestId = fieldValue as String
            2 -> lastUserEventTimestamp = fieldValue as Timestamp?
            3 -> generateForClientCivilDate = fieldValue as CivilDateProto?
            4 -> isForPastClientDate = fieldValue as Boolean?
            5 -> traceUuid = fieldValue as String
        }
    }

    return CurriculumTasksRequestProto(requestId, lastUserEventTimestamp, generateForClientCivilDate, isForPastClientDate, traceUuid, unknownFields)
}

@Export
@JsName("_protobuf_orDefaultCurriculumTasksResponseProto")
public fun CurriculumTasksResponseProto?.orDefault(): CurriculumTasksResponseProto = this
        ?: CurriculumTasksResponseProto.defaultInstance

/**
 * The backticked name is the nested CurriculumTasksResponseProto.ClientHints, brought in by the
 * import.
 */
@Export
@JsName("_protobuf_orDefaultClientHints")
public fun `ClientHints`?.orDefault(): `ClientHints` = this
        ?: CurriculumTasksResponseProto.`ClientHints`.defaultInstance

@Export
@JsName("_protobuf_orDefaultLastArticleTaskRequestProto")
public fun LastArticleTaskRequestProto?.orDefault(): LastArticleTaskRequestProto = this
        ?: LastArticleTaskRequestProto.defaultInstance

@Export
@JsName("_protobuf_orDefaultLastArticleTaskResponseProto")
public fun LastArticleTaskResponseProto?.orDefault(): LastArticleTaskResponseProto = this
        ?: LastArticleTaskResponseProto.defaultInstance

@Export
@JsName("_protobuf_orDefaultCurriculumTasksV2RequestProto")
public fun CurriculumTasksV2RequestProto?.orDefault(): CurriculumTasksV2RequestProto = this
        ?: CurriculumTasksV2RequestProto.defaultInstance

// ---------- protobuf ----------
internal fun CurriculumTasksResponseProto.protoMergeImpl(plus: pbandk.Message?): CurriculumTasksResponseProto = plus?.let {
    // Tasks are concatenated with the receiver's first: [a, b] merged with [c] gives [a, b, c].
    it as? CurriculumTasksResponseProto }?.let {
    it.copy(
        curriculumTasks = curriculumTasks + it.curriculumTasks,
        additionalMetadata = additionalMetadata?.plus(it.additionalMetadata) ?: it.additionalMetadata,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
internal fun CurriculumTasksResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CurriculumTasksResponseProto {
    // Stays null until field 1 is first seen, so one builder is shared by every later occurrence.
    var curriculumTasks: pbandk.ListWithSize.Builder<CurriculumTaskProto>? = null
    var additionalMetadata: `ClientHints`? = null

    val unknownFields = u.readMessage(CurriculumTasksResponseProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // repeated field: entries arrive as a sequence and are appended to the builder
            1 -> curriculumTasks = (curriculumTasks ?: pbandk.ListWithSize.Builder()).apply {
                // Each callback for field 1 appends its sequence, so entries from repeated or
                // split occurrences build up in wire order.
                this += fieldValue as Sequence<CurriculumTaskProto>
            }
            2 -> additionalMetadata = fieldValue as `ClientHints`?
        }
    }

    // Builder.fixed turns the accumulated builder, or its null, into the list stored on the
    // message.
    return CurriculumTasksResponseProto(curriculumTasks = pbandk.ListWithSize.Builder.fixed(curriculumTasks), additionalMetadata = additionalMetadata, unknownFields = unknownFields)
}

// ---------- protobuf ----------
internal fun `ClientHints`.protoMergeImpl(plus: pbandk.Message?): `ClientHints` = plus?.let {
    // The flags use the same rule as the request's optionals: a non-null value in plus replaces
    // the receiver's, and a null one keeps it.
    it as? `ClientHints` }?.let {
    it.copy(
        usedDayOffsetStrategy = it.usedDayOffsetStrategy ?: usedDayOffsetStrategy,
        enableClientPostCore = it.enableClientPostCore ?: enableClientPostCore,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
internal fun `ClientHints`.Companion.decodeWithImpl(u: pbandk.MessageDecoder): `ClientHints` {
    var usedDayOffsetStrategy: Boolean? = null
    var enableClientPostCore: Boolean? = null

    val unknownFields = u.readMessage(`ClientHints`) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> usedDayOffsetStrategy = fieldValue as Boolean?
            2 -> enableClientPostCore = fieldValue as Boolean?
        }
    }

    return `ClientHints`(usedDayOffsetStrategy, enableClientPostCore, unknownFields)
}

// ---------- protobuf ----------
internal fun LastArticleTaskRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): LastArticleTaskRequestProto {
    // Both ids default to empty strings when their fields are absent.
    var userId: String = ""
    var deviceId: String = ""

    val unknownFields = u.readMessage(LastArticleTaskRequestProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userId = fieldValue as String
            2 -> deviceId = fieldValue as String
        }
    }

    return LastArticleTaskRequestProto(userId, deviceId, unknownFields)
}

// ---------- protobuf ----------
internal fun LastArticleTaskRequestProto.protoMergeImpl(plus: pbandk.Message?): LastArticleTaskRequestProto = plus?.let {
    // Only unknown fields are combined, so userId and deviceId always come from plus and the
    // receiver's values are dropped.
    it as? LastArticleTaskRequestProto }?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

// ---------- protobuf ----------
internal fun LastArticleTaskResponseProto.protoMergeImpl(plus: pbandk.Message?): LastArticleTaskResponseProto = plus?.let {
    // As with the request, type comes from plus, and only unknown fields from both sides are kept.
    it as? LastArticleTaskResponseProto }?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

// ---------- protobuf ----------
internal fun LastArticleTaskResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): LastArticleTaskResponseProto {
    // Empty when field 1 is missing from the input.
    var type: String = ""

    val unknownFields = u.readMessage(LastArticleTaskResponseProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> type = fieldValue as String
        }
    }

    return LastArticleTaskResponseProto(type, unknownFields)
}

// ---------- protobuf ----------
internal fun CurriculumTasksV2RequestProto.protoMergeImpl(plus: pbandk.Message?): CurriculumTasksV2RequestProto = plus?.let {
    // traceId and includeFutureTasks are not listed, so plus's values replace the receiver's. Only
    // the civil date is merged as a nested message.
    it as? CurriculumTasksV2RequestProto }?.let {
    it.copy(
        generateForClientCivilDate = generateForClientCivilDate?.plus(it.generateForClientCivilDate) ?: it.generateForClientCivilDate,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
internal fun CurriculumTasksV2RequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CurriculumTasksV2RequestProto {
    var traceId: String = ""
    var generateForClientCivilDate: CivilDateProto? = null
    // A plain Boolean, unlike the optional flags in the first request, so an absent field 4 gives
    // false.
    var includeFutureTasks: Boolean = false

    // Only field numbers 1, 3 and 4 are matched, so a value under number 2 assigns nothing.
    val unknownFields = u.readMessage(CurriculumTasksV2RequestProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> traceId = fieldValue as String
            3 -> generateForClientCivilDate = fieldValue as CivilDateProto?
            4 -> includeFutureTasks = fieldValue as Boolean
        }
    }

    return CurriculumTasksV2RequestProto(traceId, generateForClientCivilDate, includeFutureTasks, unknownFields)
}
