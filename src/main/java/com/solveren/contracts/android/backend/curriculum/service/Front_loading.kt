/*
 * Decodes, merges and null-defaults two request messages: one carries access, curriculum and
 * content ids with an optional delivery date and expiry, and the other carries only access and
 * content ids. Each decoder collects fields into locals and builds the message once, together with
 * the unknown fields the reader returned, while each merge starts from the incoming message.
 */
package com.solveren.contracts.android.backend.curriculum.service

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * A null receiver yields the shared default instance, so callers can read fields without null
 * checks.
 */
@Export
@JsName("orDefaultFrontLoadActivityRequestProto")
public fun FrontLoadActivityRequestProto?.orDefault(): FrontLoadActivityRequestProto =
    this ?: FrontLoadActivityRequestProto.defaultInstance

internal fun FrontLoadActivityRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
    FrontLoadActivityRequestProto {
  var accessCode = ""
  var curriculumId = ""
  var contentId = ""
  var deliverOnOrAfterDate: CivilDateProto? = null
  var expiresAt: Timestamp? = null

  // The reader calls this block with each field number and value; any number other than those
  // listed is ignored here, and a repeated number overwrites, so reading field 1 as "a" then "b"
  // leaves accessCode "b".
  val unknownFields = u.readMessage(FrontLoadActivityRequestProto.Companion) { fieldNumber, _fieldValue ->
    when (fieldNumber) {
      1 -> accessCode = _fieldValue as String
      2 -> curriculumId = _fieldValue as String
      3 -> contentId = _fieldValue as String
      4 -> deliverOnOrAfterDate = _fieldValue as CivilDateProto
      5 -> expiresAt = _fieldValue as Timestamp
    }
  }

  return FrontLoadActivityRequestProto(accessCode, curriculumId, contentId, deliverOnOrAfterDate,
      expiresAt, unknownFields)
}

/**
 * Returns this unchanged when plus is null or another type; otherwise string fields come from plus
 * as they stand, nested messages are merged when this has one, and on duplicate unknown field keys
 * the entry from plus wins.
 */
internal fun FrontLoadActivityRequestProto.protoMergeImpl(plus: Message?): FrontLoadActivityRequestProto =
    (plus as? FrontLoadActivityRequestProto)?.let {
  it.copy(
      deliverOnOrAfterDate = deliverOnOrAfterDate?.plus(plus.deliverOnOrAfterDate) ?:
          plus.deliverOnOrAfterDate,
      expiresAt = expiresAt?.plus(plus.expiresAt) ?: plus.expiresAt,
      unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@Export
@JsName("orDefaultFrontLoadActivityCancellationRequestProto")
public fun FrontLoadActivityCancellationRequestProto?.orDefault():
    FrontLoadActivityCancellationRequestProto = this ?: FrontLoadActivityCancellationRequestProto.defaultInstance

internal fun FrontLoadActivityCancellationRequestProto.protoMergeImpl(plus: Message?):
    FrontLoadActivityCancellationRequestProto = (plus as?
    FrontLoadActivityCancellationRequestProto)?.let {
  it.copy(
      unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

internal fun FrontLoadActivityCancellationRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
    FrontLoadActivityCancellationRequestProto {
  var accessCode = ""
  var contentId = ""

  val unknownFields = u.readMessage(FrontLoadActivityCancellationRequestProto.Companion) { fieldNumber, _fieldValue ->
    when (fieldNumber) {
      1 -> accessCode = _fieldValue as String
      2 -> contentId = _fieldValue as String
    }
  }

  return FrontLoadActivityCancellationRequestProto(accessCode, contentId, unknownFields)
}
