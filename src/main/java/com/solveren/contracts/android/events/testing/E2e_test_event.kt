/*
 * Decodes and merges the protobuf messages TestNoomEventProto, its nested types and
 * TestMetricInNoomEventProto for the pbandk runtime, and gives each type a null-to-default
 * accessor. Each decodeWithImpl keeps one local per field, lets MessageDecoder.readMessage feed it
 * (field number, value) pairs, and builds the message from those locals plus the unknown fields
 * that readMessage returns. Each protoMergeImpl returns the receiver unchanged when the argument
 * is null or of another type. Otherwise it copies the argument and combines selected fields with
 * the receiver's. No state is shared between calls.
 */
package com.solveren.contracts.android.events.testing

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap
import pbandk.wkt.Timestamp

internal fun TestNoomEventProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TestNoomEventProto {
    // The builders stay null until their field first appears, and then collect entries across
    // every occurrence of that field in the input.
    var mapType: pbandk.MessageMap.Builder<String, TestNoomEventProto.Payload?>? = null
    var listType: pbandk.ListWithSize.Builder<TestNoomEventProto.Payload>? = null
    var someString: String = ""
    var primitiveOneof: TestNoomEventProto.PrimitiveOneof<*>? = null
    var nestedMessageOneof: TestNoomEventProto.NestedMessageOneof<*>? = null
    var optionalString: String? = null
    var emptyMessages: TestNoomEventProto.EmptyMessages<*>? = null
    var ipAddress: String? = null

    // Field numbers missing from the when fall through without effect, and the map that
    // readMessage returns becomes unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each occurrence of field 1 appends a batch of entries instead of replacing earlier
            // ones, so a map split over two records keeps both batches.
            1 -> mapType = (mapType ?: pbandk.MessageMap.Builder()).apply { this.entries += _fieldValue as kotlin.sequences.Sequence<pbandk.MessageMap.Entry<String, TestNoomEventProto.Payload?>> }
            2 -> listType = (listType ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<TestNoomEventProto.Payload> }
            9 -> someString = _fieldValue as String
            // Fields 3, 4 and 5 share one slot, so the last one read wins: input with field 3
            // followed by field 5 yields PhoneNumberInt.
            3 -> primitiveOneof = TestNoomEventProto.PrimitiveOneof.PhoneNumberStr(_fieldValue as String)
            4 -> primitiveOneof = TestNoomEventProto.PrimitiveOneof.MobileNumberStr(_fieldValue as String)
            5 -> primitiveOneof = TestNoomEventProto.PrimitiveOneof.PhoneNumberInt(_fieldValue as Int)
            6 -> nestedMessageOneof = TestNoomEventProto.NestedMessageOneof.NestedMessage(_fieldValue as TestNoomEventProto.PayloadOne)
            7 -> nestedMessageOneof = TestNoomEventProto.NestedMessageOneof.AnotherNestedMessage(_fieldValue as TestNoomEventProto.PayloadTwo)
            8 -> optionalString = _fieldValue as String
            10 -> emptyMessages = TestNoomEventProto.EmptyMessages.EmptyOne(_fieldValue as TestNoomEventProto.EmptyMessage)
            11 -> emptyMessages = TestNoomEventProto.EmptyMessages.EmptyTwo(_fieldValue as TestNoomEventProto.EmptyMessage)
            12 -> ipAddress = _fieldValue as String
        }
    }

    // fixed turns the accumulated builders, or their absence, into the map and list values the
    // message stores.
    return TestNoomEventProto(mapType = pbandk.MessageMap.Builder.fixed(mapType), listType = pbandk.ListWithSize.Builder.fixed(listType), someString = someString, primitiveOneof = primitiveOneof, nestedMessageOneof = nestedMessageOneof, optionalString = optionalString, emptyMessages = emptyMessages, ipAddress = ipAddress, unknownFields = unknownFields)
}

/**
 * Each JsName gives one of these same-named orDefault overloads its own exported JavaScript name,
 * and each overload returns the receiver or that type's defaultInstance.
 */
@Export
@JsName("orDefaultTestNoomEventProto")
fun TestNoomEventProto?.orDefault(): TestNoomEventProto = this ?: TestNoomEventProto.defaultInstance

/**
 * copy starts from the argument, so someString takes the argument's value even when it is empty,
 * while the map and list concatenate receiver-first and nullable fields fall back to the
 * receiver's value when the argument's is null.
 */
internal fun TestNoomEventProto.protoMergeImpl(plus: Message?): TestNoomEventProto = (plus as? TestNoomEventProto)?.let {
    it.copy(
        mapType = mapType + it.mapType,
        listType = listType + it.listType,
        primitiveOneof = it.primitiveOneof ?: primitiveOneof,
        nestedMessageOneof = when {
            // Only when both sides hold the same oneof member are the two payloads merged with
            // plus; with NestedMessage on the receiver and AnotherNestedMessage on the argument,
            // the argument's member replaces it.
            nestedMessageOneof is TestNoomEventProto.NestedMessageOneof.NestedMessage && it.nestedMessageOneof is TestNoomEventProto.NestedMessageOneof.NestedMessage ->
                TestNoomEventProto.NestedMessageOneof.NestedMessage(
                    (nestedMessageOneof as TestNoomEventProto.NestedMessageOneof.NestedMessage).value + (it.nestedMessageOneof as TestNoomEventProto.NestedMessageOneof.NestedMessage).value
                )
            nestedMessageOneof is TestNoomEventProto.NestedMessageOneof.AnotherNestedMessage && it.nestedMessageOneof is TestNoomEventProto.NestedMessageOneof.AnotherNestedMessage ->
                TestNoomEventProto.NestedMessageOneof.AnotherNestedMessage(
                    (nestedMessageOneof as TestNoomEventProto.NestedMessageOneof.AnotherNestedMessage).value + (it.nestedMessageOneof as TestNoomEventProto.NestedMessageOneof.AnotherNestedMessage).value
                )
            else -> it.nestedMessageOneof ?: nestedMessageOneof
        },
        optionalString = it.optionalString ?: optionalString,
        emptyMessages = when {
            // Follows the same rule as nestedMessageOneof: matching members merge, otherwise the
            // argument's non-null choice wins.
            emptyMessages is TestNoomEventProto.EmptyMessages.EmptyOne && it.emptyMessages is TestNoomEventProto.EmptyMessages.EmptyOne ->
                TestNoomEventProto.EmptyMessages.EmptyOne(
                    (emptyMessages as TestNoomEventProto.EmptyMessages.EmptyOne).value + (it.emptyMessages as TestNoomEventProto.EmptyMessages.EmptyOne).value
                )
            emptyMessages is TestNoomEventProto.EmptyMessages.EmptyTwo && it.emptyMessages is TestNoomEventProto.EmptyMessages.EmptyTwo ->
                TestNoomEventProto.EmptyMessages.EmptyTwo(
                    (emptyMessages as TestNoomEventProto.EmptyMessages.EmptyTwo).value + (it.emptyMessages as TestNoomEventProto.EmptyMessages.EmptyTwo).value
                )
            else -> it.emptyMessages ?: emptyMessages
        },
        ipAddress = it.ipAddress ?: ipAddress,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultPayload")
fun TestNoomEventProto.Payload?.orDefault(): TestNoomEventProto.Payload = this ?: TestNoomEventProto.Payload.defaultInstance

@Export
@JsName("orDefaultMapTypeEntry")
fun TestNoomEventProto.MapTypeEntry?.orDefault(): TestNoomEventProto.MapTypeEntry = this ?: TestNoomEventProto.MapTypeEntry.defaultInstance

@Export
@JsName("orDefaultPayloadOne")
fun TestNoomEventProto.PayloadOne?.orDefault(): TestNoomEventProto.PayloadOne = this ?: TestNoomEventProto.PayloadOne.defaultInstance

@Export
@JsName("orDefaultPayloadTwo")
fun TestNoomEventProto.PayloadTwo?.orDefault(): TestNoomEventProto.PayloadTwo = this ?: TestNoomEventProto.PayloadTwo.defaultInstance

@Export
@JsName("orDefaultEmptyMessage")
fun TestNoomEventProto.EmptyMessage?.orDefault(): TestNoomEventProto.EmptyMessage = this ?: TestNoomEventProto.EmptyMessage.defaultInstance

@Export
@JsName("orDefaultTestMetricInNoomEventProto")
fun TestMetricInNoomEventProto?.orDefault(): TestMetricInNoomEventProto = this ?: TestMetricInNoomEventProto.defaultInstance

/**
 * Fields start as null so an absent field stays unset rather than taking a default. The
 * constructor takes updatedAt first even though it is field 3.
 */
internal fun TestNoomEventProto.Payload.Companion.decodeWithImpl(u: MessageDecoder): TestNoomEventProto.Payload {
    var updatedAt: Timestamp? = null
    var name: String? = null
    var score: Float? = null

    return u.readMessage(TestNoomEventProto.Payload) { fieldNumber, out ->
        when (fieldNumber) {
            1 -> name = out as String
            2 -> score = out as Float
            3 -> updatedAt = out as Timestamp
        }
    }.let { TestNoomEventProto.Payload(updatedAt, name, score, it) }
}

/**
 * updatedAt merges through plus when the receiver has one, and otherwise takes the argument's.
 * name and score take the argument's value unless it is null: a receiver score of 2.0 merged with
 * a null score keeps 2.0.
 */
internal fun TestNoomEventProto.Payload.protoMergeImpl(plus: Message?): TestNoomEventProto.Payload = (plus as? TestNoomEventProto.Payload)?.let {
    it.copy(
        updatedAt = updatedAt?.plus(it.updatedAt) ?: it.updatedAt,
        name = it.name ?: name,
        score = it.score ?: score,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * A missing key or value leaves the initial local in place, so an entry with no field 2 has a null
 * value.
 */
internal fun TestNoomEventProto.MapTypeEntry.Companion.decodeWithImpl(u: MessageDecoder): TestNoomEventProto.MapTypeEntry {
    var key = ""
    var value: TestNoomEventProto.Payload? = null

    return u.readMessage(TestNoomEventProto.MapTypeEntry) { fieldNumber, out ->
        when (fieldNumber) {
            1 -> key = out as String
            2 -> value = out as TestNoomEventProto.Payload
        }
    }.let { TestNoomEventProto.MapTypeEntry(key, value, it) }
}

/**
 * The key comes from the argument through copy; only value is merged, and a null receiver value
 * yields the argument's.
 */
internal fun TestNoomEventProto.MapTypeEntry.protoMergeImpl(plus: Message?): TestNoomEventProto.MapTypeEntry = (plus as? TestNoomEventProto.MapTypeEntry)?.let {
    it.copy(
        value = value?.plus(it.value) ?: it.value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Absent fields keep the initial locals, an empty name and 0.0 score.
 */
internal fun TestNoomEventProto.PayloadOne.Companion.decodeWithImpl(u: MessageDecoder): TestNoomEventProto.PayloadOne {
    var name = ""
    var score = 0.0f

    return u.readMessage(TestNoomEventProto.PayloadOne) { fieldNumber, out ->
        when (fieldNumber) {
            1 -> name = out as String
            2 -> score = out as Float
        }
    }.let { TestNoomEventProto.PayloadOne(name, score, it) }
}

/**
 * Both name and score are taken from the argument through copy, and only the unknown fields are
 * combined, receiver first.
 */
internal fun TestNoomEventProto.PayloadOne.protoMergeImpl(plus: Message?): TestNoomEventProto.PayloadOne = (plus as? TestNoomEventProto.PayloadOne)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Absent fields keep the initial locals, an empty name and a count of 0.
 */
internal fun TestNoomEventProto.PayloadTwo.Companion.decodeWithImpl(u: MessageDecoder): TestNoomEventProto.PayloadTwo {
    var name = ""
    var count = 0L

    return u.readMessage(TestNoomEventProto.PayloadTwo) { fieldNumber, out ->
        when (fieldNumber) {
            1 -> name = out as String
            2 -> count = out as Long
        }
    }.let { TestNoomEventProto.PayloadTwo(name, count, it) }
}

/**
 * name and count come from the argument; only the unknown fields are combined, receiver first.
 */
internal fun TestNoomEventProto.PayloadTwo.protoMergeImpl(plus: Message?): TestNoomEventProto.PayloadTwo = (plus as? TestNoomEventProto.PayloadTwo)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The callback ignores every pair, so the message holds only what readMessage returns.
 */
internal fun TestNoomEventProto.EmptyMessage.Companion.decodeWithImpl(u: MessageDecoder): TestNoomEventProto.EmptyMessage =
    u.readMessage(TestNoomEventProto.EmptyMessage) { _, _ ->
    }.let { TestNoomEventProto.EmptyMessage(it) }

/**
 * With no declared fields, merging only concatenates unknown fields, receiver first.
 */
internal fun TestNoomEventProto.EmptyMessage.protoMergeImpl(plus: Message?): TestNoomEventProto.EmptyMessage = (plus as? TestNoomEventProto.EmptyMessage)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Only field 1 is read; any other number leaves name at its initial value.
 */
internal fun TestMetricInNoomEventProto.Companion.decodeWithImpl(u: MessageDecoder): TestMetricInNoomEventProto {
    var name = ""

    return u.readMessage(TestMetricInNoomEventProto) { fieldNumber, out ->
        when (fieldNumber) {
            1 -> name = out as String
        }
    }.let { TestMetricInNoomEventProto(name, it) }
}

/**
 * name comes from the argument through copy, and unknown fields concatenate with the receiver's
 * first.
 */
internal fun TestMetricInNoomEventProto.protoMergeImpl(plus: Message?): TestMetricInNoomEventProto = (plus as? TestMetricInNoomEventProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
