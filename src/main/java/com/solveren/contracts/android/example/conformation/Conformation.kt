/*
 * Decodes and merges a family of protobuf message types built on pbandk, and turns null references
 * to them into default instances. Each decodeWithImpl gives the decoder a callback that receives
 * one field number and its decoded value at a time and stores it in a local. When readMessage
 * returns, the message is built from those locals plus whatever readMessage returned, which is
 * passed through as unknownFields. Each protoMergeImpl starts from a copy of the incoming message
 * and then overrides selected members: repeated lists are concatenated, nested messages are merged
 * recursively, and nullable scalars fall back to the receiver's value where the incoming one is
 * null. The functions keep no state of their own.
 */
package com.solveren.contracts.android.example.conformation

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Duration
import pbandk.wkt.FieldMask
import pbandk.wkt.Timestamp

@Export @JsName("orDefaultJSONConformationTestSuiteProto") fun JSONConformationTestSuiteProto?.orDefault() = this ?: JSONConformationTestSuiteProto.defaultInstance
@Export @JsName("orDefaultJSONConformationTestProto") fun JSONConformationTestProto?.orDefault() = this ?: JSONConformationTestProto.defaultInstance
@Export @JsName("orDefaultSimpleProto") fun SimpleProto?.orDefault() = this ?: SimpleProto.defaultInstance
@Export @JsName("orDefaultSimpleProtoNestedMessage") fun SimpleProto.NestedMessage?.orDefault() = this ?: SimpleProto.NestedMessage.defaultInstance
@Export @JsName("orDefaultSimpleWithNotNullsProto") fun SimpleWithNotNullsProto?.orDefault() = this ?: SimpleWithNotNullsProto.defaultInstance
@Export @JsName("orDefaultSimpleWithNotNullsProtoNestedMessage") fun SimpleWithNotNullsProto.NestedMessage?.orDefault() = this ?: SimpleWithNotNullsProto.NestedMessage.defaultInstance
@Export @JsName("orDefaultEmptyProto") fun EmptyProto?.orDefault() = this ?: EmptyProto.defaultInstance
@Export @JsName("orDefaultWithEnumProto") fun WithEnumProto?.orDefault() = this ?: WithEnumProto.defaultInstance
@Export @JsName("orDefaultWithEnumArrayProto") fun WithEnumArrayProto?.orDefault() = this ?: WithEnumArrayProto.defaultInstance
@Export @JsName("orDefaultBothCaseStyleProto") fun BothCaseStyleProto?.orDefault() = this ?: BothCaseStyleProto.defaultInstance
@Export @JsName("orDefaultWithTimestampProto") fun WithTimestampProto?.orDefault() = this ?: WithTimestampProto.defaultInstance
@Export @JsName("orDefaultWithOneOfProto") fun WithOneOfProto?.orDefault() = this ?: WithOneOfProto.defaultInstance
@Export @JsName("orDefaultWithFieldMaskProto") fun WithFieldMaskProto?.orDefault() = this ?: WithFieldMaskProto.defaultInstance
@Export @JsName("orDefaultWithNonOptionalFieldsProto") fun WithNonOptionalFieldsProto?.orDefault() = this ?: WithNonOptionalFieldsProto.defaultInstance
@Export @JsName("orDefaultWithNonOptionalFieldsProtoNested") fun WithNonOptionalFieldsProto.Nested?.orDefault() = this ?: WithNonOptionalFieldsProto.Nested.defaultInstance
@Export @JsName("orDefaultOnlyOneNestedMessageProto") fun OnlyOneNestedMessageProto?.orDefault() = this ?: OnlyOneNestedMessageProto.defaultInstance
@Export @JsName("orDefaultOnlyOneNestedMessageProtoNested") fun OnlyOneNestedMessageProto.Nested?.orDefault() = this ?: OnlyOneNestedMessageProto.Nested.defaultInstance

/**
 * The builder stays null until field 1 is seen; every occurrence of field 1 appends its whole
 * sequence, so tests split across several wire records keep their arrival order.
 */
internal fun JSONConformationTestSuiteProto.Companion.decodeWithImpl(u: MessageDecoder): JSONConformationTestSuiteProto {
  var tests: ListWithSize.Builder<JSONConformationTestProto>? = null
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      // Creates the builder on first use and then appends in place, so two records with 2 and 3
      // tests give a single builder of 5 in wire order.
      1 -> { tests = (tests ?: ListWithSize.Builder()).also { it += _fieldValue as Sequence<JSONConformationTestProto> } }
    }
  }
  // The possibly null builder is handed to fixed as is, so a suite with no field 1 still goes
  // through the same call.
  return JSONConformationTestSuiteProto(ListWithSize.Builder.fixed(tests), unknownFields)
}

/**
 * Unlike the nullable locals in other decoders, these start at an empty string and enum value 0,
 * so an absent field yields that default rather than null.
 */
internal fun JSONConformationTestProto.Companion.decodeWithImpl(u: MessageDecoder): JSONConformationTestProto {
  var name = ""
  var json = ""
  var expectedYaml = ""
  var comment = ""
  var id = ""
  // Absent field 6 decodes as whatever DirectionEnum.fromValue(0) returns.
  var direction = JSONConformationTestProto.DirectionEnum.fromValue(0)
  // A field repeated on the wire overwrites the earlier value, so the last occurrence wins; a
  // value of another type would make the as cast throw ClassCastException.
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> name = _fieldValue as String
      2 -> json = _fieldValue as String
      3 -> expectedYaml = _fieldValue as String
      4 -> comment = _fieldValue as String
      5 -> id = _fieldValue as String
      6 -> direction = _fieldValue as JSONConformationTestProto.DirectionEnum
    }
  }
  return JSONConformationTestProto(name, json, expectedYaml, comment, id, direction, unknownFields)
}

/**
 * Locals start as null, so any field missing from the input stays null in the built message rather
 * than taking a proto default.
 */
internal fun SimpleProto.Companion.decodeWithImpl(u: MessageDecoder): SimpleProto {
  var number: Int? = null
  var text: String? = null
  var ratio: Double? = null
  var kind: SimpleProto.EnumType? = null
  var nested: SimpleProto.NestedMessage? = null
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> number = _fieldValue as Int
      2 -> text = _fieldValue as String
      3 -> ratio = _fieldValue as Double
      4 -> kind = _fieldValue as SimpleProto.EnumType
      5 -> nested = _fieldValue as SimpleProto.NestedMessage
    }
  }
  // The constructor takes nested first, ahead of number, text, ratio and kind, so the argument
  // order differs from the field-number order in the when.
  return SimpleProto(nested, number, text, ratio, kind, unknownFields)
}

/**
 * Reads only field 1; any other field number is left to readMessage and comes back in
 * unknownFields.
 */
internal fun SimpleProto.NestedMessage.Companion.decodeWithImpl(u: MessageDecoder): SimpleProto.NestedMessage {
  var unused: Int? = null
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> unused = _fieldValue as Int
    }
  }
  return SimpleProto.NestedMessage(unused, unknownFields)
}

/**
 * Decodes the same way as SimpleProto's decoder: nullable locals start null, the last occurrence
 * of each field wins, and nested is passed first to the constructor.
 */
internal fun SimpleWithNotNullsProto.Companion.decodeWithImpl(u: MessageDecoder): SimpleWithNotNullsProto {
  var number: Int? = null
  var text: String? = null
  var ratio: Double? = null
  var kind: SimpleWithNotNullsProto.EnumType? = null
  var nested: SimpleWithNotNullsProto.NestedMessage? = null
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> number = _fieldValue as Int
      2 -> text = _fieldValue as String
      3 -> ratio = _fieldValue as Double
      4 -> kind = _fieldValue as SimpleWithNotNullsProto.EnumType
      5 -> nested = _fieldValue as SimpleWithNotNullsProto.NestedMessage
    }
  }
  return SimpleWithNotNullsProto(nested, number, text, ratio, kind, unknownFields)
}

internal fun SimpleWithNotNullsProto.NestedMessage.Companion.decodeWithImpl(u: MessageDecoder): SimpleWithNotNullsProto.NestedMessage {
  var unused: Int? = null
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> unused = _fieldValue as Int
    }
  }
  return SimpleWithNotNullsProto.NestedMessage(unused, unknownFields)
}

/**
 * The callback has no cases, so every field read ends up only in what readMessage returns.
 */
internal fun EmptyProto.Companion.decodeWithImpl(u: MessageDecoder): EmptyProto {
  val unknownFields = u.readMessage(this) { _, _ ->
  }
  return EmptyProto(unknownFields)
}

/**
 * Field 1 is a single enum value; it stays null when absent and takes the last occurrence when
 * repeated.
 */
internal fun WithEnumProto.Companion.decodeWithImpl(u: MessageDecoder): WithEnumProto {
  var value: WithEnumProto.MyNumberEnum? = null
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> value = _fieldValue as WithEnumProto.MyNumberEnum
    }
  }
  return WithEnumProto(value, unknownFields)
}

/**
 * Repeated enum field that accumulates through a lazily created builder, the same way as the suite
 * decoder's tests list.
 */
internal fun WithEnumArrayProto.Companion.decodeWithImpl(u: MessageDecoder): WithEnumArrayProto {
  var values: ListWithSize.Builder<WithEnumArrayProto.MyNumberEnum>? = null
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      // Each record's sequence is appended to the builder, so packed and unpacked encodings of the
      // same values produce the same order.
      1 -> { values = (values ?: ListWithSize.Builder()).also { it += _fieldValue as Sequence<WithEnumArrayProto.MyNumberEnum> } }
    }
  }
  return WithEnumArrayProto(ListWithSize.Builder.fixed(values), unknownFields)
}

internal fun BothCaseStyleProto.Companion.decodeWithImpl(u: MessageDecoder): BothCaseStyleProto {
  var underscoreCaseField: Int? = null
  var camelCaseField: Int? = null
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> underscoreCaseField = _fieldValue as Int
      2 -> camelCaseField = _fieldValue as Int
    }
  }
  return BothCaseStyleProto(underscoreCaseField, camelCaseField, unknownFields)
}

/**
 * Timestamp and Duration are the pbandk well-known types; each stays null when its field is
 * absent.
 */
internal fun WithTimestampProto.Companion.decodeWithImpl(u: MessageDecoder): WithTimestampProto {
  var timestamp: Timestamp? = null
  var duration: Duration? = null
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> timestamp = _fieldValue as Timestamp
      2 -> duration = _fieldValue as Duration
    }
  }
  return WithTimestampProto(timestamp, duration, unknownFields)
}

/**
 * Fields 1 and 2 share payload and fields 3 and 4 share oneofWithEnum, so within a group only the
 * field read last survives; for example, 1 followed by 2 leaves payload as B.
 */
internal fun WithOneOfProto.Companion.decodeWithImpl(u: MessageDecoder): WithOneOfProto {
  var payload: WithOneOfProto.Payload<*>? = null
  var oneofWithEnum: WithOneOfProto.OneofWithEnum<*>? = null
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      // Wraps the raw value in the oneof case class so the message records which field number set
      // it.
      1 -> payload = WithOneOfProto.Payload.A(_fieldValue as Int)
      2 -> payload = WithOneOfProto.Payload.B(_fieldValue as String)
      // A second, independent group: setting it does not touch payload.
      3 -> oneofWithEnum = WithOneOfProto.OneofWithEnum.Int32Value(_fieldValue as Int)
      4 -> oneofWithEnum = WithOneOfProto.OneofWithEnum.EnumValue(_fieldValue as WithOneOfProto.EnumType)
    }
  }
  return WithOneOfProto(payload, oneofWithEnum, unknownFields)
}

internal fun WithFieldMaskProto.Companion.decodeWithImpl(u: MessageDecoder): WithFieldMaskProto {
  var mask: FieldMask? = null
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> mask = _fieldValue as FieldMask
    }
  }
  return WithFieldMaskProto(mask, unknownFields)
}

/**
 * id, title and enum start at 0, an empty string and enum value 0, so they are never null, while
 * nested stays nullable and items accumulates through a builder.
 */
internal fun WithNonOptionalFieldsProto.Companion.decodeWithImpl(u: MessageDecoder): WithNonOptionalFieldsProto {
  var id = 0
  var title = ""
  // An absent field 3 decodes as whatever Enum.fromValue(0) returns.
  var enum = WithNonOptionalFieldsProto.Enum.fromValue(0)
  var items: ListWithSize.Builder<Int>? = null
  var nested: WithNonOptionalFieldsProto.Nested? = null
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> id = _fieldValue as Int
      2 -> title = _fieldValue as String
      3 -> enum = _fieldValue as WithNonOptionalFieldsProto.Enum
      // Each record appends its sequence of ints, so split or packed encodings of items
      // concatenate in wire order.
      4 -> { items = (items ?: ListWithSize.Builder()).also { it += _fieldValue as Sequence<Int> } }
      5 -> nested = _fieldValue as WithNonOptionalFieldsProto.Nested
    }
  }
  // Arguments are positional: id, title, enum, the finished items list, nested, then the unknown
  // fields.
  return WithNonOptionalFieldsProto(id, title, enum, ListWithSize.Builder.fixed(items), nested, unknownFields)
}

/**
 * Has no known fields, so readMessage's return value is the only content.
 */
internal fun WithNonOptionalFieldsProto.Nested.Companion.decodeWithImpl(u: MessageDecoder): WithNonOptionalFieldsProto.Nested {
  val unknownFields = u.readMessage(this) { _, _ ->
  }
  return WithNonOptionalFieldsProto.Nested(unknownFields)
}

/**
 * Field 1 is the only known field; a repeated occurrence replaces the earlier nested value rather
 * than merging with it.
 */
internal fun OnlyOneNestedMessageProto.Companion.decodeWithImpl(u: MessageDecoder): OnlyOneNestedMessageProto {
  var nested: OnlyOneNestedMessageProto.Nested? = null
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> nested = _fieldValue as OnlyOneNestedMessageProto.Nested
    }
  }
  return OnlyOneNestedMessageProto(nested, unknownFields)
}

internal fun OnlyOneNestedMessageProto.Nested.Companion.decodeWithImpl(u: MessageDecoder): OnlyOneNestedMessageProto.Nested {
  val unknownFields = u.readMessage(this) { _, _ ->
  }
  return OnlyOneNestedMessageProto.Nested(unknownFields)
}

/**
 * Every protoMergeImpl returns this unchanged when plus is null or of another type; otherwise it
 * copies plus, the it inside let, and overrides the members listed.
 */
internal fun JSONConformationTestSuiteProto.protoMergeImpl(plus: Message?): JSONConformationTestSuiteProto = (plus as? JSONConformationTestSuiteProto)?.let {
  // Receiver's tests come first and plus's tests after, so merging suites of 2 and 3 tests gives 5
  // in that order.
  it.copy(
    tests = tests + plus.tests,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

/**
 * Only unknownFields are combined, so name, json, expectedYaml, comment, id and direction all come
 * from plus, even where plus holds an empty string.
 */
internal fun JSONConformationTestProto.protoMergeImpl(plus: Message?): JSONConformationTestProto = (plus as? JSONConformationTestProto)?.let {
  it.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

/**
 * e is merged recursively when the receiver has it and taken from plus otherwise; a through d take
 * plus's value when it is non-null and keep the receiver's when plus's is null.
 */
internal fun SimpleProto.protoMergeImpl(plus: Message?): SimpleProto = (plus as? SimpleProto)?.let {
  it.copy(
    e = e?.plus(plus.e) ?: plus.e,
    a = plus.a ?: a,
    b = plus.b ?: b,
    c = plus.c ?: c,
    d = plus.d ?: d,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

/**
 * unused keeps the receiver's value only when plus's is null; for example, receiver 4 and plus
 * null give 4, while receiver 4 and plus 7 give 7.
 */
internal fun SimpleProto.NestedMessage.protoMergeImpl(plus: Message?): SimpleProto.NestedMessage = (plus as? SimpleProto.NestedMessage)?.let {
  it.copy(
    unused = plus.unused ?: unused,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

/**
 * Same rules as the SimpleProto merge: e merges recursively, a through d prefer plus's non-null
 * value.
 */
internal fun SimpleWithNotNullsProto.protoMergeImpl(plus: Message?): SimpleWithNotNullsProto = (plus as? SimpleWithNotNullsProto)?.let {
  it.copy(
    e = e?.plus(plus.e) ?: plus.e,
    a = plus.a ?: a,
    b = plus.b ?: b,
    c = plus.c ?: c,
    d = plus.d ?: d,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

internal fun SimpleWithNotNullsProto.NestedMessage.protoMergeImpl(plus: Message?): SimpleWithNotNullsProto.NestedMessage = (plus as? SimpleWithNotNullsProto.NestedMessage)?.let {
  it.copy(
    unused = plus.unused ?: unused,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

/**
 * With no known fields, the merge only combines the two unknownFields values.
 */
internal fun EmptyProto.protoMergeImpl(plus: Message?): EmptyProto = (plus as? EmptyProto)?.let {
  it.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

/**
 * value from plus wins when non-null; a null in plus keeps the receiver's value.
 */
internal fun WithEnumProto.protoMergeImpl(plus: Message?): WithEnumProto = (plus as? WithEnumProto)?.let {
  it.copy(
    value = plus.value ?: value,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

/**
 * Lists concatenate with the receiver's values first, so merging [X] with [X, Y] gives [X, X, Y]
 * with duplicates kept.
 */
internal fun WithEnumArrayProto.protoMergeImpl(plus: Message?): WithEnumArrayProto = (plus as? WithEnumArrayProto)?.let {
  it.copy(
    values = values + plus.values,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

/**
 * Each field independently prefers plus's non-null value, so a merge can take one field from each
 * side.
 */
internal fun BothCaseStyleProto.protoMergeImpl(plus: Message?): BothCaseStyleProto = (plus as? BothCaseStyleProto)?.let {
  it.copy(
    underscoreCaseField = plus.underscoreCaseField ?: underscoreCaseField,
    camelCaseField = plus.camelCaseField ?: camelCaseField,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

/**
 * When the receiver has a timestamp or duration, plus is merged into it through plus(...); when
 * the receiver's is null, plus's value is used as is, even if that is also null.
 */
internal fun WithTimestampProto.protoMergeImpl(plus: Message?): WithTimestampProto = (plus as? WithTimestampProto)?.let {
  it.copy(
    timestamp = timestamp?.plus(plus.timestamp) ?: plus.timestamp,
    duration = duration?.plus(plus.duration) ?: plus.duration,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

/**
 * A oneof group is replaced as a whole: a non-null case in plus discards the receiver's case even
 * when it is a different field, so A(1) merged with B("x") gives B("x").
 */
internal fun WithOneOfProto.protoMergeImpl(plus: Message?): WithOneOfProto = (plus as? WithOneOfProto)?.let {
  it.copy(
    payload = plus.payload ?: payload,
    oneofWithEnum = plus.oneofWithEnum ?: oneofWithEnum,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

/**
 * The receiver's updateMask, when present, has plus's mask merged into it; otherwise plus's mask,
 * possibly null, is used.
 */
internal fun WithFieldMaskProto.protoMergeImpl(plus: Message?): WithFieldMaskProto = (plus as? WithFieldMaskProto)?.let {
  it.copy(
    updateMask = updateMask?.plus(plus.updateMask) ?: plus.updateMask,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

/**
 * d is combined with + in receiver-then-plus order; nested merges recursively when the receiver
 * has one, and every member not listed comes from plus.
 */
internal fun WithNonOptionalFieldsProto.protoMergeImpl(plus: Message?): WithNonOptionalFieldsProto = (plus as? WithNonOptionalFieldsProto)?.let {
  it.copy(
    d = d + plus.d,
    nested = nested?.plus(plus.nested) ?: plus.nested,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

/**
 * Only unknownFields are combined, because the type has no known fields.
 */
internal fun WithNonOptionalFieldsProto.Nested.protoMergeImpl(plus: Message?): WithNonOptionalFieldsProto.Nested = (plus as? WithNonOptionalFieldsProto.Nested)?.let {
  it.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

/**
 * nested merges recursively when the receiver has one and otherwise takes plus's nested.
 */
internal fun OnlyOneNestedMessageProto.protoMergeImpl(plus: Message?): OnlyOneNestedMessageProto = (plus as? OnlyOneNestedMessageProto)?.let {
  it.copy(
    nested = nested?.plus(plus.nested) ?: plus.nested,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

/**
 * Merging two instances only combines their unknownFields.
 */
internal fun OnlyOneNestedMessageProto.Nested.protoMergeImpl(plus: Message?): OnlyOneNestedMessageProto.Nested = (plus as? OnlyOneNestedMessageProto.Nested)?.let {
  it.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this
