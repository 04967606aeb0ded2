/*
 * Decodes and merges pbandk protobuf messages for a universe record, a universe list, and the
 * create and update requests. Each decodeWithImpl starts its locals at their defaults.
 * decoder.readMessage then calls back once per field with its number and decoded value, and the
 * matching local is set. The message is built from those locals plus the unknown-field map that
 * readMessage returns. Each protoMergeImpl returns the receiver when the other message is null or
 * of another type. Otherwise it copies the other message, so that message's values take
 * precedence, and appends the unknown fields. The orDefault extensions turn a null message into
 * its type's default instance.
 */
package com.solveren.contracts.android.backend.experiments.ect

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Fields that never arrive keep 0, "" or false. If a field number repeats, the later value
 * overwrites the earlier one: two occurrences of field 4 carrying 3 and then 7 give an order of 7.
 */
internal fun UniverseProto.Companion.decodeWithImpl(decoder: MessageDecoder): UniverseProto {
    var id = 0
    var name = ""
    var description = ""
    var order = 0
    var sunset = false
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The casts rely on the decoder delivering each field as the Kotlin type matching its
            // descriptor. A mismatch would throw ClassCastException.
            1 -> id = fieldValue as Int
            2 -> name = fieldValue as String
            3 -> description = fieldValue as String
            4 -> order = fieldValue as Int
            5 -> sunset = fieldValue as Boolean
        }
    }
    return UniverseProto(id, name, description, order, sunset, unknownFields)
}

@Export
@JsName("orDefaultUniverseProto")
public fun UniverseProto?.orDefault(): UniverseProto = this ?: UniverseProto.defaultInstance

/**
 * The other message's id, name, description, order and sunset replace the receiver's completely.
 * Only unknown fields combine, with the receiver's entries placed first.
 */
internal fun UniverseProto.protoMergeImpl(plus: Message?): UniverseProto = (plus as? UniverseProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultUniverseListRequestProto")
public fun UniverseListRequestProto?.orDefault(): UniverseListRequestProto =
    this ?: UniverseListRequestProto.defaultInstance

internal fun UniverseListRequestProto.protoMergeImpl(plus: Message?): UniverseListRequestProto =
    (plus as? UniverseListRequestProto)?.let {
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this

@Export
@JsName("orDefaultUniverseListResponseProto")
public fun UniverseListResponseProto?.orDefault(): UniverseListResponseProto =
    this ?: UniverseListResponseProto.defaultInstance

@Export
@JsName("orDefaultUniverseCreateRequestProto")
public fun UniverseCreateRequestProto?.orDefault(): UniverseCreateRequestProto =
    this ?: UniverseCreateRequestProto.defaultInstance

@Export
@JsName("orDefaultUniverseCreateRequestProtoBody")
public fun UniverseCreateRequestProto.Body?.orDefault(): UniverseCreateRequestProto.Body =
    this ?: UniverseCreateRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultUniverseUpdateRequestProto")
public fun UniverseUpdateRequestProto?.orDefault(): UniverseUpdateRequestProto =
    this ?: UniverseUpdateRequestProto.defaultInstance

@Export
@JsName("orDefaultUniverseUpdateRequestProtoBody")
public fun UniverseUpdateRequestProto.Body?.orDefault(): UniverseUpdateRequestProto.Body =
    this ?: UniverseUpdateRequestProto.Body.defaultInstance

internal fun UniverseListResponseProto.protoMergeImpl(plus: Message?): UniverseListResponseProto =
    (plus as? UniverseListResponseProto)?.let {
        // The repeated universes are concatenated, receiver first. Merging a response holding 2
        // universes with one holding 3 gives 5, in that order.
        it.copy(universes = universes + it.universes, unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun UniverseListRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): UniverseListRequestProto {
    var active = false
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> active = fieldValue as Boolean
        }
    }
    return UniverseListRequestProto(active, unknownFields)
}

internal fun UniverseCreateRequestProto.protoMergeImpl(plus: Message?): UniverseCreateRequestProto =
    (plus as? UniverseCreateRequestProto)?.let {
        // If the receiver has no body, the other message's body is used as is, even when it is
        // null. If the receiver has a body, Body.plus combines the two.
        it.copy(body = body?.plus(it.body) ?: it.body, unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun UniverseListResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): UniverseListResponseProto {
    // The builder is created lazily on the first field 1. It stays null when no universes are
    // encoded, and that null is what fixed receives.
    var universes: ListWithSize.Builder<UniverseProto>? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Field 1 may arrive more than once, with each delivery carrying a sequence. Every
            // sequence is appended to the same builder, so the universes keep their wire order.
            1 -> universes = (universes ?: ListWithSize.Builder()).apply {
                @Suppress("UNCHECKED_CAST")
                this += fieldValue as Sequence<UniverseProto>
            }
        }
    }
    return UniverseListResponseProto(ListWithSize.Builder.fixed(universes), unknownFields)
}

internal fun UniverseCreateRequestProto.Body.protoMergeImpl(plus: Message?): UniverseCreateRequestProto.Body =
    (plus as? UniverseCreateRequestProto.Body)?.let {
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun UniverseCreateRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): UniverseCreateRequestProto {
    var body: UniverseCreateRequestProto.Body? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // A second occurrence of field 1 replaces the earlier body outright. The assignment
            // does not merge the two.
            1 -> body = fieldValue as UniverseCreateRequestProto.Body
        }
    }
    return UniverseCreateRequestProto(body, unknownFields)
}

internal fun UniverseUpdateRequestProto.protoMergeImpl(plus: Message?): UniverseUpdateRequestProto =
    (plus as? UniverseUpdateRequestProto)?.let {
        it.copy(body = body?.plus(it.body) ?: it.body, unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun UniverseCreateRequestProto.Body.Companion.decodeWithImpl(decoder: MessageDecoder): UniverseCreateRequestProto.Body {
    var name = ""
    var description = ""
    var order = 0
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as String
            2 -> description = fieldValue as String
            3 -> order = fieldValue as Int
        }
    }
    return UniverseCreateRequestProto.Body(name, description, order, unknownFields)
}

internal fun UniverseUpdateRequestProto.Body.protoMergeImpl(plus: Message?): UniverseUpdateRequestProto.Body =
    (plus as? UniverseUpdateRequestProto.Body)?.let {
        // Only fields that are non-null in the other body overwrite this one. For example, this
        // name "a" merged with a null name keeps "a", while a non-null "b" replaces it.
        it.copy(name = it.name ?: name,
            description = it.description ?: description,
            isSunset = it.isSunset ?: isSunset,
            unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun UniverseUpdateRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): UniverseUpdateRequestProto {
    var id = 0
    var body: UniverseUpdateRequestProto.Body? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as Int
            // The same replace-not-merge rule as the create request applies to a repeated field 2.
            2 -> body = fieldValue as UniverseUpdateRequestProto.Body
        }
    }
    return UniverseUpdateRequestProto(id, body, unknownFields)
}

internal fun UniverseUpdateRequestProto.Body.Companion.decodeWithImpl(decoder: MessageDecoder): UniverseUpdateRequestProto.Body {
    // These locals are nullable, so an absent field stays null rather than becoming "" or false.
    // The field-by-field merge above depends on that distinction.
    var name: String? = null
    var description: String? = null
    var sunset: Boolean? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as String
            2 -> description = fieldValue as String
            // Wire field 3 becomes the Body's third constructor argument, which the merge reads as
            // isSunset.
            3 -> sunset = fieldValue as Boolean
        }
    }
    return UniverseUpdateRequestProto.Body(name, description, sunset, unknownFields)
}
