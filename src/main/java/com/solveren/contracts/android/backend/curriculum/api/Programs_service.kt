/*
 * Supplies decoding, merging and null-defaulting helpers for the program and foundation request
 * and response messages, built on pbandk's Message and MessageDecoder. Each decodeWithImpl starts
 * from empty defaults and lets readMessage feed it fields by number. It then builds the immutable
 * message, with readMessage's return value kept as unknownFields. Each protoMergeImpl copies the
 * argument message and folds this message's lists, nested messages and unknown fields into that
 * copy; an argument of another type, or null, returns this unchanged. The orDefault helpers give
 * callers a non-null instance to read from.
 */
package com.solveren.contracts.android.backend.curriculum.api

import com.solveren.contracts.android.backend.curriculum.model.FoundationProto

import com.solveren.contracts.android.backend.curriculum.model.FoundationUserSegmentationProto
import com.solveren.contracts.android.backend.curriculum.model.ProgramProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields the shared default instance. Each overload is exported under its own JS
 * name.
 */
@Export
@JsName("orDefaultUpdateProgramFoundationOrderRequestProto")
public fun UpdateProgramFoundationOrderRequestProto?.orDefault(): UpdateProgramFoundationOrderRequestProto = this ?: UpdateProgramFoundationOrderRequestProto.defaultInstance

/**
 * The result is a copy of plus, so programId always comes from plus, even an empty one. A body
 * present here is merged with plus's body through plus; otherwise plus's body is used as is.
 * Unknown fields are concatenated, this message's first.
 */
internal fun UpdateProgramFoundationOrderRequestProto.protoMergeImpl(plus: Message?): UpdateProgramFoundationOrderRequestProto = (plus as? UpdateProgramFoundationOrderRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Absent fields keep their defaults, an empty programId and a null body. If a field number arrives
 * twice, the later assignment wins.
 */
internal fun UpdateProgramFoundationOrderRequestProto.Companion.decodeWithImpl(u: MessageDecoder): UpdateProgramFoundationOrderRequestProto {
    var programId: String = ""
    var body: UpdateProgramFoundationOrderRequestProto.OrderBody? = null
    // readMessage calls the lambda once per decoded field and returns the fields it collected as
    // unknown. Numbers the when does not match are simply not assigned.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> programId = fieldValue as String
            // The cast relies on the decoder having already built an OrderBody for field 2; a
            // value of another type throws ClassCastException.
            2 -> body = fieldValue as UpdateProgramFoundationOrderRequestProto.OrderBody
        }
    }
    return UpdateProgramFoundationOrderRequestProto(programId, body, unknownFields)
}

@Export
@JsName("orDefaultUpdateProgramFoundationOrderRequestProtoOrderBody")
public fun UpdateProgramFoundationOrderRequestProto.OrderBody?.orDefault(): UpdateProgramFoundationOrderRequestProto.OrderBody = this ?: UpdateProgramFoundationOrderRequestProto.OrderBody.defaultInstance

/**
 * Lists are joined in order with no deduplication: ids [a, b] here and [b] in plus give [a, b, b].
 */
internal fun UpdateProgramFoundationOrderRequestProto.OrderBody.protoMergeImpl(plus: Message?): UpdateProgramFoundationOrderRequestProto.OrderBody = (plus as? UpdateProgramFoundationOrderRequestProto.OrderBody)?.let {
    it.copy(
        foundationIds = foundationIds + it.foundationIds,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun UpdateProgramFoundationOrderRequestProto.OrderBody.Companion.decodeWithImpl(u: MessageDecoder): UpdateProgramFoundationOrderRequestProto.OrderBody {
    // The builder stays null until field 1 is first seen, so messages without ids allocate nothing
    // while decoding.
    var foundationIds: ListWithSize.Builder<String>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each occurrence of field 1 hands over a Sequence that is appended, not replacing
            // earlier ones: chunks [x] then [y, z] give [x, y, z].
            1 -> foundationIds = (foundationIds ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<String> }
        }
    }
    // fixed turns the builder, null or not, into the list stored on the message.
    return UpdateProgramFoundationOrderRequestProto.OrderBody(ListWithSize.Builder.fixed(foundationIds), unknownFields)
}

@Export
@JsName("orDefaultGetAvailableProgramsResponseProto")
public fun GetAvailableProgramsResponseProto?.orDefault(): GetAvailableProgramsResponseProto = this ?: GetAvailableProgramsResponseProto.defaultInstance

/**
 * Program lists are concatenated, this message's programs first, then those of plus.
 */
internal fun GetAvailableProgramsResponseProto.protoMergeImpl(plus: Message?): GetAvailableProgramsResponseProto = (plus as? GetAvailableProgramsResponseProto)?.let {
    it.copy(
        programs = programs + it.programs,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun GetAvailableProgramsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetAvailableProgramsResponseProto {
    var programs: ListWithSize.Builder<ProgramProto>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Repeated chunks of field 1 accumulate in arrival order, as with foundationIds above.
            1 -> programs = (programs ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<ProgramProto> }
        }
    }
    return GetAvailableProgramsResponseProto(ListWithSize.Builder.fixed(programs), unknownFields)
}

@Export
@JsName("orDefaultGetProgramFoundationsRequestProto")
public fun GetProgramFoundationsRequestProto?.orDefault(): GetProgramFoundationsRequestProto = this ?: GetProgramFoundationsRequestProto.defaultInstance

/**
 * Only unknown fields are combined; programId and flag are taken wholesale from plus.
 */
internal fun GetProgramFoundationsRequestProto.protoMergeImpl(plus: Message?): GetProgramFoundationsRequestProto = (plus as? GetProgramFoundationsRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun GetProgramFoundationsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetProgramFoundationsRequestProto {
    var programId: String = ""
    // Stays false unless field 2 is present on the wire.
    var flag: Boolean = false
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> programId = fieldValue as String
            2 -> flag = fieldValue as Boolean
        }
    }
    return GetProgramFoundationsRequestProto(programId, flag, unknownFields)
}

@Export
@JsName("orDefaultProgramFoundationRequestProto")
public fun ProgramFoundationRequestProto?.orDefault(): ProgramFoundationRequestProto = this ?: ProgramFoundationRequestProto.defaultInstance

/**
 * All three scalar fields come from plus; this message contributes only its unknown fields.
 */
internal fun ProgramFoundationRequestProto.protoMergeImpl(plus: Message?): ProgramFoundationRequestProto = (plus as? ProgramFoundationRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 3 holds the flag here, while in GetProgramFoundationsRequestProto it is field 2.
 */
internal fun ProgramFoundationRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ProgramFoundationRequestProto {
    var programId: String = ""
    var foundationId: String = ""
    var flag: Boolean = false
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> programId = fieldValue as String
            2 -> foundationId = fieldValue as String
            3 -> flag = fieldValue as Boolean
        }
    }
    return ProgramFoundationRequestProto(programId, foundationId, flag, unknownFields)
}

@Export
@JsName("orDefaultDeleteProgramFoundationRequestProto")
public fun DeleteProgramFoundationRequestProto?.orDefault(): DeleteProgramFoundationRequestProto = this ?: DeleteProgramFoundationRequestProto.defaultInstance

/**
 * Both ids are taken from plus; only unknown fields are concatenated.
 */
internal fun DeleteProgramFoundationRequestProto.protoMergeImpl(plus: Message?): DeleteProgramFoundationRequestProto = (plus as? DeleteProgramFoundationRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 1 is the foundation's own id and field 2 the programId, the reverse of the request
 * messages where programId is field 1.
 */
internal fun DeleteProgramFoundationRequestProto.Companion.decodeWithImpl(u: MessageDecoder): DeleteProgramFoundationRequestProto {
    var id: String = ""
    var programId: String = ""
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> programId = fieldValue as String
        }
    }
    return DeleteProgramFoundationRequestProto(id, programId, unknownFields)
}

/**
 * id and name come from plus. moduleIds are concatenated, and userSegmentation is merged through
 * plus when present here, else taken from plus.
 */
internal fun FoundationRequestBodyProto.protoMergeImpl(plus: Message?): FoundationRequestBodyProto = (plus as? FoundationRequestBodyProto)?.let {
    it.copy(
        moduleIds = moduleIds + it.moduleIds,
        userSegmentation = userSegmentation?.plus(it.userSegmentation) ?: it.userSegmentation,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Absent scalars default to empty strings, and an absent segmentation stays null.
 */
internal fun FoundationRequestBodyProto.Companion.decodeWithImpl(u: MessageDecoder): FoundationRequestBodyProto {
    var id: String = ""
    var name: String = ""
    var moduleIds: ListWithSize.Builder<String>? = null
    var userSegmentation: FoundationUserSegmentationProto? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> name = fieldValue as String
            // Module ids from repeated occurrences of field 3 are appended in order.
            3 -> moduleIds = (moduleIds ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<String> }
            // A second field 4 replaces the first rather than merging with it.
            4 -> userSegmentation = fieldValue as FoundationUserSegmentationProto
        }
    }
    return FoundationRequestBodyProto(id, name, ListWithSize.Builder.fixed(moduleIds), userSegmentation, unknownFields)
}

/**
 * Same shape as the order-request merge: programId from plus, body merged when both sides may
 * carry one.
 */
internal fun CreateProgramFoundationRequestProto.protoMergeImpl(plus: Message?): CreateProgramFoundationRequestProto = (plus as? CreateProgramFoundationRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 2 must decode to a FoundationRequestBodyProto, which is built by the decoder above.
 */
internal fun CreateProgramFoundationRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CreateProgramFoundationRequestProto {
    var programId: String = ""
    var body: FoundationRequestBodyProto? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> programId = fieldValue as String
            2 -> body = fieldValue as FoundationRequestBodyProto
        }
    }
    return CreateProgramFoundationRequestProto(programId, body, unknownFields)
}

@Export
@JsName("orDefaultCreateProgramFoundationRequestProto")
public fun CreateProgramFoundationRequestProto?.orDefault(): CreateProgramFoundationRequestProto = this ?: CreateProgramFoundationRequestProto.defaultInstance

/**
 * Foundation lists are concatenated, with entries already here kept ahead of those from plus.
 */
internal fun GetProgramFoundationsResponseProto.protoMergeImpl(plus: Message?): GetProgramFoundationsResponseProto = (plus as? GetProgramFoundationsResponseProto)?.let {
    it.copy(
        foundations = foundations + it.foundations,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * An empty response, with field 1 never sent, still yields a message whose list comes from fixed
 * on a null builder.
 */
internal fun GetProgramFoundationsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetProgramFoundationsResponseProto {
    var foundations: ListWithSize.Builder<FoundationProto>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each Sequence for field 1 is added to the same builder, so a list split across
            // chunks is rebuilt whole.
            1 -> foundations = (foundations ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<FoundationProto> }
        }
    }
    return GetProgramFoundationsResponseProto(ListWithSize.Builder.fixed(foundations), unknownFields)
}

@Export
@JsName("orDefaultUpdateProgramFoundationRequestProto")
public fun UpdateProgramFoundationRequestProto?.orDefault(): UpdateProgramFoundationRequestProto = this ?: UpdateProgramFoundationRequestProto.defaultInstance

@Export
@JsName("orDefaultGetProgramFoundationsResponseProto")
public fun GetProgramFoundationsResponseProto?.orDefault(): GetProgramFoundationsResponseProto = this ?: GetProgramFoundationsResponseProto.defaultInstance

@Export
@JsName("orDefaultFoundationRequestBodyProto")
public fun FoundationRequestBodyProto?.orDefault(): FoundationRequestBodyProto = this ?: FoundationRequestBodyProto.defaultInstance
