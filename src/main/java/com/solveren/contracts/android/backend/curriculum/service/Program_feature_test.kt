/*
 * Decodes, merges and null-defaults the SkipToActivity request and response messages for pbandk.
 * Decoding passes each field number and value from the MessageDecoder to a callback that fills
 * local defaults, and then builds the message. Merging keeps the incoming message's fields and
 * joins both unknown-field maps.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.UnknownField

internal fun SkipToActivityRequestProto.Companion.decodeWithImpl(u: MessageDecoder): SkipToActivityRequestProto {

  var moduleEnrollmentId: String = ""
  var contentActivityId: String = ""
  var unknownFields: Map<Int, UnknownField>
  // Field numbers other than 1 and 2 match no branch here, and a field missing from the input
  // keeps its empty-string default.
  unknownFields = u.readMessage<SkipToActivityRequestProto>(this) { _fieldNumber, _fieldValue ->
      when(_fieldNumber) {
          1 -> moduleEnrollmentId = _fieldValue as String
          2 -> contentActivityId = _fieldValue as String
      }
  }
  return SkipToActivityRequestProto(
      accessCode = moduleEnrollmentId,
      activityId = contentActivityId,
      unknownFields = unknownFields
  )
}

@JsName("orDefaultSkipToActivityRequestProto")
@Export
fun SkipToActivityRequestProto?.orDefault(): SkipToActivityRequestProto {
  return this ?: SkipToActivityRequestProto.defaultInstance
}

/**
 * A null or differently typed plus returns this unchanged; otherwise plus wins key clashes, so
 * unknown keys {5} and {5, 7} merge to plus's 5 and 7.
 */
internal fun SkipToActivityRequestProto.protoMergeImpl(plus: Message?): SkipToActivityRequestProto = (plus as? SkipToActivityRequestProto)?.let {
  it.copy(
      unknownFields = unknownFields + it.unknownFields
  )
} ?: this

@JsName("orDefaultSkipToActivityResponseProto")
@Export
fun SkipToActivityResponseProto?.orDefault(): SkipToActivityResponseProto {
  return this ?: SkipToActivityResponseProto.defaultInstance
}

internal fun SkipToActivityResponseProto.protoMergeImpl(plus: Message?): SkipToActivityResponseProto = (plus as? SkipToActivityResponseProto)?.let {
  it.copy(
      unknownFields = unknownFields + it.unknownFields
  )
} ?: this

internal fun SkipToActivityResponseProto.Companion.decodeWithImpl(u: MessageDecoder): SkipToActivityResponseProto {

  var unknownFields: Map<Int, UnknownField>
  // The message has no known fields; everything read ends up in unknownFields.
  unknownFields = u.readMessage<SkipToActivityResponseProto>(this) { _, _ -> }
  return SkipToActivityResponseProto(
      unknownFields = unknownFields
  )
}
