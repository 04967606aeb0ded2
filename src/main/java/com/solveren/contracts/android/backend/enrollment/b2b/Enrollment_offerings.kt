/*
 * Decodes, merges and null-defaults three pbandk protobuf messages. Each decodeWithImpl starts
 * every field at its default and lets the decoder report each field number and value it reads. It
 * then builds the immutable message, keeping any unrecognised fields in unknownFields. Each
 * protoMergeImpl copies the other message and folds this message's values into it. Each orDefault
 * swaps null for the type's shared default instance.
 */
package com.solveren.contracts.android.backend.enrollment.b2b

import com.solveren.contracts.android.events.app.curriculum.CurriculumNameProto.CurriculumName
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A field missing from the input keeps its starting value: curriculumName is fromValue(0), and
 * coursePacks stays a null builder, which is handed to ListWithSize.Builder.fixed.
 */
internal fun B2BProductOfferingProto.Companion.decodeWithImpl(u: MessageDecoder): B2BProductOfferingProto {
  var curriculumName: CurriculumName = CurriculumName.fromValue(0)
  var coursePacks: ListWithSize.Builder<B2BCoursePackProto>? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> curriculumName = _fieldValue as CurriculumName
      // Field 2 is repeated, and each occurrence arrives as a sequence that is appended to one
      // builder, created on first use. Two occurrences holding one pack each give two packs, in
      // input order.
      2 -> coursePacks = ((coursePacks ?: ListWithSize.Builder<B2BCoursePackProto>()) as ListWithSize.Builder<B2BCoursePackProto>).apply { this.addAll(_fieldValue as Sequence<B2BCoursePackProto>) }
    }
  }

  return B2BProductOfferingProto(curriculumName, ListWithSize.Builder.fixed(coursePacks), unknownFields)
}

@Suppress("NOTHING_TO_INLINE")
@JsName("orDefaultB2BProductOfferingProto")
@Export
public inline fun B2BProductOfferingProto?.orDefault(): B2BProductOfferingProto = this ?: B2BProductOfferingProto.defaultInstance

/**
 * The result is a copy of plus, so curriculumName comes from plus. Packs are concatenated with
 * this message's first, so [a] merged with [b] gives [a, b]. Unknown fields are combined as maps.
 * A null plus, or one of another type, returns this unchanged.
 */
internal fun B2BProductOfferingProto.protoMergeImpl(plus: Message?): B2BProductOfferingProto = (plus as? B2BProductOfferingProto)?.let {
  it.copy(
    coursePacks = coursePacks + plus.coursePacks,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@Suppress("NOTHING_TO_INLINE")
@JsName("orDefaultB2BCoursePackProto")
@Export
public inline fun B2BCoursePackProto?.orDefault(): B2BCoursePackProto = this ?: B2BCoursePackProto.defaultInstance

internal fun B2BCoursePackProto.Companion.decodeWithImpl(u: MessageDecoder): B2BCoursePackProto {
  var value: B2BCoursePackProto.Value? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> value = _fieldValue as B2BCoursePackProto.Value
    }
  }

  return B2BCoursePackProto(value, unknownFields)
}

/**
 * plus.value wins unless it is null, in which case this message's value is kept.
 */
internal fun B2BCoursePackProto.protoMergeImpl(plus: Message?): B2BCoursePackProto = (plus as? B2BCoursePackProto)?.let {
  it.copy(
    value = plus.value ?: value,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

internal fun B2BProductNameProto.Companion.decodeWithImpl(u: MessageDecoder): B2BProductNameProto {
  var name: String = ""
  var internalCoursepack: B2BProductNameProto.InternalCoursepack<*>? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> name = _fieldValue as String
      // Fields 2 and 3 are one oneof stored in internalCoursepack, so whichever of them is read
      // last replaces the other.
      2 -> internalCoursepack = B2BProductNameProto.InternalCoursepack.B2bProduct(_fieldValue as B2BCoursePackProto.Value)
      3 -> internalCoursepack = B2BProductNameProto.InternalCoursepack.Program(_fieldValue as CurriculumName)
    }
  }

  return B2BProductNameProto(name, internalCoursepack, unknownFields)
}

/**
 * Because the copy is made from plus, name always comes from plus, while the oneof falls back to
 * this message's choice only when plus has none set.
 */
internal fun B2BProductNameProto.protoMergeImpl(plus: Message?): B2BProductNameProto = (plus as? B2BProductNameProto)?.let {
  it.copy(
    internalCoursepack = plus.internalCoursepack ?: internalCoursepack,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@Suppress("NOTHING_TO_INLINE")
@JsName("orDefaultB2BProductNameProto")
@Export
public inline fun B2BProductNameProto?.orDefault(): B2BProductNameProto = this ?: B2BProductNameProto.defaultInstance
