/*
 * Holds the decoding, null-defaulting and merge logic that the message class delegates to.
 */
@file:JvmName("Warning_modal_shownKt")

package com.solveren.contracts.android.events.coaching

import pbandk.Export
import pbandk.JsName

internal fun WarningModalShownProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WarningModalShownProto {
  var cduAccessCode = ""
  var location = ""
  var reason = ""
  var ufcAccessCode: String? = null
  var userAccessCode: String? = null
  // Each local starts at the constructor default, so a field missing from the input keeps its
  // empty or null value, and a field seen twice keeps the last value read.
  var message: String? = null

  // Field numbers follow the descriptor, not the constructor order.
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> cduAccessCode = fieldValue as String
      2 -> ufcAccessCode = fieldValue as String
      3 -> userAccessCode = fieldValue as String
      4 -> location = fieldValue as String
      5 -> reason = fieldValue as String
      6 -> message = fieldValue as String
    }
  }

  return WarningModalShownProto(cduAccessCode, location, reason, ufcAccessCode, userAccessCode,
      message, unknownFields)
}

@Export
@JsName("orDefaultWarningModalShownProto")
public fun WarningModalShownProto?.orDefault() =
    this ?: WarningModalShownProto.defaultInstance

/**
 * Values come from plus for the plain fields, even when they are empty, so a location of "home"
 * merged with "" becomes "". The nullable fields take plus's value only when it is non-null.
 * Unknown fields are combined, and plus wins when both share a field number.
 */
internal fun WarningModalShownProto.protoMergeImpl(plus: pbandk.Message?): WarningModalShownProto =
    (plus as? WarningModalShownProto)?.let {
      it.copy(
          ufcAccessCode = it.ufcAccessCode ?: ufcAccessCode,
          userAccessCode = it.userAccessCode ?: userAccessCode,
          message = it.message ?: message,
          unknownFields = unknownFields + it.unknownFields
      )
    } ?: this
