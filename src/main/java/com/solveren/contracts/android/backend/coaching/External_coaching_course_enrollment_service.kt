/*
 * Holds the decode and merge logic, plus null-to-default helpers, for the course sync and delete
 * messages. Each decoder passes a callback to readMessage, which calls it with each field number
 * and value. The callback stores field 1 in a local, and the message is then built from that local
 * and the unknown fields the reader returns. Merging with plus keeps the right-hand message's
 * scalars, merges nested bodies recursively and concatenates repeated course IDs. It also joins
 * the unknown-field maps, where the right-hand entry wins on a duplicate key. The orDefault
 * extensions turn a null message into its shared default instance.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField


@Export
@JsName(name = "orDefaultSyncCoursesRequestProto")
fun SyncCoursesRequestProto?.orDefault(): SyncCoursesRequestProto = this ?: SyncCoursesRequestProto.defaultInstance

@Export
@JsName(name = "orDefaultSyncCoursesRequestProtoBody")
fun SyncCoursesRequestProto.Body?.orDefault(): SyncCoursesRequestProto.Body = this ?: SyncCoursesRequestProto.Body.defaultInstance


@Export
@JsName(name = "orDefaultSyncCoursesResponseProto")
fun SyncCoursesResponseProto?.orDefault(): SyncCoursesResponseProto = this ?: SyncCoursesResponseProto.defaultInstance


@Export
@JsName(name = "orDefaultDeleteCoursesRequestProto")
fun DeleteCoursesRequestProto?.orDefault(): DeleteCoursesRequestProto = this ?: DeleteCoursesRequestProto.defaultInstance

@Export
@JsName(name = "orDefaultDeleteCoursesRequestProtoBody")
fun DeleteCoursesRequestProto.Body?.orDefault(): DeleteCoursesRequestProto.Body = this ?: DeleteCoursesRequestProto.Body.defaultInstance

/**
 * A non-matching or null argument returns this unchanged. Otherwise the result starts from the
 * other message's copy; a null left body takes the other's body, and two bodies are merged through
 * Body.plus.
 */
internal fun SyncCoursesRequestProto.protoMergeImpl(plus: Message?): SyncCoursesRequestProto = (plus as? SyncCoursesRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun SyncCoursesRequestProto.Companion.decodeWithImpl(u: MessageDecoder): SyncCoursesRequestProto {
    var body: SyncCoursesRequestProto.Body? = null

    // Only field 1 is handled; the reader returns the unknown fields it collected, and they go
    // into the result.
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> body = value as SyncCoursesRequestProto.Body
        }
    }

    return SyncCoursesRequestProto(body = body, unknownFields = unknownFields)
}

/**
 * Copying the argument means its cduAccessCode replaces this one; only the unknown-field maps are
 * combined.
 */
internal fun SyncCoursesRequestProto.Body.protoMergeImpl(plus: Message?): SyncCoursesRequestProto.Body = (plus as? SyncCoursesRequestProto.Body)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun SyncCoursesRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SyncCoursesRequestProto.Body {
    // Stays at its initial value when field 1 never appears in the input.
    var cduAccessCode: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> cduAccessCode = _fieldValue as String
        }
    }

    return SyncCoursesRequestProto.Body(cduAccessCode = cduAccessCode, unknownFields = unknownFields)
}

/**
 * Lists are appended in order with duplicates kept: ["a","b"] merged with ["c","a"] gives
 * ["a","b","c","a"].
 */
internal fun SyncCoursesResponseProto.protoMergeImpl(plus: Message?): SyncCoursesResponseProto = (plus as? SyncCoursesResponseProto)?.let {
    it.copy(
        courseIds = courseIds + it.courseIds,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun SyncCoursesResponseProto.Companion.decodeWithImpl(u: MessageDecoder): SyncCoursesResponseProto {
    // Stays null until the first field 1 arrives; every later occurrence appends its sequence to
    // the same builder, so split chunks of the repeated field accumulate.
    var courseIds: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> courseIds = (courseIds ?: ListWithSize.Builder()).apply { this += value as kotlin.sequences.Sequence<String> }
        }
    }

    // fixed turns the accumulated builder into the message's list.
    return SyncCoursesResponseProto(courseIds = ListWithSize.Builder.fixed(courseIds), unknownFields = unknownFields)
}

/**
 * Same rules as the sync request merge: null or foreign input returns this, bodies merge
 * recursively, and unknown fields combine with right-hand precedence.
 */
internal fun DeleteCoursesRequestProto.protoMergeImpl(plus: Message?): DeleteCoursesRequestProto = (plus as? DeleteCoursesRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun DeleteCoursesRequestProto.Companion.decodeWithImpl(u: MessageDecoder): DeleteCoursesRequestProto {
    var body: DeleteCoursesRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> body = value as DeleteCoursesRequestProto.Body
        }
    }

    return DeleteCoursesRequestProto(body = body, unknownFields = unknownFields)
}

/**
 * The argument's cduAccessCode wins; only unknown fields are combined.
 */
internal fun DeleteCoursesRequestProto.Body.protoMergeImpl(plus: Message?): DeleteCoursesRequestProto.Body = (plus as? DeleteCoursesRequestProto.Body)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Mirrors the sync body decoder; field 1 carries the string, and other fields end up in
 * unknownFields.
 */
internal fun DeleteCoursesRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DeleteCoursesRequestProto.Body {
    var cduAccessCode: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> cduAccessCode = _fieldValue as String
        }
    }

    return DeleteCoursesRequestProto.Body(cduAccessCode = cduAccessCode, unknownFields = unknownFields)
}
