/*
 * Supplies pbandk support code for two protobuf test messages and their nested messages:
 * null-to-default accessors, merge functions and decoders. Each decoder reads fields by number
 * from a MessageDecoder into nullable locals, then builds the immutable message in one constructor
 * call. Each merge function combines an existing message with an incoming one of the same type,
 * recursing into message-typed fields through plus. Repeated fields collect in ListWithSize
 * builders during decoding and are frozen with fixed before construction.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Duration
import pbandk.wkt.Timestamp

/**
 * Returns the receiver, or the shared defaultInstance when it is null, so callers can read fields
 * without null checks; JsName sets the name the function is exported under.
 */
@Export
@JsName(name = "GlueSchemaTestProto.orDefault")
fun GlueSchemaTestProto?.orDefault(): GlueSchemaTestProto {
    return this ?: GlueSchemaTestProto.defaultInstance
}

@Export
@JsName(name = "GlueSchemaTestProto.NestedMessageProto.orDefault")
fun GlueSchemaTestProto.NestedMessageProto?.orDefault(): GlueSchemaTestProto.NestedMessageProto {
    return this ?: GlueSchemaTestProto.NestedMessageProto.defaultInstance
}

@Export
@JsName(name = "GlueSchemaTestProto.NestedMessageProto.ArrayElement.orDefault")
fun GlueSchemaTestProto.NestedMessageProto.ArrayElement?.orDefault(): GlueSchemaTestProto.NestedMessageProto.ArrayElement {
    return this ?: GlueSchemaTestProto.NestedMessageProto.ArrayElement.defaultInstance
}

@Export
@JsName(name = "RedshiftSchemaTestProto.orDefault")
fun RedshiftSchemaTestProto?.orDefault(): RedshiftSchemaTestProto {
    return this ?: RedshiftSchemaTestProto.defaultInstance
}

@Export
@JsName(name = "RedshiftSchemaTestProto.NestedMessageProto.orDefault")
fun RedshiftSchemaTestProto.NestedMessageProto?.orDefault(): RedshiftSchemaTestProto.NestedMessageProto {
    return this ?: RedshiftSchemaTestProto.NestedMessageProto.defaultInstance
}

@Export
@JsName(name = "RedshiftSchemaTestProto.NestedMessageProto.DoubleNestedMessageProto.orDefault")
fun RedshiftSchemaTestProto.NestedMessageProto.DoubleNestedMessageProto?.orDefault(): RedshiftSchemaTestProto.NestedMessageProto.DoubleNestedMessageProto {
    return this ?: RedshiftSchemaTestProto.NestedMessageProto.DoubleNestedMessageProto.defaultInstance
}

/**
 * If plus is null or another message type, the safe cast fails and this is returned unchanged.
 * Scalars take the incoming value when it is non-null and keep the existing one otherwise, so
 * existing someInt32 = 5 with incoming null stays 5, while incoming 7 gives 7. Message fields
 * merge recursively when the existing one is set and otherwise take the incoming one.
 */
internal fun GlueSchemaTestProto.protoMergeImpl(plus: Message?): GlueSchemaTestProto = (plus as? GlueSchemaTestProto)?.let {
    it.copy(
        nestedData = nestedData?.plus(it.nestedData) ?: it.nestedData,
        timestamp = timestamp?.plus(it.timestamp) ?: it.timestamp,
        duration = duration?.plus(it.duration) ?: it.duration,
        someInt32 = it.someInt32 ?: someInt32,
        someInt64 = it.someInt64 ?: someInt64,
        someString = it.someString ?: someString,
        someBoolean = it.someBoolean ?: someBoolean,
        someOneof = it.someOneof ?: someOneof,
        someEnum = it.someEnum ?: someEnum,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Locals start as null, so any field absent from the input stays null in the result. A singular
 * field that appears more than once ends with the last value read.
 */
internal fun GlueSchemaTestProto.Companion.decodeWithImpl(u: MessageDecoder): GlueSchemaTestProto {
    var nestedData: GlueSchemaTestProto.NestedMessageProto? = null
    var timestamp: Timestamp? = null
    var duration: Duration? = null
    var someInt32: Int? = null
    var someInt64: Long? = null
    var someString: String? = null
    var someBoolean: Boolean? = null
    var someOneof: GlueSchemaTestProto.SomeOneof<*>? = null
    var someEnum: GlueSchemaTestProto.EnumType? = null

    // Field numbers without a branch fall through the when, including 7, which no branch handles;
    // the map readMessage returns becomes unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> someInt32 = fieldValue as Int?
            2 -> someInt64 = fieldValue as Long?
            3 -> someString = fieldValue as String?
            4 -> someBoolean = fieldValue as Boolean?
            5 -> nestedData = fieldValue as GlueSchemaTestProto.NestedMessageProto?
            6 -> timestamp = fieldValue as Timestamp?
            8 -> someOneof = GlueSchemaTestProto.SomeOneof.PhoneNumber(fieldValue as String)
            // Fields 8 and 9 both write someOneof, so whichever arrives last decides the case.
            // These casts are to non-null String.
            9 -> someOneof = GlueSchemaTestProto.SomeOneof.MobileNumber(fieldValue as String)
            10 -> someEnum = fieldValue as GlueSchemaTestProto.EnumType?
            11 -> duration = fieldValue as Duration?
        }
    }

    // Arguments follow the constructor's parameter order, not field-number order, so reordering
    // the locals here would swap values between fields.
    return GlueSchemaTestProto(nestedData, timestamp, duration, someInt32, someInt64, someString, someBoolean, someOneof, someEnum, unknownFields)
}

internal fun GlueSchemaTestProto.NestedMessageProto.protoMergeImpl(plus: Message?): GlueSchemaTestProto.NestedMessageProto = (plus as? GlueSchemaTestProto.NestedMessageProto)?.let {
    // Repeated fields append rather than replace: existing repeatedScalars [1.0] merged with
    // incoming [2.0] gives [1.0, 2.0].
    it.copy(repeatedMessages = repeatedMessages + it.repeatedMessages, repeatedScalars = repeatedScalars + it.repeatedScalars, unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun GlueSchemaTestProto.NestedMessageProto.Companion.decodeWithImpl(u: MessageDecoder): GlueSchemaTestProto.NestedMessageProto {
    var repeatedMessages: ListWithSize.Builder<GlueSchemaTestProto.NestedMessageProto.ArrayElement>? = null
    var repeatedScalars: ListWithSize.Builder<Float>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The builder is created on the first occurrence of the field, and each later
            // occurrence appends its sequence. A list split across several occurrences therefore
            // ends up in input order.
            3 -> repeatedMessages = (repeatedMessages ?: ListWithSize.Builder()).apply { addAll(fieldValue as Sequence<GlueSchemaTestProto.NestedMessageProto.ArrayElement>) }
            4 -> repeatedScalars = (repeatedScalars ?: ListWithSize.Builder()).apply { addAll(fieldValue as Sequence<Float>) }
        }
    }

    // fixed freezes each builder into the list type the constructor takes.
    return GlueSchemaTestProto.NestedMessageProto(ListWithSize.Builder.fixed(repeatedMessages), ListWithSize.Builder.fixed(repeatedScalars), unknownFields)
}

internal fun GlueSchemaTestProto.NestedMessageProto.ArrayElement.protoMergeImpl(plus: Message?): GlueSchemaTestProto.NestedMessageProto.ArrayElement = (plus as? GlueSchemaTestProto.NestedMessageProto.ArrayElement)?.let {
    // Incoming index and value win when non-null; otherwise the existing values are kept.
    it.copy(
        index = it.index ?: index,
        value = it.value ?: value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun GlueSchemaTestProto.NestedMessageProto.ArrayElement.Companion.decodeWithImpl(u: MessageDecoder): GlueSchemaTestProto.NestedMessageProto.ArrayElement {
    var index: Long? = null
    var value: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> index = fieldValue as Long?
            2 -> value = fieldValue as String?
        }
    }

    return GlueSchemaTestProto.NestedMessageProto.ArrayElement(index, value, unknownFields)
}

internal fun RedshiftSchemaTestProto.protoMergeImpl(plus: Message?): RedshiftSchemaTestProto = (plus as? RedshiftSchemaTestProto)?.let {
    // Follows the same rules as the Glue merge: singleNested and timestamp merge recursively,
    // repeatedNested is concatenated with the existing items first, and field1 and field2 take the
    // incoming value when it is set.
    it.copy(
        singleNested = singleNested?.plus(it.singleNested) ?: it.singleNested,
        repeatedNested = repeatedNested + it.repeatedNested,
        timestamp = timestamp?.plus(it.timestamp) ?: it.timestamp,
        field1 = it.field1 ?: field1,
        field2 = it.field2 ?: field2,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field numbers 1 to 5 map to field1, field2, singleNested, repeatedNested and timestamp. The
 * constructor call below uses a different order.
 */
internal fun RedshiftSchemaTestProto.Companion.decodeWithImpl(u: MessageDecoder): RedshiftSchemaTestProto {
    var singleNested: RedshiftSchemaTestProto.NestedMessageProto? = null
    var repeatedNested: ListWithSize.Builder<RedshiftSchemaTestProto.NestedMessageProto>? = null
    var timestamp: Timestamp? = null
    var field1: Int? = null
    var field2: Int? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> field1 = fieldValue as Int?
            2 -> field2 = fieldValue as Int?
            3 -> singleNested = fieldValue as RedshiftSchemaTestProto.NestedMessageProto?
            4 -> repeatedNested = (repeatedNested ?: ListWithSize.Builder()).apply { addAll(fieldValue as Sequence<RedshiftSchemaTestProto.NestedMessageProto>) }
            5 -> timestamp = fieldValue as Timestamp?
        }
    }

    return RedshiftSchemaTestProto(singleNested, ListWithSize.Builder.fixed(repeatedNested), timestamp, field1, field2, unknownFields)
}

internal fun RedshiftSchemaTestProto.NestedMessageProto.protoMergeImpl(plus: Message?): RedshiftSchemaTestProto.NestedMessageProto = (plus as? RedshiftSchemaTestProto.NestedMessageProto)?.let {
    // The nested DoubleNestedMessageProto merges recursively when the existing one is present.
    // nested1 and nested2 prefer the incoming non-null value.
    it.copy(
        nested = nested?.plus(it.nested) ?: it.nested,
        nested1 = it.nested1 ?: nested1,
        nested2 = it.nested2 ?: nested2,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun RedshiftSchemaTestProto.NestedMessageProto.Companion.decodeWithImpl(u: MessageDecoder): RedshiftSchemaTestProto.NestedMessageProto {
    var nested: RedshiftSchemaTestProto.NestedMessageProto.DoubleNestedMessageProto? = null
    var nested1: Int? = null
    var nested2: Int? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> nested1 = fieldValue as Int?
            2 -> nested2 = fieldValue as Int?
            3 -> nested = fieldValue as RedshiftSchemaTestProto.NestedMessageProto.DoubleNestedMessageProto?
        }
    }

    return RedshiftSchemaTestProto.NestedMessageProto(nested, nested1, nested2, unknownFields)
}

/**
 * here takes the incoming value when it is non-null and keeps the existing one otherwise.
 * unknownFields are combined with the existing entries first.
 */
internal fun RedshiftSchemaTestProto.NestedMessageProto.DoubleNestedMessageProto.protoMergeImpl(plus: Message?): RedshiftSchemaTestProto.NestedMessageProto.DoubleNestedMessageProto = (plus as? RedshiftSchemaTestProto.NestedMessageProto.DoubleNestedMessageProto)?.let {
    it.copy(
        here = it.here ?: here,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Only field 1 is recognised, and the last value read for it wins. Every other field number goes
 * to unknownFields.
 */
internal fun RedshiftSchemaTestProto.NestedMessageProto.DoubleNestedMessageProto.Companion.decodeWithImpl(u: MessageDecoder): RedshiftSchemaTestProto.NestedMessageProto.DoubleNestedMessageProto {
    var here: Int? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> here = fieldValue as Int?
        }
    }

    return RedshiftSchemaTestProto.NestedMessageProto.DoubleNestedMessageProto(here, unknownFields)
}
