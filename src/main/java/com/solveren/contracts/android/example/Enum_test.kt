/*
 * Decodes, merges and null-defaults pbandk protobuf messages for enum test types. Each
 * decodeWithImpl gathers fields into local variables through the readMessage callback, then builds
 * one immutable message from them. Each protoMergeImpl combines a message with another of the same
 * type field by field. Each orDefault maps a null receiver to that type's default instance, so
 * callers can read fields without null checks.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

internal fun TestEnumProto.Companion.decodeWithImpl(u: MessageDecoder): TestEnumProto {
    // Stays null until field 2 is seen, so a message without that field passes null to
    // Builder.fixed.
    var values: ListWithSize.Builder<TestEnumProto.Value>? = null
    var value: TestEnumProto.Value? = null
    // Field numbers other than 1 and 2 are not matched by the when, and the map that readMessage
    // returns is kept as unknownFields.
    val unknownFields = u.readMessage(TestEnumProto) { fieldNumber, fieldValue ->
            when (fieldNumber) {
    // Plain assignment, so if field 1 appears more than once, the last occurrence wins.
    1 -> value = fieldValue as TestEnumProto.Value
    // Field 2 can arrive in several chunks, and each sequence is appended. Chunks [A] then [B, C]
    // give [A, B, C].
    2 -> values = (values ?: ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<TestEnumProto.Value>) }
    }
    }
    return TestEnumProto(
                ListWithSize.Builder.fixed(values),                value,                unknownFields)
}

@Export
@JsName("TestEnumProtoOrDefault")
public fun TestEnumProto?.orDefault(): TestEnumProto {
    return this ?: TestEnumProto.defaultInstance
}

/**
 * A null plus or one of another type fails the safe cast, and this is returned unchanged. Lists
 * are concatenated, and plus's value wins unless it is null. For example, this.value = A with
 * plus.value = null keeps A.
 */
internal fun TestEnumProto.protoMergeImpl(plus: Message?): TestEnumProto = (plus as? TestEnumProto)?.let {
            it.copy(
            values = values + it.values,                    value = it.value ?: value,                unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("TestEnumWithMoreValuesProtoOrDefault")
public fun TestEnumWithMoreValuesProto?.orDefault(): TestEnumWithMoreValuesProto {
    return this ?: TestEnumWithMoreValuesProto.defaultInstance
}

@Export
@JsName("TestMapEnumValueProtoOrDefault")
public fun TestMapEnumValueProto?.orDefault(): TestMapEnumValueProto {
    return this ?: TestMapEnumValueProto.defaultInstance
}

@Export
@JsName("TestBrokenMapEntryOrDefault")
public fun TestMapEnumValueProto.TestBrokenMapEntry?.orDefault(): TestMapEnumValueProto.TestBrokenMapEntry {
    return this ?: TestMapEnumValueProto.TestBrokenMapEntry.defaultInstance
}

internal fun TestEnumWithMoreValuesProto.Companion.decodeWithImpl(u: MessageDecoder): TestEnumWithMoreValuesProto {
    var values: ListWithSize.Builder<TestEnumWithMoreValuesProto.Value>? = null
    var value: TestEnumWithMoreValuesProto.Value? = null
    val unknownFields = u.readMessage(TestEnumWithMoreValuesProto) { fieldNumber, fieldValue ->
            when (fieldNumber) {
    1 -> value = fieldValue as TestEnumWithMoreValuesProto.Value
    2 -> values = (values ?: ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<TestEnumWithMoreValuesProto.Value>) }
    }
    }
    return TestEnumWithMoreValuesProto(
                ListWithSize.Builder.fixed(values),                value,                unknownFields)
}

/**
 * Same merge rules as TestEnumProto: concatenated lists, and a non-null value from plus wins.
 */
internal fun TestEnumWithMoreValuesProto.protoMergeImpl(plus: Message?): TestEnumWithMoreValuesProto = (plus as? TestEnumWithMoreValuesProto)?.let {
            it.copy(
            values = values + it.values,                    value = it.value ?: value,                unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun TestMapEnumValueProto.Companion.decodeWithImpl(u: MessageDecoder): TestMapEnumValueProto {
    var testBrokenMap: MessageMap.Builder<Int, TestMapEnumValueProto.Value>? = null
    val unknownFields = u.readMessage(TestMapEnumValueProto) { fieldNumber, fieldValue ->
            when (fieldNumber) {
    // Entries from repeated occurrences of field 1 are added to one builder in the order they
    // arrive.
    1 -> testBrokenMap = (testBrokenMap ?: MessageMap.Builder()).apply { entries.addAll(fieldValue as Sequence<MessageMap.Entry<Int, TestMapEnumValueProto.Value>>) }
    }
    }
    return TestMapEnumValueProto(
                MessageMap.Builder.fixed(testBrokenMap),                unknownFields)
}

internal fun TestMapEnumValueProto.protoMergeImpl(plus: Message?): TestMapEnumValueProto = (plus as? TestMapEnumValueProto)?.let {
            it.copy(
            testBrokenMap = testBrokenMap + it.testBrokenMap,                unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun TestMapEnumValueProto.TestBrokenMapEntry.Companion.decodeWithImpl(u: MessageDecoder): TestMapEnumValueProto.TestBrokenMapEntry {
    // If the entry omits field 1 or field 2, key stays 0 and value stays the enum for 0.
    var key = 0
    var value: TestMapEnumValueProto.Value = TestMapEnumValueProto.Value.fromValue(0)
    val unknownFields = u.readMessage(TestMapEnumValueProto.TestBrokenMapEntry) { fieldNumber, fieldValue ->
            when (fieldNumber) {
    1 -> key = fieldValue as Int
    2 -> value = fieldValue as TestMapEnumValueProto.Value
    }
    }
    return TestMapEnumValueProto.TestBrokenMapEntry(
                key,                value,                unknownFields)
}

/**
 * The result is a copy of plus, so plus's key and value replace this entry's. Only the unknown
 * fields are combined.
 */
internal fun TestMapEnumValueProto.TestBrokenMapEntry.protoMergeImpl(plus: Message?): TestMapEnumValueProto.TestBrokenMapEntry = (plus as? TestMapEnumValueProto.TestBrokenMapEntry)?.let {
            it.copy(
                unknownFields = unknownFields + it.unknownFields
    )
} ?: this
