/*
 * Decodes and merges the pbandk protobuf messages JsonSchemaMapTestProto, its NestedMessage and
 * their map-entry types, and gives each a null-to-default helper. Each decoder starts every field
 * at its default, lets u.readMessage hand it each field by number, gathers map and repeated chunks
 * into builders, then freezes them with fixed. Field numbers that no branch matches fall through
 * the when and end up in the unknownFields that readMessage returns. Each merge keeps the other
 * message's values and combines its maps, lists, nested messages and unknown fields with the
 * receiver's.
 */
package com.solveren.contracts.android.example.json_schema_test

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

/**
 * Fields 1 to 3 are maps, 4 to 6 scalars, 7 a nested message, 8 a repeated string and 9 an enum; a
 * scalar seen twice keeps its last value.
 */
internal fun JsonSchemaMapTestProto.Companion.decodeWithImpl(u: MessageDecoder): JsonSchemaMapTestProto {
    // Map and repeated fields may arrive in several chunks, so they are collected in builders
    var primitiveMap: MessageMap.Builder<String, String>? = null
    var messageMap: MessageMap.Builder<String, JsonSchemaMapTestProto.NestedMessage>? = null
    var enumMap: MessageMap.Builder<String, JsonSchemaMapTestProto.TestEnum>? = null
    var stringField = ""
    var intField = 0
    var boolField = false
    var nestedMessageField: JsonSchemaMapTestProto.NestedMessage? = null
    var arrayField: ListWithSize.Builder<String>? = null
    // Starts at the enum's zero value, as fromValue(0) returns it.
    var enumField = JsonSchemaMapTestProto.TestEnum.fromValue(0)
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // The first chunk creates the builder and later chunks append to it, so two chunks
            // carrying entries a and b leave one builder holding both.
            1 -> primitiveMap = (primitiveMap ?: MessageMap.Builder()).apply {
                this.entries += fieldVal as Sequence<MessageMap.Entry<String, String>>
            }
            2 -> messageMap = (messageMap ?: MessageMap.Builder()).apply {
                this.entries += fieldVal as Sequence<MessageMap.Entry<String, JsonSchemaMapTestProto.NestedMessage>>
            }
            3 -> enumMap = (enumMap ?: MessageMap.Builder()).apply {
                this.entries += fieldVal as Sequence<MessageMap.Entry<String, JsonSchemaMapTestProto.TestEnum>>
            }
            4 -> stringField = fieldVal as String
            5 -> intField = fieldVal as Int
            6 -> boolField = fieldVal as Boolean
            // Assigned, not merged: a second occurrence of field 7 replaces the first.
            7 -> nestedMessageField = fieldVal as JsonSchemaMapTestProto.NestedMessage
            // Strings are appended in the order they arrive, across all chunks of field 8.
            8 -> arrayField = (arrayField ?: ListWithSize.Builder()).apply { this += fieldVal as Sequence<String> }
            9 -> enumField = fieldVal as JsonSchemaMapTestProto.TestEnum
        }
    }
    // A builder that is still null here means its field never appeared; fixed receives it as null.
    return JsonSchemaMapTestProto(MessageMap.Builder.fixed(primitiveMap), MessageMap.Builder.fixed(messageMap), MessageMap.Builder.fixed(enumMap),
            stringField, intField, boolField, nestedMessageField,
            ListWithSize.Builder.fixed(arrayField), enumField, unknownFields)
}

/**
 * Lets callers read fields without a null check; the distinct JsName on each overload keeps these
 * same-named functions apart in JavaScript.
 */
@Export
@JsName("orDefaultForJsonSchemaMapTestProto")
public inline fun JsonSchemaMapTestProto?.orDefault(): JsonSchemaMapTestProto = this ?: JsonSchemaMapTestProto.defaultInstance

/**
 * Returns this unchanged when plus is null or another type. Otherwise it copies plus, so plus's
 * scalar and enum fields are kept even when they hold defaults. For example, a receiver with
 * stringField "a" merged with a plus holding "b" gives "b". Maps are combined with +, arrayField
 * is concatenated, and nestedMessageField is merged when the receiver has one, else it is taken
 * from plus.
 */
internal fun JsonSchemaMapTestProto.protoMergeImpl(plus: Message?): JsonSchemaMapTestProto = (plus as? JsonSchemaMapTestProto)?.let {
    it.copy(
        primitiveMap = primitiveMap + it.primitiveMap,
        messageMap = messageMap + it.messageMap,
        enumMap = enumMap + it.enumMap,
        nestedMessageField = nestedMessageField?.plus(it.nestedMessageField) ?: it.nestedMessageField,
        arrayField = arrayField + it.arrayField,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Same null-to-default pattern, for each nested and entry type.
 */
@Export
@JsName("orDefaultForNestedMessage")
public inline fun JsonSchemaMapTestProto.NestedMessage?.orDefault(): JsonSchemaMapTestProto.NestedMessage = this ?: JsonSchemaMapTestProto.NestedMessage.defaultInstance

@Export
@JsName("orDefaultForNestedMessageNestedMapEntry")
public inline fun JsonSchemaMapTestProto.NestedMessage.NestedMapEntry?.orDefault(): JsonSchemaMapTestProto.NestedMessage.NestedMapEntry =
        this ?: JsonSchemaMapTestProto.NestedMessage.NestedMapEntry.defaultInstance

@Export
@JsName("orDefaultForPrimitiveMapEntry")
public inline fun JsonSchemaMapTestProto.PrimitiveMapEntry?.orDefault(): JsonSchemaMapTestProto.PrimitiveMapEntry = this ?:
        JsonSchemaMapTestProto.PrimitiveMapEntry.defaultInstance

@Export
@JsName("orDefaultForMessageMapEntry")
public inline fun JsonSchemaMapTestProto.MessageMapEntry?.orDefault(): JsonSchemaMapTestProto.MessageMapEntry = this ?:
        JsonSchemaMapTestProto.MessageMapEntry.defaultInstance

@Export
@JsName("orDefaultForEnumMapEntry")
public inline fun JsonSchemaMapTestProto.EnumMapEntry?.orDefault(): JsonSchemaMapTestProto.EnumMapEntry = this ?:
        JsonSchemaMapTestProto.EnumMapEntry.defaultInstance

/**
 * stringField comes from plus; only nestedMap and the unknown fields are combined.
 */
internal fun JsonSchemaMapTestProto.NestedMessage.protoMergeImpl(plus: Message?): JsonSchemaMapTestProto.NestedMessage =
        (plus as? JsonSchemaMapTestProto.NestedMessage)?.let {
    it.copy(
        nestedMap = nestedMap + it.nestedMap,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Key and value come from plus as they are; only the unknown fields of both sides are kept
 * together.
 */
internal fun JsonSchemaMapTestProto.NestedMessage.NestedMapEntry.protoMergeImpl(plus: Message?): JsonSchemaMapTestProto.NestedMessage.NestedMapEntry =
        (plus as? JsonSchemaMapTestProto.NestedMessage.NestedMapEntry)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 1 keeps its last value; chunks of field 2 are all gathered into one map builder.
 */
internal fun JsonSchemaMapTestProto.NestedMessage.Companion.decodeWithImpl(u: MessageDecoder): JsonSchemaMapTestProto.NestedMessage {
    var stringField = ""
    var nestedMap: MessageMap.Builder<String, String>? = null
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> stringField = fieldVal as String
            2 -> nestedMap = (nestedMap ?: MessageMap.Builder()).apply {
                this.entries += fieldVal as Sequence<MessageMap.Entry<String, String>>
            }
        }
    }
    return JsonSchemaMapTestProto.NestedMessage(stringField, MessageMap.Builder.fixed(nestedMap), unknownFields)
}

/**
 * A missing key or value stays an empty string.
 */
internal fun JsonSchemaMapTestProto.NestedMessage.NestedMapEntry.Companion.decodeWithImpl(u: MessageDecoder): JsonSchemaMapTestProto.NestedMessage.NestedMapEntry {
    var key = ""
    var value = ""
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> key = fieldVal as String
            2 -> value = fieldVal as String
        }
    }
    return JsonSchemaMapTestProto.NestedMessage.NestedMapEntry(key, value, unknownFields)
}

/**
 * Key and enum value come from plus; only unknown fields are combined.
 */
internal fun JsonSchemaMapTestProto.EnumMapEntry.protoMergeImpl(plus: Message?): JsonSchemaMapTestProto.EnumMapEntry = (plus as? JsonSchemaMapTestProto.EnumMapEntry)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * A value present on both sides is merged; if the receiver's value is null, plus's value, possibly
 * null, is used.
 */
internal fun JsonSchemaMapTestProto.MessageMapEntry.protoMergeImpl(plus: Message?): JsonSchemaMapTestProto.MessageMapEntry = (plus as? JsonSchemaMapTestProto.MessageMapEntry)?.let {
    it.copy(
        `value` = `value`?.plus(it.`value`) ?: it.`value`,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Key and value come from plus; only unknown fields are combined.
 */
internal fun JsonSchemaMapTestProto.PrimitiveMapEntry.protoMergeImpl(plus: Message?): JsonSchemaMapTestProto.PrimitiveMapEntry = (plus as? JsonSchemaMapTestProto.PrimitiveMapEntry)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * If field 2 is absent, the value stays the enum's zero value.
 */
internal fun JsonSchemaMapTestProto.EnumMapEntry.Companion.decodeWithImpl(u: MessageDecoder): JsonSchemaMapTestProto.EnumMapEntry {
    var key = ""
    var value = JsonSchemaMapTestProto.TestEnum.fromValue(0)
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> key = fieldVal as String
            2 -> value = fieldVal as JsonSchemaMapTestProto.TestEnum
        }
    }
    return JsonSchemaMapTestProto.EnumMapEntry(key, value, unknownFields)
}

/**
 * If field 2 is absent, value stays null and is passed to the entry as null.
 */
internal fun JsonSchemaMapTestProto.MessageMapEntry.Companion.decodeWithImpl(u: MessageDecoder): JsonSchemaMapTestProto.MessageMapEntry {
    var key = ""
    var value: JsonSchemaMapTestProto.NestedMessage? = null
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> key = fieldVal as String
            2 -> value = fieldVal as JsonSchemaMapTestProto.NestedMessage
        }
    }
    return JsonSchemaMapTestProto.MessageMapEntry(key, value, unknownFields)
}

/**
 * Key and value are read as strings; an absent one stays empty.
 */
internal fun JsonSchemaMapTestProto.PrimitiveMapEntry.Companion.decodeWithImpl(u: MessageDecoder): JsonSchemaMapTestProto.PrimitiveMapEntry {
    var key = ""
    var value = ""
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> key = fieldVal as String
            2 -> value = fieldVal as String
        }
    }
    return JsonSchemaMapTestProto.PrimitiveMapEntry(key, value, unknownFields)
}
