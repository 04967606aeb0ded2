/*
 * Supports a protobuf-style message type with three kinds of helpers, built on the pbandk library.
 * The orDefault extensions turn a null message into its type's shared defaultInstance. The
 * protoMergeImpl functions combine a receiver with another message into a new copy. The
 * decodeWithImpl functions read fields by number from a MessageDecoder into local variables, then
 * construct the message. They pass along the unknown fields that readMessage returns.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

@Export @JsName("orDefaultTestOutputOnlyProto")
fun TestOutputOnlyProto?.orDefault(): TestOutputOnlyProto = this ?: TestOutputOnlyProto.defaultInstance
@Export @JsName("orDefaultTestOutputOnlyProtoNestedOutputOnlyMessage")
fun TestOutputOnlyProto.NestedOutputOnlyMessage?.orDefault(): TestOutputOnlyProto.NestedOutputOnlyMessage = this ?: TestOutputOnlyProto.NestedOutputOnlyMessage.defaultInstance
@Export @JsName("orDefaultTestOutputOnlyProtoNestedMessageWithOutputOnlyPrimitive")
fun TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive?.orDefault(): TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive = this ?: TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive.defaultInstance
@Export @JsName("orDefaultTestOutputOnlyProtoNestedMessage")
fun TestOutputOnlyProto.NestedMessage?.orDefault(): TestOutputOnlyProto.NestedMessage = this ?: TestOutputOnlyProto.NestedMessage.defaultInstance
@Export @JsName("orDefaultTestOutputOnlyProtoOutputOnlyMapEntry")
fun TestOutputOnlyProto.OutputOnlyMapEntry?.orDefault(): TestOutputOnlyProto.OutputOnlyMapEntry = this ?: TestOutputOnlyProto.OutputOnlyMapEntry.defaultInstance
@Export @JsName("orDefaultTestOutputOnlyProtoRegularMapEntry")
fun TestOutputOnlyProto.RegularMapEntry?.orDefault(): TestOutputOnlyProto.RegularMapEntry = this ?: TestOutputOnlyProto.RegularMapEntry.defaultInstance
@Export @JsName("orDefaultTestOutputOnlyProtoMapValuesHaveOutputOnlyPrimitivesEntry")
fun TestOutputOnlyProto.MapValuesHaveOutputOnlyPrimitivesEntry?.orDefault(): TestOutputOnlyProto.MapValuesHaveOutputOnlyPrimitivesEntry = this ?: TestOutputOnlyProto.MapValuesHaveOutputOnlyPrimitivesEntry.defaultInstance

/**
 * A null argument or a message of another type fails the as? cast, and the receiver is returned
 * unchanged.
 */
internal fun TestOutputOnlyProto.protoMergeImpl(plus: Message?) = (plus as? TestOutputOnlyProto)?.let {
    // The copy is taken from the argument (it), but all eleven fields are passed positionally, so
    // their order must match the constructor's parameters. Repeated and map fields are joined with
    // + with the receiver's side first. A nested message merges recursively when the receiver has
    // one, and otherwise takes the argument's. The oneof takes the argument's case when set and
    // otherwise keeps the receiver's.
    it.copy(
            outputOnlyStringArray + (plus as TestOutputOnlyProto).outputOnlyStringArray,
            regularStringArray + plus.regularStringArray,
            outputOnlyMap + plus.outputOnlyMap,
            regularMap + plus.regularMap,
            nestedOutputOnlyMessage?.plus(plus.nestedOutputOnlyMessage) ?: plus.nestedOutputOnlyMessage,
            regularMessage?.plus(plus.regularMessage) ?: plus.regularMessage,
            nestedMessageWithOutputOnlyPrimitive?.plus(plus.nestedMessageWithOutputOnlyPrimitive) ?: plus.nestedMessageWithOutputOnlyPrimitive,
            repeatedMessageWithOutputOnlyPrimitives + plus.repeatedMessageWithOutputOnlyPrimitives,
            mapValuesHaveOutputOnlyPrimitives + plus.mapValuesHaveOutputOnlyPrimitives,
            plus.testOneof ?: this.testOneof,
            unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Only unknown fields are combined here; known fields come from the argument because copy is
 * called on it. For example, if the receiver's stringField is "a" and the argument's is "b", the
 * result holds "b".
 */
internal fun TestOutputOnlyProto.NestedOutputOnlyMessage.protoMergeImpl(plus: Message?) = (plus as? TestOutputOnlyProto.NestedOutputOnlyMessage)?.let {
    it.copy(
            unknownFields = unknownFields + (plus as TestOutputOnlyProto.NestedOutputOnlyMessage).unknownFields
    )
} ?: this

internal fun TestOutputOnlyProto.NestedMessage.protoMergeImpl(plus: Message?) = (plus as? TestOutputOnlyProto.NestedMessage)?.let {
    it.copy(
            unknownFields = unknownFields + (plus as TestOutputOnlyProto.NestedMessage).unknownFields
    )
} ?: this

internal fun TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive.protoMergeImpl(plus: Message?) = (plus as? TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive)?.let {
    it.copy(
            unknownFields = unknownFields + (plus as TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive).unknownFields
    )
} ?: this

internal fun TestOutputOnlyProto.OutputOnlyMapEntry.protoMergeImpl(plus: Message?) = (plus as? TestOutputOnlyProto.OutputOnlyMapEntry)?.let {
    it.copy(
            unknownFields = unknownFields + (plus as TestOutputOnlyProto.OutputOnlyMapEntry).unknownFields
    )
} ?: this

internal fun TestOutputOnlyProto.RegularMapEntry.protoMergeImpl(plus: Message?) = (plus as? TestOutputOnlyProto.RegularMapEntry)?.let {
    it.copy(
            unknownFields = unknownFields + (plus as TestOutputOnlyProto.RegularMapEntry).unknownFields
    )
} ?: this

/**
 * The value message is merged recursively when the receiver has one, and otherwise taken from the
 * argument. The key comes from the argument through copy.
 */
internal fun TestOutputOnlyProto.MapValuesHaveOutputOnlyPrimitivesEntry.protoMergeImpl(plus: Message?) = (plus as? TestOutputOnlyProto.MapValuesHaveOutputOnlyPrimitivesEntry)?.let {
    it.copy(
            value = value?.plus((plus as TestOutputOnlyProto.MapValuesHaveOutputOnlyPrimitivesEntry).value) ?: plus.value,
            unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Each variable stays null until its field number appears in the input, so absent fields reach the
 * constructor as null or as an unfilled builder.
 */
internal fun TestOutputOnlyProto.Companion.decodeWithImpl(u: MessageDecoder): TestOutputOnlyProto {
    var outputOnlyStringArray: ListWithSize.Builder<String>? = null
    var regularStringArray: ListWithSize.Builder<String>? = null
    var outputOnlyMap: MessageMap.Builder<Int, String>? = null
    var regularMap: MessageMap.Builder<Int, String>? = null
    var nestedOutputOnlyMessage: TestOutputOnlyProto.NestedOutputOnlyMessage? = null
    var regularMessage: TestOutputOnlyProto.NestedMessage? = null
    var nestedMessageWithOutputOnlyPrimitive: TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive? = null
    var repeatedMessageWithOutputOnlyPrimitives: ListWithSize.Builder<TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive>? = null
    var mapValuesHaveOutputOnlyPrimitives: MessageMap.Builder<Int, TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive>? = null
    var testOneof: TestOutputOnlyProto.TestOneof<*>? = null

    // Field numbers not listed in the when are ignored here; readMessage hands back the unknown
    // fields as it, which become the last constructor argument.
    return u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // Repeated values arrive as a Sequence per occurrence and are appended to one builder.
            // For example, field 1 read as ["a"] and later as ["b","c"] yields a, b, c.
            1 -> outputOnlyStringArray = (outputOnlyStringArray ?: ListWithSize.Builder()).apply { this.addAll(_fieldValue as Sequence<String>) }
            2 -> regularStringArray = (regularStringArray ?: ListWithSize.Builder()).apply { this.addAll(_fieldValue as Sequence<String>) }
            // Map entries are appended to the builder's entry list in input order.
            3 -> outputOnlyMap = (outputOnlyMap ?: MessageMap.Builder()).apply { this.entries.addAll(_fieldValue as Sequence<MessageMap.Entry<Int, String>>) }
            4 -> regularMap = (regularMap ?: MessageMap.Builder()).apply { this.entries.addAll(_fieldValue as Sequence<MessageMap.Entry<Int, String>>) }
            // A singular message field is overwritten, not merged, when it occurs again; the last
            // occurrence wins.
            5 -> nestedOutputOnlyMessage = _fieldValue as TestOutputOnlyProto.NestedOutputOnlyMessage
            6 -> regularMessage = _fieldValue as TestOutputOnlyProto.NestedMessage
            7 -> nestedMessageWithOutputOnlyPrimitive = _fieldValue as TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive
            // Fields 8 and 9 both write testOneof, so whichever arrives last decides the case.
            // Input with 8 then 9 ends as RegularOneof.
            8 -> testOneof = TestOutputOnlyProto.TestOneof.OutputOnlyOneof(_fieldValue as String)
            9 -> testOneof = TestOutputOnlyProto.TestOneof.RegularOneof(_fieldValue as String)
            10 -> repeatedMessageWithOutputOnlyPrimitives = (repeatedMessageWithOutputOnlyPrimitives ?: ListWithSize.Builder()).apply { this.addAll(_fieldValue as Sequence<TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive>) }
            11 -> mapValuesHaveOutputOnlyPrimitives = (mapValuesHaveOutputOnlyPrimitives ?: MessageMap.Builder()).apply { this.entries.addAll(_fieldValue as Sequence<MessageMap.Entry<Int, TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive>>) }
        }
    }.let {
        // Each builder goes through fixed to produce the stored field value; the arguments are
        // positional and follow the constructor's order.
        TestOutputOnlyProto(
                ListWithSize.Builder.fixed(outputOnlyStringArray),
                ListWithSize.Builder.fixed(regularStringArray),
                MessageMap.Builder.fixed(outputOnlyMap),
                MessageMap.Builder.fixed(regularMap),
                nestedOutputOnlyMessage,
                regularMessage,
                nestedMessageWithOutputOnlyPrimitive,
                ListWithSize.Builder.fixed(repeatedMessageWithOutputOnlyPrimitives),
                MessageMap.Builder.fixed(mapValuesHaveOutputOnlyPrimitives),
                testOneof,
                it
        )
    }
}

/**
 * Absent fields keep the starting values "" and 0; a repeated occurrence of the same number
 * overwrites the earlier value.
 */
internal fun TestOutputOnlyProto.NestedOutputOnlyMessage.Companion.decodeWithImpl(u: MessageDecoder): TestOutputOnlyProto.NestedOutputOnlyMessage {
    var stringField = ""
    var intField = 0

    return u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> stringField = _fieldValue as String
            2 -> intField = _fieldValue as Int
        }
    }.let {
        TestOutputOnlyProto.NestedOutputOnlyMessage(
                stringField,
                intField,
                it
        )
    }
}

/**
 * Has the same shape as the decoder above, with only field 1; any other number is left to
 * readMessage's unknown fields.
 */
internal fun TestOutputOnlyProto.NestedMessage.Companion.decodeWithImpl(u: MessageDecoder): TestOutputOnlyProto.NestedMessage {
    var stringField = ""

    return u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> stringField = _fieldValue as String
        }
    }.let {
        TestOutputOnlyProto.NestedMessage(
                stringField,
                it
        )
    }
}

/**
 * Decodes field 1 as the String and field 2 as the Int, defaulting to "" and 0 when absent.
 */
internal fun TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive.Companion.decodeWithImpl(u: MessageDecoder): TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive {
    var stringField = ""
    var intField = 0

    return u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> stringField = _fieldValue as String
            2 -> intField = _fieldValue as Int
        }
    }.let {
        TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive(
                stringField,
                intField,
                it
        )
    }
}

/**
 * A map entry is decoded like a small message, with key as field 1 and value as field 2. Missing
 * parts keep 0 and "".
 */
internal fun TestOutputOnlyProto.OutputOnlyMapEntry.Companion.decodeWithImpl(u: MessageDecoder): TestOutputOnlyProto.OutputOnlyMapEntry {
    var key = 0
    var value = ""

    return u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> key = _fieldValue as Int
            2 -> value = _fieldValue as String
        }
    }.let {
        TestOutputOnlyProto.OutputOnlyMapEntry(
                key,
                value,
                it
        )
    }
}

/**
 * Matches the OutputOnlyMapEntry decoder field for field, but builds a RegularMapEntry.
 */
internal fun TestOutputOnlyProto.RegularMapEntry.Companion.decodeWithImpl(u: MessageDecoder): TestOutputOnlyProto.RegularMapEntry {
    var key = 0
    var value = ""

    return u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> key = _fieldValue as Int
            2 -> value = _fieldValue as String
        }
    }.let {
        TestOutputOnlyProto.RegularMapEntry(
                key,
                value,
                it
        )
    }
}

/**
 * Unlike the string-valued entries, value starts as null and remains null when field 2 never
 * appears.
 */
internal fun TestOutputOnlyProto.MapValuesHaveOutputOnlyPrimitivesEntry.Companion.decodeWithImpl(u: MessageDecoder): TestOutputOnlyProto.MapValuesHaveOutputOnlyPrimitivesEntry {
    var key = 0
    var value: TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive? = null

    return u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> key = _fieldValue as Int
            // A later field 2 replaces an earlier one instead of merging with it.
            2 -> value = _fieldValue as TestOutputOnlyProto.NestedMessageWithOutputOnlyPrimitive
        }
    }.let {
        TestOutputOnlyProto.MapValuesHaveOutputOnlyPrimitivesEntry(
                key,
                value,
                it
        )
    }
}
