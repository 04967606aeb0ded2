/*
 * Decodes and merges pbandk protobuf messages for an example event and its nested message types.
 * Each decodeWithImpl reads fields through a MessageDecoder.readMessage callback into local
 * nullable variables keyed by field number, then builds the immutable message, passing the unknown
 * fields that readMessage returns. Each protoMergeImpl combines a message with another of the same
 * type: scalars take the other message's value when it is set, nested messages merge through plus,
 * and lists, maps and unknown fields are joined with +. The orDefault extensions turn a null
 * reference into the type's default instance. Every call works only on its own locals and
 * arguments.
 */
package com.solveren.contracts.android.example

import pbandk.ByteArr
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap
import pbandk.wkt.Timestamp

@Export
@JsName("fromExampleEventProtoNullable")
fun ExampleEventProto?.orDefault(): ExampleEventProto = this ?: ExampleEventProto.defaultInstance

/**
 * Fields missing from the input stay null. For a scalar seen twice, the later callback overwrites
 * the earlier one, so the last value wins.
 */
internal fun ExampleEventProto.Companion.decodeWithImpl(u: MessageDecoder): ExampleEventProto {
    var someId: Int? = null
    var someName: String? = null
    var someBoolean: Boolean? = null
    var nestedData: NestedDataProto? = null
    var someFloat: Float? = null
    var someType: ExampleEventProto.Type? = null
    var someMap: MessageMap.Builder<Int, String>? = null
    // Fields 8 and 9 both write this single variable, so the one that arrives last decides the
    // oneof case. For example, a PhoneNumber followed by a MobileNumber decodes as MobileNumber.
    var someOneof: ExampleEventProto.SomeOneof<*>? = null
    var timestampField: Timestamp? = null
    var bytesField: ByteArr? = null
    var deprecatedField: String? = null
    // Field numbers outside 1–12 match no branch of the when and are skipped here.
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> someId = value as Int
            2 -> someName = value as String
            3 -> someBoolean = value as Boolean
            4 -> nestedData = value as NestedDataProto
            5 -> someFloat = value as Float
            6 -> someType = value as ExampleEventProto.Type
            // The builder is created on the first map occurrence. Each later occurrence appends
            // its entries to it instead of replacing the map.
            7 -> someMap = (someMap ?: MessageMap.Builder()).apply { entries += value as Sequence<MessageMap.Entry<Int, String>> }
            8 -> someOneof = ExampleEventProto.SomeOneof.PhoneNumber(value as String)
            9 -> someOneof =  ExampleEventProto.SomeOneof.MobileNumber(value as String)
            10 -> timestampField = value as Timestamp
            11 -> bytesField = value as ByteArr
            12 -> deprecatedField = value as String
        }
    }
    // The arguments are positional in the constructor's order, not in field-number order;
    // nestedData comes first. Any reordering must follow the constructor.
    return ExampleEventProto(nestedData, MessageMap.Builder.fixed(someMap), timestampField, someId, someName, someBoolean, someFloat, someType, someOneof, bytesField, deprecatedField, unknownFields)
}

/**
 * When plus is null or another type, the result is this unchanged. Otherwise set scalars in plus
 * override ours, so someId 5 merged with someId null keeps 5. nestedData and timestampField merge
 * through plus when ours is set, and fall back to the other message's value when ours is null.
 */
internal fun ExampleEventProto.protoMergeImpl(plus: Message?): ExampleEventProto = (plus as? ExampleEventProto)?.let {
    it.copy(
            nestedData = nestedData?.plus(it.nestedData) ?: it.nestedData,
            someMap = someMap + it.someMap,
            timestampField = timestampField?.plus(it.timestampField) ?: it.timestampField,
            someId = it.someId ?: someId,
            someName = it.someName ?: someName,
            someBoolean = it.someBoolean ?: someBoolean,
            someFloat = it.someFloat ?: someFloat,
            someType = it.someType ?: someType,
            someOneof = it.someOneof ?: someOneof,
            bytesField = it.bytesField ?: bytesField,
            deprecatedField = it.deprecatedField ?: deprecatedField,
            unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("fromSomeMapEntryNullable")
fun ExampleEventProto.SomeMapEntry?.orDefault(): ExampleEventProto.SomeMapEntry = this ?: ExampleEventProto.SomeMapEntry.defaultInstance

@Export
@JsName("fromNestedDataProtoNullable")
fun NestedDataProto?.orDefault(): NestedDataProto = this ?: NestedDataProto.defaultInstance

@Export
@JsName("fromArrayElementDataProtoNullable")
fun NestedDataProto.ArrayElement?.orDefault(): NestedDataProto.ArrayElement = this ?: NestedDataProto.ArrayElement.defaultInstance

@Export
@JsName("fromArrayElementProtoNullable")
fun ArrayElementProto?.orDefault(): ArrayElementProto = this ?: ArrayElementProto.defaultInstance

@Export
@JsName("fromCapitalizationTestProtoNullable")
fun CapitalizationTestProto?.orDefault(): CapitalizationTestProto = this ?: CapitalizationTestProto.defaultInstance

@Export
@JsName("fromMessageWithCamelCaseFieldsProtoNullable")
fun MessageWithCamelCaseFieldsProto?.orDefault(): MessageWithCamelCaseFieldsProto = this ?: MessageWithCamelCaseFieldsProto.defaultInstance

/**
 * Key and value come entirely from plus through it.copy. Only the unknown fields of both entries
 * are combined.
 */
internal fun ExampleEventProto.SomeMapEntry.protoMergeImpl(plus: Message?): ExampleEventProto.SomeMapEntry = (plus as? ExampleEventProto.SomeMapEntry)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * Key and value start from non-null defaults, so an entry missing either field still builds.
 */
internal fun ExampleEventProto.SomeMapEntry.Companion.decodeWithImpl(u: MessageDecoder): ExampleEventProto.SomeMapEntry {
    var key = 0
    var value = ""
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> key = _fieldValue as Int
            2 -> value = _fieldValue as String
        }
    }
    return ExampleEventProto.SomeMapEntry(key, value, unknownFields)
}

/**
 * The repeated fields are joined with this message's elements first: an array of [a] merged with
 * [b] gives [a, b]. The two timestamps follow the rule that a set value in plus wins.
 */
internal fun NestedDataProto.protoMergeImpl(plus: Message?): NestedDataProto = (plus as? NestedDataProto)?.let {
    it.copy(array = array + it.array,
            numbers = numbers + it.numbers,
            timestampCreatedUsec = it.timestampCreatedUsec ?: timestampCreatedUsec,
            timestampUpdatedUsec = it.timestampUpdatedUsec ?: timestampUpdatedUsec,
            unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun NestedDataProto.Companion.decodeWithImpl(u: MessageDecoder): NestedDataProto {
    var array: ListWithSize.Builder<NestedDataProto.ArrayElement>? = null
    var numbers: ListWithSize.Builder<Float>? = null
    var timestampCreatedUsec: Long? = null
    var timestampUpdatedUsec: Long? = null
    // Field numbers 3 and 4 are delivered as sequences. Each occurrence adds to a lazily created
    // builder, so repeated chunks accumulate in arrival order.
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> timestampCreatedUsec = value as Long
            2 -> timestampUpdatedUsec = value as Long
            3 -> array = (array ?: ListWithSize.Builder()).apply { addAll(value as Sequence<NestedDataProto.ArrayElement>) }
            4 -> numbers = (numbers ?: ListWithSize.Builder()).apply { addAll(value as Sequence<Float>) }
        }
    }
    // The builders are converted to fixed lists through ListWithSize.Builder.fixed, including when
    // no element arrived and the builder is still null.
    return NestedDataProto(
            array = ListWithSize.Builder.fixed(array),
            numbers = ListWithSize.Builder.fixed(numbers),
            timestampCreatedUsec = timestampCreatedUsec,
            timestampUpdatedUsec = timestampUpdatedUsec,
            unknownFields = unknownFields)
}

/**
 * Index and value from plus override ours only when they are non-null. Unknown fields are
 * concatenated with ours first.
 */
internal fun NestedDataProto.ArrayElement.protoMergeImpl(plus: Message?): NestedDataProto.ArrayElement =
        (plus as? NestedDataProto.ArrayElement)?.let {
            it.copy(
                    index = it.index ?: index,
                    value = it.value ?: value,
                    unknownFields = unknownFields + it.unknownFields
            )
        } ?: this

/**
 * The last occurrence of field 1 or 2 wins. Other field numbers are skipped by the when.
 */
internal fun NestedDataProto.ArrayElement.Companion.decodeWithImpl(u: MessageDecoder): NestedDataProto.ArrayElement {
    var index: Long? = null
    var value: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> index = _fieldValue as Long
            2 -> value = _fieldValue as String
        }
    }
    return NestedDataProto.ArrayElement(index, value, unknownFields)
}

/**
 * Uses the same merge rule as NestedDataProto.ArrayElement, applied to the top-level
 * ArrayElementProto type.
 */
internal fun ArrayElementProto.protoMergeImpl(plus: Message?): ArrayElementProto =
        (plus as? ArrayElementProto)?.let {
            it.copy(
                    index = it.index ?: index,
                    value = it.value ?: value,
                    unknownFields = unknownFields + it.unknownFields
            )
        } ?: this

/**
 * Decodes field numbers 1 and 2 the same way as the nested ArrayElement. Both fields stay null
 * when absent.
 */
internal fun ArrayElementProto.Companion.decodeWithImpl(u: MessageDecoder): ArrayElementProto {
    var index: Long? = null
    var value: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> index = _fieldValue as Long
            2 -> value = _fieldValue as String
        }
    }
    return ArrayElementProto(index, value, unknownFields)
}

/**
 * Only field 1 is read, and its last occurrence wins.
 */
internal fun CapitalizationTestProto.Companion.decodeWithImpl(u: MessageDecoder): CapitalizationTestProto {
    var aDayInLife: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> aDayInLife = value as String
        }
    }
    return CapitalizationTestProto(aDayInLife, unknownFields)
}

/**
 * A non-null aDayInLife in plus replaces ours. Otherwise ours is kept.
 */
internal fun CapitalizationTestProto.protoMergeImpl(plus: Message?): CapitalizationTestProto = (plus as? CapitalizationTestProto)?.let {
    it.copy(
            aDayInLife = it.aDayInLife ?: aDayInLife,
            unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Only field 1 is read, and its last occurrence wins. It stays null when absent.
 */
internal fun MessageWithCamelCaseFieldsProto.Companion.decodeWithImpl(u: MessageDecoder): MessageWithCamelCaseFieldsProto {
    var camelCaseField: Int? = null
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> camelCaseField = value as Int
        }
    }
    return MessageWithCamelCaseFieldsProto(camelCaseField, unknownFields)
}

/**
 * A non-null camelCaseField in plus replaces ours. A plus that is null or of another type returns
 * this unchanged.
 */
internal fun MessageWithCamelCaseFieldsProto.protoMergeImpl(plus: Message?): MessageWithCamelCaseFieldsProto = (plus as? MessageWithCamelCaseFieldsProto)?.let {
    it.copy(
            camelCaseField = it.camelCaseField ?: camelCaseField,
            unknownFields = unknownFields + it.unknownFields
    )
} ?: this
