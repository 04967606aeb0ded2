/*
 * Decodes and merges the pbandk protobuf messages for the validation examples, and gives each
 * message type a null-to-default accessor. Each decodeWithImpl starts local variables, fills them
 * from the callback that u.readMessage runs for each decoded field, and then builds an immutable
 * message along with the unknown fields that readMessage returns. Each protoMergeImpl combines a
 * message with a later one of the same type and returns the receiver unchanged when plus is null
 * or of another type.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.MessageMap

/**
 * The name given to JsName differs for each overload because the exported JavaScript functions
 * cannot share one name the way the Kotlin extension overloads do.
 */
@Export @JsName("orDefaultForValidationExampleProto")
fun ValidationExampleProto?.orDefault() = this ?: ValidationExampleProto.defaultInstance

@Export @JsName("orDefaultForValidationNestedExampleProto")
fun ValidationNestedExampleProto?.orDefault() = this ?: ValidationNestedExampleProto.defaultInstance

@Export @JsName("orDefaultForValidationNestedExampleProtoNestedMessage")
fun ValidationNestedExampleProto.NestedMessage?.orDefault() = this ?: ValidationNestedExampleProto.NestedMessage.defaultInstance

@Export @JsName("orDefaultForExampleMessageWithRepeatedScalarProto")
fun ExampleMessageWithRepeatedScalarProto?.orDefault() =
    this ?: ExampleMessageWithRepeatedScalarProto.defaultInstance

@Export @JsName("orDefaultForValidationMapProto")
fun ValidationMapProto?.orDefault() = this ?: ValidationMapProto.defaultInstance

@Export @JsName("orDefaultForValidationMapProtoTestMapEntry")
fun ValidationMapProto.TestMapEntry?.orDefault() = this ?: ValidationMapProto.TestMapEntry.defaultInstance

private fun decodeWithImpl(companion: ValidationNestedExampleProto.Companion, u: pbandk.MessageDecoder): ValidationNestedExampleProto {
    var nestedSingle: ValidationNestedExampleProto.NestedMessage? = null
    var nestedArray: ListWithSize.Builder<ValidationNestedExampleProto.NestedMessage>? = null

    // Field numbers that no when branch handles are ignored here, so only what readMessage returns
    // as unknownFields carries them.
    val unknownFields = u.readMessage(companion) { fieldNumber, fv ->
        when (fieldNumber) {
            1 -> nestedSingle = fv as ValidationNestedExampleProto.NestedMessage
            // A repeated field can show up in more than one chunk on the wire, so each chunk is
            // appended to the same builder instead of replacing it, and the builder is only
            // created the first time the field is seen.
            2 -> nestedArray = (nestedArray ?: ListWithSize.Builder()).apply {
                @Suppress("UNCHECKED_CAST")
                addAll(fv as Sequence<ValidationNestedExampleProto.NestedMessage>)
            }
        }
    }
    // Builder.fixed receives null when field 2 never appeared, so this path has to cope with a
    // list that was never built.
    return ValidationNestedExampleProto(
        nestedSingle,
        ListWithSize.Builder.fixed(nestedArray),
        unknownFields
    )
}

private fun decodeWithImpl(companion: ValidationMapProto.Companion, u: pbandk.MessageDecoder): ValidationMapProto {
    var testMapBuilder: pbandk.MessageMap.Builder<String, String>? = null

    val unknownFields = u.readMessage(companion) { fieldNumber, fv ->
        when (fieldNumber) {
            // Each decoded map entry is added to the builder's entries in arrival order, and
            // entries from several chunks build up just like a repeated field.
            1 -> testMapBuilder = (testMapBuilder ?: pbandk.MessageMap.Builder()).apply {
                @Suppress("UNCHECKED_CAST")
                entries.addAll(fv as Sequence<ValidationMapProto.TestMapEntry>)
            }
        }
    }
    return ValidationMapProto(MessageMap.Builder.fixed(testMapBuilder), unknownFields)
}

private fun decodeWithImpl(companion: ValidationMapProto.TestMapEntry.Companion, u: pbandk.MessageDecoder): ValidationMapProto.TestMapEntry {
    var key = ""
    var value = ""

    // Fields that are absent from the input keep their initial values, and both fields are
    // replaced if they appear again.
    val unknownFields = u.readMessage(companion) { fieldNumber, fv ->
        when (fieldNumber) {
            1 -> key = fv as String
            2 -> value = fv as String
        }
    }
    return ValidationMapProto.TestMapEntry(key, value, unknownFields)
}

private fun decodeWithImpl(companion: ValidationExampleProto.Companion, u: pbandk.MessageDecoder): ValidationExampleProto {
    // Nullable Ints record whether a field was present at all, separate from any value it holds,
    // and merging relies on that difference.
    var id1: Int? = null
    var id2: Int? = null
    val unknownFields = u.readMessage(companion) { fieldNumber, fv ->
        when (fieldNumber) {
            1 -> id1 = fv as Int
            2 -> id2 = fv as Int
        }
    }
    return ValidationExampleProto(
        id1 = id1,
        id2 = id2,
        unknownFields = unknownFields
    )
}

private fun decodeWithImpl(companion: ExampleMessageWithRepeatedScalarProto.Companion, u: pbandk.MessageDecoder): ExampleMessageWithRepeatedScalarProto {
    var element: ListWithSize.Builder<Int>? = null
    val unknownFields = u.readMessage(companion) { fieldNumber, fv ->
        when (fieldNumber) {
            1 -> element = (element ?: ListWithSize.Builder()).apply {
                @Suppress("UNCHECKED_CAST")
                addAll(fv as Sequence<Int>)
            }
        }
    }
    return ExampleMessageWithRepeatedScalarProto(
        element = ListWithSize.Builder.fixed(element),
        unknownFields = unknownFields
    )
}

/**
 * Fields from plus win when they are non-null, for example id1 null in plus and 5 here gives 5,
 * while id1 7 in plus gives 7. The copy is built from plus, and the receiver's unknown fields come
 * first.
 */
internal fun ValidationExampleProto.protoMergeImpl(plus: pbandk.Message?): ValidationExampleProto =
    (plus as? ValidationExampleProto)?.let {
        it.copy(
            id1 = plus.id1 ?: id1,
            id2 = plus.id2 ?: id2,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun ValidationNestedExampleProto.protoMergeImpl(plus: pbandk.Message?): ValidationNestedExampleProto =
    (plus as? ValidationNestedExampleProto)?.let {
        it.copy(
            nestedSingle = nestedSingle?.plus(plus.nestedSingle) ?: plus.nestedSingle,
            nestedArray = nestedArray + plus.nestedArray,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun ValidationNestedExampleProto.NestedMessage.protoMergeImpl(plus: pbandk.Message?): ValidationNestedExampleProto.NestedMessage =
    (plus as? ValidationNestedExampleProto.NestedMessage)?.let {
        it.copy(
            name = plus.name ?: name,
            id = plus.id ?: id,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun ExampleMessageWithRepeatedScalarProto.protoMergeImpl(plus: pbandk.Message?): ExampleMessageWithRepeatedScalarProto =
    (plus as? ExampleMessageWithRepeatedScalarProto)?.let {
        it.copy(
            element = element + plus.element,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun ValidationMapProto.protoMergeImpl(plus: pbandk.Message?): ValidationMapProto =
    (plus as? ValidationMapProto)?.let {
        it.copy(
            testMap = testMap + plus.testMap,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun ValidationMapProto.TestMapEntry.protoMergeImpl(plus: pbandk.Message?): ValidationMapProto.TestMapEntry =
    (plus as? ValidationMapProto.TestMapEntry)?.let {
        // Because the copy starts from plus, the key and value of the later entry are kept, and
        // only the unknown fields are combined.
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
