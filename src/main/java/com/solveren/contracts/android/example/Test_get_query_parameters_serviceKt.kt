/*
 * Decodes, merges and defaults the request and response messages in this package, using pbandk's
 * `MessageDecoder` and `Message` types. Each `decodeWithImpl` passes a lambda to
 * `decoder.readMessage`, and that lambda stores each field value by its field number in a local
 * variable. Once reading ends, the message is built from those locals plus the unknown fields that
 * `readMessage` returns. Each `protoMergeImpl` combines the receiver with another message of the
 * same type: it takes non-null scalars from the other message, merges nested messages, and appends
 * repeated lists. The `orDefault` functions turn a null reference into the type's shared
 * `defaultInstance`.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the receiver, or `PrimitiveTypeRequestProto.defaultInstance` when it is null, so callers
 * can read fields without a null check; the `JsName` gives each overload its own exported name,
 * because all of them share the Kotlin name `orDefault`.
 */
@Export
@JsName("orDefaultPrimitiveTypeRequestProto")
public fun PrimitiveTypeRequestProto?.orDefault() = this ?: PrimitiveTypeRequestProto.defaultInstance

/**
 * Builds a `PrimitiveTypeRequestProto` from the fields that `readMessage` hands to the lambda;
 * field numbers 1 to 4 map to the four query-param fields, and any other number matches no branch
 * and is ignored here.
 */
internal fun PrimitiveTypeRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): PrimitiveTypeRequestProto {
    // These start as null, so a field that never appears on the wire stays null in the result
    // instead of becoming an empty string, zero or false.
    var primitiveStringTypeQueryParam: String? = null
    var primitiveIntTypeQueryParam: Int? = null
    var primitiveBoolTypeQueryParam: Boolean? = null
    var primitiveDoubleTypeQueryParam: Double? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // Each cast assumes the decoder produced the Kotlin type for that field number; if the
            // same number appears twice, the later assignment overwrites the earlier one, so the
            // last value wins.
            1 -> primitiveStringTypeQueryParam = fieldVal as String
            2 -> primitiveIntTypeQueryParam = fieldVal as Int
            3 -> primitiveBoolTypeQueryParam = fieldVal as Boolean
            4 -> primitiveDoubleTypeQueryParam = fieldVal as Double
        }
    }
    
    // The arguments are positional, so they must stay in the constructor's parameter order, with
    // `unknownFields` last.
    return PrimitiveTypeRequestProto(
        primitiveStringTypeQueryParam,
        primitiveIntTypeQueryParam,
        primitiveBoolTypeQueryParam,
        primitiveDoubleTypeQueryParam,
        unknownFields
    )
}

/**
 * When `plus` is null or another message type, `as?` yields null and the elvis at the end returns
 * `this` unchanged; otherwise each field takes `plus`'s value when it is non-null and keeps this
 * one's when it is null, for example this ("a", 1) merged with plus (null, 2) gives ("a", 2).
 */
internal fun PrimitiveTypeRequestProto.protoMergeImpl(plus: Message?): PrimitiveTypeRequestProto = (plus as? PrimitiveTypeRequestProto)?.let {
    // `copy` starts from `plus`, but every field is set explicitly, so none of `plus`'s values
    // pass through unchecked.
    it.copy(
        primitiveStringTypeQueryParam = (plus as PrimitiveTypeRequestProto).primitiveStringTypeQueryParam ?: primitiveStringTypeQueryParam,
        primitiveIntTypeQueryParam = (plus as PrimitiveTypeRequestProto).primitiveIntTypeQueryParam ?: primitiveIntTypeQueryParam,
        primitiveBoolTypeQueryParam = (plus as PrimitiveTypeRequestProto).primitiveBoolTypeQueryParam ?: primitiveBoolTypeQueryParam,
        primitiveDoubleTypeQueryParam = (plus as PrimitiveTypeRequestProto).primitiveDoubleTypeQueryParam ?: primitiveDoubleTypeQueryParam,
        unknownFields = unknownFields + (plus as PrimitiveTypeRequestProto).unknownFields
    )
} ?: this

@Export
@JsName("orDefaultPrimitiveTypeResponseProto")
public fun PrimitiveTypeResponseProto?.orDefault() = this ?: PrimitiveTypeResponseProto.defaultInstance

/**
 * Reads only field 1 into `value`; it stays null when that field is absent.
 */
internal fun PrimitiveTypeResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): PrimitiveTypeResponseProto {
    var value: String? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> value = fieldVal as String
        }
    }
    
    return PrimitiveTypeResponseProto(
        value,
        unknownFields
    )
}

/**
 * Same rule as the other scalar merges: `plus.value` replaces `value` only when it is non-null.
 */
internal fun PrimitiveTypeResponseProto.protoMergeImpl(plus: Message?): PrimitiveTypeResponseProto = (plus as? PrimitiveTypeResponseProto)?.let {
    it.copy(
        value = (plus as PrimitiveTypeResponseProto).value ?: value,
        unknownFields = unknownFields + (plus as PrimitiveTypeResponseProto).unknownFields
    )
} ?: this

@Export
@JsName("orDefaultNonRepeatedMessageTypeRequestProto")
public fun NonRepeatedMessageTypeRequestProto?.orDefault() = this ?: NonRepeatedMessageTypeRequestProto.defaultInstance

/**
 * Field 1 arrives already decoded as a `MessageType` instance, so this method only stores the last
 * one seen.
 */
internal fun NonRepeatedMessageTypeRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): NonRepeatedMessageTypeRequestProto {
    var nonRepeatedMessageType: NonRepeatedMessageTypeRequestProto.MessageType? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> nonRepeatedMessageType = fieldVal as NonRepeatedMessageTypeRequestProto.MessageType
        }
    }
    
    return NonRepeatedMessageTypeRequestProto(
        nonRepeatedMessageType,
        unknownFields
    )
}

/**
 * When this message already has a nested `MessageType`, the two nested messages are merged through
 * `plus`; when it has none, `plus`'s nested message is taken as is, so this null merged with plus
 * M gives M.
 */
internal fun NonRepeatedMessageTypeRequestProto.protoMergeImpl(plus: Message?): NonRepeatedMessageTypeRequestProto = (plus as? NonRepeatedMessageTypeRequestProto)?.let {
    it.copy(
        nonRepeatedMessageType = nonRepeatedMessageType?.plus((plus as NonRepeatedMessageTypeRequestProto).nonRepeatedMessageType) ?: (plus as NonRepeatedMessageTypeRequestProto).nonRepeatedMessageType,
        unknownFields = unknownFields + (plus as NonRepeatedMessageTypeRequestProto).unknownFields
    )
} ?: this

@Export
@JsName("orDefaultNonRepeatedMessageTypeRequestProtoMessageType")
public fun NonRepeatedMessageTypeRequestProto.MessageType?.orDefault() = this ?: NonRepeatedMessageTypeRequestProto.MessageType.defaultInstance

/**
 * Decodes the nested message type: field 1 goes to `foo` and field 2 to `bar`, and both stay null
 * when absent.
 */
internal fun NonRepeatedMessageTypeRequestProto.MessageType.Companion.decodeWithImpl(decoder: MessageDecoder): NonRepeatedMessageTypeRequestProto.MessageType {
    var foo: String? = null
    var bar: Int? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> foo = fieldVal as String
            2 -> bar = fieldVal as Int
        }
    }
    
    return NonRepeatedMessageTypeRequestProto.MessageType(
        foo,
        bar,
        unknownFields
    )
}

/**
 * `foo` and `bar` from `plus` win only when they are non-null, so merging (foo "x", bar 3) with
 * (null, 5) gives ("x", 5).
 */
internal fun NonRepeatedMessageTypeRequestProto.MessageType.protoMergeImpl(plus: Message?): NonRepeatedMessageTypeRequestProto.MessageType = (plus as? NonRepeatedMessageTypeRequestProto.MessageType)?.let {
    it.copy(
        foo = (plus as NonRepeatedMessageTypeRequestProto.MessageType).foo ?: foo,
        bar = (plus as NonRepeatedMessageTypeRequestProto.MessageType).bar ?: bar,
        unknownFields = unknownFields + (plus as NonRepeatedMessageTypeRequestProto.MessageType).unknownFields
    )
} ?: this

@Export
@JsName("orDefaultNonRepeatedMessageTypeResponseProto")
public fun NonRepeatedMessageTypeResponseProto?.orDefault() = this ?: NonRepeatedMessageTypeResponseProto.defaultInstance

/**
 * Reads only field 1 into `value`; it stays null when that field is absent.
 */
internal fun NonRepeatedMessageTypeResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): NonRepeatedMessageTypeResponseProto {
    var value: String? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> value = fieldVal as String
        }
    }
    
    return NonRepeatedMessageTypeResponseProto(
        value,
        unknownFields
    )
}

internal fun NonRepeatedMessageTypeResponseProto.protoMergeImpl(plus: Message?): NonRepeatedMessageTypeResponseProto = (plus as? NonRepeatedMessageTypeResponseProto)?.let {
    it.copy(
        value = (plus as NonRepeatedMessageTypeResponseProto).value ?: value,
        unknownFields = unknownFields + (plus as NonRepeatedMessageTypeResponseProto).unknownFields
    )
} ?: this

@Export
@JsName("orDefaultRepeatedPrimitiveTypeRequestProto")
public fun RepeatedPrimitiveTypeRequestProto?.orDefault() = this ?: RepeatedPrimitiveTypeRequestProto.defaultInstance

/**
 * The builder is created the first time field 1 appears, and every later occurrence appends to the
 * same builder, so chunks ["a"] and then ["b", "c"] accumulate to ["a", "b", "c"] in wire order.
 */
internal fun RepeatedPrimitiveTypeRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): RepeatedPrimitiveTypeRequestProto {
    var primitiveTypeQueryParam: ListWithSize.Builder<String>? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> primitiveTypeQueryParam = (primitiveTypeQueryParam ?: ListWithSize.Builder()).apply { addAll(fieldVal as Sequence<String>) }
        }
    }
    
    // `fixed` turns the builder into the message's list; it receives null when field 1 never
    // appeared.
    return RepeatedPrimitiveTypeRequestProto(
        ListWithSize.Builder.fixed(primitiveTypeQueryParam),
        unknownFields
    )
}

/**
 * Repeated values are concatenated rather than replaced: this list comes first and `plus`'s list
 * follows, so ["a"] merged with ["b"] gives ["a", "b"].
 */
internal fun RepeatedPrimitiveTypeRequestProto.protoMergeImpl(plus: Message?): RepeatedPrimitiveTypeRequestProto = (plus as? RepeatedPrimitiveTypeRequestProto)?.let {
    it.copy(
        primitiveTypeQueryParam = primitiveTypeQueryParam + (plus as RepeatedPrimitiveTypeRequestProto).primitiveTypeQueryParam,
        unknownFields = unknownFields + (plus as RepeatedPrimitiveTypeRequestProto).unknownFields
    )
} ?: this

@Export
@JsName("orDefaultRepeatedPrimitiveTypeResponseProto")
public fun RepeatedPrimitiveTypeResponseProto?.orDefault() = this ?: RepeatedPrimitiveTypeResponseProto.defaultInstance

/**
 * Reads only field 1 into `value`; it stays null when that field is absent.
 */
internal fun RepeatedPrimitiveTypeResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): RepeatedPrimitiveTypeResponseProto {
    var value: String? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> value = fieldVal as String
        }
    }
    
    return RepeatedPrimitiveTypeResponseProto(
        value,
        unknownFields
    )
}

internal fun RepeatedPrimitiveTypeResponseProto.protoMergeImpl(plus: Message?): RepeatedPrimitiveTypeResponseProto = (plus as? RepeatedPrimitiveTypeResponseProto)?.let {
    it.copy(
        value = (plus as RepeatedPrimitiveTypeResponseProto).value ?: value,
        unknownFields = unknownFields + (plus as RepeatedPrimitiveTypeResponseProto).unknownFields
    )
} ?: this

@Export
@JsName("orDefaultRepeatedMessageTypeRequestProto")
public fun RepeatedMessageTypeRequestProto?.orDefault() = this ?: RepeatedMessageTypeRequestProto.defaultInstance

/**
 * Same accumulation as the repeated primitive field, but each element is an already decoded
 * `RepeatedMessageTypeRequestProto.MessageType`.
 */
internal fun RepeatedMessageTypeRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): RepeatedMessageTypeRequestProto {
    var repeatedMessageType: ListWithSize.Builder<RepeatedMessageTypeRequestProto.MessageType>? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> repeatedMessageType = (repeatedMessageType ?: ListWithSize.Builder()).apply { addAll(fieldVal as Sequence<RepeatedMessageTypeRequestProto.MessageType>) }
        }
    }
    
    return RepeatedMessageTypeRequestProto(
        ListWithSize.Builder.fixed(repeatedMessageType),
        unknownFields
    )
}

/**
 * Element messages are appended rather than merged with each other, so two lists of two elements
 * each give four elements.
 */
internal fun RepeatedMessageTypeRequestProto.protoMergeImpl(plus: Message?): RepeatedMessageTypeRequestProto = (plus as? RepeatedMessageTypeRequestProto)?.let {
    it.copy(
        repeatedMessageType = repeatedMessageType + (plus as RepeatedMessageTypeRequestProto).repeatedMessageType,
        unknownFields = unknownFields + (plus as RepeatedMessageTypeRequestProto).unknownFields
    )
} ?: this

@Export
@JsName("orDefaultRepeatedMessageTypeResponseProto")
public fun RepeatedMessageTypeResponseProto?.orDefault() = this ?: RepeatedMessageTypeResponseProto.defaultInstance

/**
 * Reads only field 1 into `value`; it stays null when that field is absent.
 */
internal fun RepeatedMessageTypeResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): RepeatedMessageTypeResponseProto {
    var value: String? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> value = fieldVal as String
        }
    }
    
    return RepeatedMessageTypeResponseProto(
        value,
        unknownFields
    )
}

internal fun RepeatedMessageTypeResponseProto.protoMergeImpl(plus: Message?): RepeatedMessageTypeResponseProto = (plus as? RepeatedMessageTypeResponseProto)?.let {
    it.copy(
        value = (plus as RepeatedMessageTypeResponseProto).value ?: value,
        unknownFields = unknownFields + (plus as RepeatedMessageTypeResponseProto).unknownFields
    )
} ?: this

@Export
@JsName("orDefaultRepeatedMessageTypeRequestProtoMessageType")
public fun RepeatedMessageTypeRequestProto.MessageType?.orDefault() = this ?: RepeatedMessageTypeRequestProto.MessageType.defaultInstance

/**
 * Decodes one list element: field 1 goes to `foo` and field 2 to `bar`, the same layout as the
 * non-repeated `MessageType`.
 */
internal fun RepeatedMessageTypeRequestProto.MessageType.Companion.decodeWithImpl(decoder: MessageDecoder): RepeatedMessageTypeRequestProto.MessageType {
    var foo: String? = null
    var bar: Int? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> foo = fieldVal as String
            2 -> bar = fieldVal as Int
        }
    }
    
    return RepeatedMessageTypeRequestProto.MessageType(
        foo,
        bar,
        unknownFields
    )
}

/**
 * `foo` and `bar` from `plus` win only when they are non-null; when `plus` is a different type,
 * this element is returned unchanged.
 */
internal fun RepeatedMessageTypeRequestProto.MessageType.protoMergeImpl(plus: Message?): RepeatedMessageTypeRequestProto.MessageType = (plus as? RepeatedMessageTypeRequestProto.MessageType)?.let {
    it.copy(
        foo = (plus as RepeatedMessageTypeRequestProto.MessageType).foo ?: foo,
        bar = (plus as RepeatedMessageTypeRequestProto.MessageType).bar ?: bar,
        unknownFields = unknownFields + (plus as RepeatedMessageTypeRequestProto.MessageType).unknownFields
    )
} ?: this
