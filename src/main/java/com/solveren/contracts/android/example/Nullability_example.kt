/*
 * Merges, decodes and maps null to defaults for NullabilityExampleProto, its Nested type and
 * OnlyArrayProto. Decoders walk wire fields through readMessage, keep scalars in locals and add
 * repeated values to builders that are created when first needed, then build the message once.
 * Mergers copy the incoming message and put the receiver's repeated and unknown fields first.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

// Values from [plus] win; repeated fields and unknown fields are concatenated.
internal fun NullabilityExampleProto.protoMergeImpl(plus: Message?): NullabilityExampleProto =
    (plus as? NullabilityExampleProto)?.let {
      // The copy starts from plus, so plus's id is taken as is. oneNested merges both values when
      // the receiver has one and otherwise takes plus's value. A null plus, or one of another
      // type, leaves the receiver unchanged.
      it.copy(
        elements = elements + it.elements,
        oneNested = oneNested?.plus(it.oneNested) ?: it.oneNested,
        multipleNested = multipleNested + it.multipleNested,
        name = it.name ?: name,
        unknownFields = unknownFields + it.unknownFields
      )
    } ?: this

@Suppress("UNCHECKED_CAST")
internal fun NullabilityExampleProto.Companion.decodeWithImpl(u: MessageDecoder): NullabilityExampleProto {
    // These values are kept when a field is absent; a scalar that is seen twice keeps its last
    // value.
    var id = ""
    var name: String? = null
    var elements: ListWithSize.Builder<String>? = null
    var oneNested: NullabilityExampleProto.Nested? = null
    var multipleNested: ListWithSize.Builder<NullabilityExampleProto.Nested>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as String
            2 -> name = _fieldValue as String
            // Repeated values can arrive in several chunks, and each chunk is appended to the same
            // builder.
            3 -> elements = (elements ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
            4 -> oneNested = _fieldValue as NullabilityExampleProto.Nested
            5 -> multipleNested = (multipleNested ?: ListWithSize.Builder()).apply {
                this += _fieldValue as Sequence<NullabilityExampleProto.Nested>
            }
        }
    }

    // The arguments are positional, so their order must match the constructor's parameters, not
    // the field numbers.
    return NullabilityExampleProto(
      id,
      ListWithSize.Builder.fixed(elements),
      oneNested,
      ListWithSize.Builder.fixed(multipleNested),
      name,
      unknownFields
    )
}

internal fun NullabilityExampleProto.Nested.protoMergeImpl(plus: Message?): NullabilityExampleProto.Nested =
    (plus as? NullabilityExampleProto.Nested)?.let {
      it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun NullabilityExampleProto.Nested.Companion.decodeWithImpl(u: MessageDecoder): NullabilityExampleProto.Nested {
    // Nested sets nothing, so the message holds only what readMessage returns as unknown fields.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return NullabilityExampleProto.Nested(unknownFields)
}

/**
 * Each overload has its own JS name; null maps to the matching shared default.
 */
@Export
@JsName("orDefaultNullabilityExampleProtoNested")
public fun NullabilityExampleProto.Nested?.orDefault(): NullabilityExampleProto.Nested =
     this ?: NullabilityExampleProto.Nested.defaultInstance

@Export
@JsName("orDefaultNullabilityExampleProto")
public fun NullabilityExampleProto?.orDefault(): NullabilityExampleProto =
    this ?: NullabilityExampleProto.defaultInstance

/**
 * As with the merge above, plus's elements come after the receiver's.
 */
internal fun OnlyArrayProto.protoMergeImpl(plus: Message?): OnlyArrayProto =
    (plus as? OnlyArrayProto)?.let {
      it.copy(
        elements = elements + it.elements,
        unknownFields = unknownFields + it.unknownFields
      )
    } ?: this

@Suppress("UNCHECKED_CAST")
internal fun OnlyArrayProto.Companion.decodeWithImpl(u: MessageDecoder): OnlyArrayProto {
    var elements: ListWithSize.Builder<Int>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> elements = (elements ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<Int> }
        }
    }

    // If field 1 never appears, elements reaches fixed as null.
    return OnlyArrayProto(ListWithSize.Builder.fixed(elements), unknownFields)
}

@Export
@JsName("orDefaultOnlyArrayProto")
public fun OnlyArrayProto?.orDefault(): OnlyArrayProto =
    this ?: OnlyArrayProto.defaultInstance
