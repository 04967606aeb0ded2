/*
 * Provides null-defaulting, merge and decode helpers for two messages: a request holding one
 * string and a public profile holding four strings. Each decoder reads fields by number into local
 * defaults, then builds the message from them and keeps unmatched fields as unknown fields.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultGetPublicProfileRequestProto")
public fun GetPublicProfileRequestProto?.orDefault(): GetPublicProfileRequestProto =
  this ?: GetPublicProfileRequestProto.defaultInstance

/**
 * If plus has the same type, its known fields replace these entirely and only the unknown-field
 * maps are combined, with plus's entry winning on a shared key. Any other type, or null, returns
 * this unchanged.
 */
internal fun GetPublicProfileRequestProto.protoMergeImpl(plus: Message?): GetPublicProfileRequestProto = (plus as?
    GetPublicProfileRequestProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
}
    ?: this

internal fun GetPublicProfileRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetPublicProfileRequestProto {
  // Stays empty if field 1 never appears; if field 1 repeats, the last value read is kept.
  var userId = ""

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
      when (fieldNumber) {
          1 -> userId = fieldValue as String
      }
  }

  return GetPublicProfileRequestProto(
    ufcAccessCode = userId,

    unknownFields = unknownFields
  )
}

@Export
@JsName("orDefaultUfcPublicProfileProto")
public fun UfcPublicProfileProto?.orDefault(): UfcPublicProfileProto =
  this ?: UfcPublicProfileProto.defaultInstance

internal fun UfcPublicProfileProto.protoMergeImpl(plus: Message?): UfcPublicProfileProto = (plus as?
    UfcPublicProfileProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
}
    ?: this

internal fun UfcPublicProfileProto.Companion.decodeWithImpl(u: MessageDecoder): UfcPublicProfileProto {
  var coachTitle = ""
  var headline = ""
  var bio = ""
  var profileUrl = ""

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
      when (fieldNumber) {
          1 -> coachTitle = fieldValue as String
          2 -> headline = fieldValue as String
          3 -> bio = fieldValue as String
          4 -> profileUrl = fieldValue as String
      }
  }

  // Field 1 is stored as accessCode, 2 as name, 3 as description and 4 as profilePictureUrl.
  return UfcPublicProfileProto(
    accessCode = coachTitle,
    name = headline,
    description = bio,
    profilePictureUrl = profileUrl,

    unknownFields = unknownFields
  )
}
