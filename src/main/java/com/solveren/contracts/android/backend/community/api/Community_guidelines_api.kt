/*
 * Provides decoding, null-defaulting and merging helpers for a set of community-guidelines
 * messages: one guidelines record (id and text), requests to get, get latest, create and update,
 * two request bodies, and four responses that each wrap one guidelines record. Each message has
 * three functions. decodeWithImpl starts every field at its default and lets
 * MessageDecoder.readMessage feed field numbers and values into a callback that overwrites those
 * locals. orDefault swaps null for defaultInstance. protoMergeImpl copies the incoming message,
 * joins both sets of unknown fields, and merges nested message fields through the existing value's
 * plus.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Field 1 holds the id and field 2 the text. A field missing from the input keeps 0 or "". If a
 * number appears more than once, the last value read wins, because the callback just overwrites
 * the local.
 */
internal fun CommunityGuidelinesProto.Companion.decodeWithImpl(
  u: MessageDecoder,
): CommunityGuidelinesProto {
  var id = 0
  var text = ""
  // The casts rely on readMessage, given this companion, passing field 1 as an Int and field 2 as
  // a String; any other type throws ClassCastException.
  val unknownFields = u.readMessage(this) { fieldNum: Int, _fieldValue: Any ->
    when (fieldNum) {
      1 -> id = _fieldValue as Int
      2 -> text = _fieldValue as String
    }
  }
  // unknownFields is whatever readMessage returns; field numbers not matched in the when never
  // reach id or text.
  return CommunityGuidelinesProto(id, text, unknownFields)
}

/**
 * A null receiver maps to the shared defaultInstance, so callers can read fields without null
 * checks. JsName gives every overload its own exported JS name.
 */
@Export
@JsName("orDefaultCommunityGuidelinesProto")
public fun CommunityGuidelinesProto?.orDefault(): CommunityGuidelinesProto =
    this ?: CommunityGuidelinesProto.defaultInstance

// The incoming message's values win; unknown fields of both messages are combined.
internal fun CommunityGuidelinesProto.protoMergeImpl(plus: Message?): CommunityGuidelinesProto =
    (plus as? CommunityGuidelinesProto)?.let {
  // it is the incoming message, so id and text in the result both come from plus. A null plus, or
  // one of another message type, fails the as? cast, and the receiver is returned unchanged.
  it.copy(
      unknownFields = unknownFields + plus.unknownFields,
  )
} ?: this

/**
 * Decodes a request that names one group by groupId in field 1; groupId stays 0 when the field is
 * absent.
 */
internal fun GetCommunityGuidelinesRequestProto.Companion.decodeWithImpl(
  u: MessageDecoder,
): GetCommunityGuidelinesRequestProto {
  var groupId = 0
  val unknownFields = u.readMessage(this) { fieldNum: Int, _fieldValue: Any ->
    when (fieldNum) {
      1 -> groupId = _fieldValue as Int
    }
  }
  return GetCommunityGuidelinesRequestProto(groupId, unknownFields)
}

@Export
@JsName("orDefaultGetCommunityGuidelinesRequestProto")
public fun GetCommunityGuidelinesRequestProto?.orDefault(): GetCommunityGuidelinesRequestProto =
    this ?: GetCommunityGuidelinesRequestProto.defaultInstance

internal fun GetCommunityGuidelinesRequestProto.protoMergeImpl(plus: Message?):
    GetCommunityGuidelinesRequestProto = (plus as? GetCommunityGuidelinesRequestProto)?.let {
  // groupId is taken from plus; only unknownFields draws on both messages, with the receiver's
  // entries first.
  it.copy(
      unknownFields = unknownFields + plus.unknownFields,
  )
} ?: this

/**
 * This message declares no fields.
 */
internal fun GetLatestCommunityGuidelinesRequestProto.Companion.decodeWithImpl(
  u: MessageDecoder,
): GetLatestCommunityGuidelinesRequestProto {
  // The callback discards every value, so the decoded message carries nothing but what readMessage
  // returns as unknown fields.
  val unknownFields = u.readMessage(this) { _, _ -> }
  return GetLatestCommunityGuidelinesRequestProto(unknownFields)
}

@Export
@JsName("orDefaultGetLatestCommunityGuidelinesRequestProto")
public fun GetLatestCommunityGuidelinesRequestProto?.orDefault(): GetLatestCommunityGuidelinesRequestProto =
    this ?: GetLatestCommunityGuidelinesRequestProto.defaultInstance

internal fun GetLatestCommunityGuidelinesRequestProto.protoMergeImpl(plus: Message?):
    GetLatestCommunityGuidelinesRequestProto = (plus as? GetLatestCommunityGuidelinesRequestProto)?.let {
  // With no known fields, merging reduces to joining the two unknown-field collections.
  it.copy(
      unknownFields = unknownFields + plus.unknownFields,
  )
} ?: this

internal fun CreateCommunityGuidelinesRequestProto.Companion.decodeWithImpl(
  u: MessageDecoder,
): CreateCommunityGuidelinesRequestProto {
  // body stays null when field 1 is absent.
  var body: CreateCommunityGuidelinesRequestProto.Body? = null
  val unknownFields = u.readMessage(this) { fieldNum: Int, _fieldValue: Any ->
    when (fieldNum) {
      // A repeated field 1 replaces the earlier Body rather than merging with it.
      1 -> body = _fieldValue as CreateCommunityGuidelinesRequestProto.Body
    }
  }
  return CreateCommunityGuidelinesRequestProto(body, unknownFields)
}

@Export
@JsName("orDefaultCreateCommunityGuidelinesRequestProto")
public fun CreateCommunityGuidelinesRequestProto?.orDefault(): CreateCommunityGuidelinesRequestProto
    = this ?: CreateCommunityGuidelinesRequestProto.defaultInstance

internal fun CreateCommunityGuidelinesRequestProto.protoMergeImpl(plus: Message?):
    CreateCommunityGuidelinesRequestProto = (plus as? CreateCommunityGuidelinesRequestProto)?.let {
  // When both sides have a body, the receiver's body is combined with the incoming one through its
  // plus. When the receiver has none, the incoming body is used as it is. Example: receiver body
  // null, plus body B gives body B; both null gives null.
  it.copy(
      body = body?.plus(plus.body) ?: plus.body,
      unknownFields = unknownFields + plus.unknownFields,
  )
} ?: this

/**
 * The update request carries the target id in field 1 and a Body in field 2; they default to 0 and
 * null.
 */
internal fun UpdateCommunityGuidelinesRequestProto.Companion.decodeWithImpl(
  u: MessageDecoder,
): UpdateCommunityGuidelinesRequestProto {
  var id = 0
  var body: UpdateCommunityGuidelinesRequestProto.Body? = null
  val unknownFields = u.readMessage(this) { fieldNum: Int, _fieldValue: Any ->
    when (fieldNum) {
      1 -> id = _fieldValue as Int
      2 -> body = _fieldValue as UpdateCommunityGuidelinesRequestProto.Body
    }
  }
  return UpdateCommunityGuidelinesRequestProto(id, body, unknownFields)
}

@Export
@JsName("orDefaultUpdateCommunityGuidelinesRequestProto")
public fun UpdateCommunityGuidelinesRequestProto?.orDefault(): UpdateCommunityGuidelinesRequestProto
    = this ?: UpdateCommunityGuidelinesRequestProto.defaultInstance

internal fun UpdateCommunityGuidelinesRequestProto.protoMergeImpl(plus: Message?):
    UpdateCommunityGuidelinesRequestProto = (plus as? UpdateCommunityGuidelinesRequestProto)?.let {
  // id comes from plus, like the other scalars; body follows the same null-aware nested merge as
  // the create request.
  it.copy(
      body = body?.plus(plus.body) ?: plus.body,
      unknownFields = unknownFields + plus.unknownFields,
  )
} ?: this

/**
 * The create body puts groupId in field 1 and text in field 2, with the same 0 and "" defaults as
 * the top-level decoders.
 */
internal fun CreateCommunityGuidelinesRequestProto.Body.Companion.decodeWithImpl(
  u: MessageDecoder,
): CreateCommunityGuidelinesRequestProto.Body {
  var groupId = 0
  var text = ""
  val unknownFields = u.readMessage(this) { fieldNum: Int, _fieldValue: Any ->
    when (fieldNum) {
      1 -> groupId = _fieldValue as Int
      2 -> text = _fieldValue as String
    }
  }
  return CreateCommunityGuidelinesRequestProto.Body(groupId, text, unknownFields)
}

@Export
@JsName("orDefaultCreateCommunityGuidelinesRequestProtoBody")
public fun CreateCommunityGuidelinesRequestProto.Body?.orDefault():
    CreateCommunityGuidelinesRequestProto.Body = this ?:
    CreateCommunityGuidelinesRequestProto.Body.defaultInstance

internal fun CreateCommunityGuidelinesRequestProto.Body.protoMergeImpl(plus: Message?):
    CreateCommunityGuidelinesRequestProto.Body = (plus as? CreateCommunityGuidelinesRequestProto.Body)?.let {
  // Body merging is not recursive: groupId and text both come from plus.
  it.copy(
      unknownFields = unknownFields + plus.unknownFields,
  )
} ?: this

/**
 * In this body the text sits in field 1, while CommunityGuidelinesProto keeps its text in field 2.
 */
internal fun UpdateCommunityGuidelinesRequestProto.Body.Companion.decodeWithImpl(
  u: MessageDecoder,
): UpdateCommunityGuidelinesRequestProto.Body {
  var text = ""
  val unknownFields = u.readMessage(this) { fieldNum: Int, _fieldValue: Any ->
    when (fieldNum) {
      1 -> text = _fieldValue as String
    }
  }
  return UpdateCommunityGuidelinesRequestProto.Body(text, unknownFields)
}

@Export
@JsName("orDefaultUpdateCommunityGuidelinesRequestProtoBody")
public fun UpdateCommunityGuidelinesRequestProto.Body?.orDefault():
    UpdateCommunityGuidelinesRequestProto.Body = this ?:
    UpdateCommunityGuidelinesRequestProto.Body.defaultInstance

internal fun UpdateCommunityGuidelinesRequestProto.Body.protoMergeImpl(plus: Message?):
    UpdateCommunityGuidelinesRequestProto.Body = (plus as? UpdateCommunityGuidelinesRequestProto.Body)?.let {
  // text comes from plus; the receiver contributes only its unknown fields.
  it.copy(
      unknownFields = unknownFields + plus.unknownFields,
  )
} ?: this

/**
 * Decodes a response holding one optional CommunityGuidelinesProto at field 1, left null when the
 * field is absent.
 */
internal fun GetCommunityGuidelinesResponseProto.Companion.decodeWithImpl(
  u: MessageDecoder
): GetCommunityGuidelinesResponseProto {
  var guidelines: CommunityGuidelinesProto? = null
  val unknownFields = u.readMessage(this) { fieldNum: Int, _fieldValue: Any ->
    when (fieldNum) {
      // A repeated field 1 keeps only the last guidelines record read.
      1 -> guidelines = _fieldValue as CommunityGuidelinesProto
    }
  }
  return GetCommunityGuidelinesResponseProto(guidelines, unknownFields)
}

@Export
@JsName("orDefaultGetCommunityGuidelinesResponseProto")
public fun GetCommunityGuidelinesResponseProto?.orDefault(): GetCommunityGuidelinesResponseProto =
    this ?: GetCommunityGuidelinesResponseProto.defaultInstance

internal fun GetCommunityGuidelinesResponseProto.protoMergeImpl(plus: Message?):
    GetCommunityGuidelinesResponseProto = (plus as? GetCommunityGuidelinesResponseProto)?.let {
  // When both sides hold guidelines, they are combined through the receiver's guidelines plus;
  // otherwise plus.guidelines is used, even when it is null.
  it.copy(
      guidelines = guidelines?.plus(plus.guidelines) ?: plus.guidelines,
      unknownFields = unknownFields + plus.unknownFields,
  )
} ?: this

/**
 * Decodes the same shape as the get response: one optional CommunityGuidelinesProto at field 1.
 */
internal fun GetLatestCommunityGuidelinesResponseProto.Companion.decodeWithImpl(
  u: MessageDecoder
): GetLatestCommunityGuidelinesResponseProto {
  var guidelines: CommunityGuidelinesProto? = null
  val unknownFields = u.readMessage(this) { fieldNum: Int, _fieldValue: Any ->
    when (fieldNum) {
      1 -> guidelines = _fieldValue as CommunityGuidelinesProto
    }
  }
  return GetLatestCommunityGuidelinesResponseProto(guidelines, unknownFields)
}

@Export
@JsName("orDefaultGetLatestCommunityGuidelinesResponseProto")
public fun GetLatestCommunityGuidelinesResponseProto?.orDefault():
    GetLatestCommunityGuidelinesResponseProto = this ?:
    GetLatestCommunityGuidelinesResponseProto.defaultInstance

internal fun GetLatestCommunityGuidelinesResponseProto.protoMergeImpl(plus: Message?):
    GetLatestCommunityGuidelinesResponseProto = (plus as? GetLatestCommunityGuidelinesResponseProto)?.let {
  // Merges guidelines by the same null-aware rule as the get response.
  it.copy(
      guidelines = guidelines?.plus(plus.guidelines) ?: plus.guidelines,
      unknownFields = unknownFields + plus.unknownFields,
  )
} ?: this

/**
 * The create response wraps the resulting guidelines record at field 1, which is null when absent.
 */
internal fun CreateCommunityGuidelinesResponseProto.Companion.decodeWithImpl(
  u: MessageDecoder
): CreateCommunityGuidelinesResponseProto {
  var guidelines: CommunityGuidelinesProto? = null
  val unknownFields = u.readMessage(this) { fieldNum: Int, _fieldValue: Any ->
    when (fieldNum) {
      1 -> guidelines = _fieldValue as CommunityGuidelinesProto
    }
  }
  return CreateCommunityGuidelinesResponseProto(guidelines, unknownFields)
}

@Export
@JsName("orDefaultCreateCommunityGuidelinesResponseProto")
public fun CreateCommunityGuidelinesResponseProto?.orDefault():
    CreateCommunityGuidelinesResponseProto = this ?:
    CreateCommunityGuidelinesResponseProto.defaultInstance

internal fun CreateCommunityGuidelinesResponseProto.protoMergeImpl(plus: Message?):
    CreateCommunityGuidelinesResponseProto = (plus as? CreateCommunityGuidelinesResponseProto)?.let {
  // Merges guidelines by the same null-aware rule as the other responses.
  it.copy(
      guidelines = guidelines?.plus(plus.guidelines) ?: plus.guidelines,
      unknownFields = unknownFields + plus.unknownFields,
  )
} ?: this

/**
 * The update response uses the same single-field layout as the create response.
 */
internal fun UpdateCommunityGuidelinesResponseProto.Companion.decodeWithImpl(
  u: MessageDecoder
): UpdateCommunityGuidelinesResponseProto {
  var guidelines: CommunityGuidelinesProto? = null
  val unknownFields = u.readMessage(this) { fieldNum: Int, _fieldValue: Any ->
    when (fieldNum) {
      1 -> guidelines = _fieldValue as CommunityGuidelinesProto
    }
  }
  return UpdateCommunityGuidelinesResponseProto(guidelines, unknownFields)
}

@Export
@JsName("orDefaultUpdateCommunityGuidelinesResponseProto")
public fun UpdateCommunityGuidelinesResponseProto?.orDefault():
    UpdateCommunityGuidelinesResponseProto = this ?:
    UpdateCommunityGuidelinesResponseProto.defaultInstance

internal fun UpdateCommunityGuidelinesResponseProto.protoMergeImpl(plus: Message?):
    UpdateCommunityGuidelinesResponseProto = (plus as? UpdateCommunityGuidelinesResponseProto)?.let {
  // Merges guidelines by the same null-aware rule as the other responses; unknown fields are
  // joined with the receiver's first.
  it.copy(
      guidelines = guidelines?.plus(plus.guidelines) ?: plus.guidelines,
      unknownFields = unknownFields + plus.unknownFields,
  )
} ?: this
