/*
 * Extension helpers for the lab telehealth event messages, in a group of three per message type:
 * orDefault swaps a null reference for the type's shared default instance, protoMergeImpl overlays
 * a second message onto the receiver, and decodeWithImpl builds a message from a MessageDecoder.
 * Decoding seeds every field with its empty or zero value, has readMessage feed each field number
 * and value to a callback, and keeps what readMessage returns as unknownFields. Merging takes the
 * incoming message's plain fields and falls back to the receiver only for b2bPartnerId, where the
 * type has it.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Each type has its own JsName so that these same-named orDefault extensions do not collide when
 * exported to JavaScript.
 */
@Export
@JsName(name = "orDefaultForLabsUploadedProto")
public fun LabsUploadedProto?.orDefault(): LabsUploadedProto = this ?: LabsUploadedProto.defaultInstance

// Field 4 (b2bPartnerId) keeps the receiver's value when the other message leaves it unset
internal fun LabsUploadedProto.protoMergeImpl(plus: Message?): LabsUploadedProto = (plus as? LabsUploadedProto)?.let {
  // Copying plus, not this, means id, noomUserId and values always come from the incoming message,
  // even when they hold empty defaults. For example, a receiver with b2bPartnerId 7 merged with a
  // plus of id "b" and b2bPartnerId null gives id "b" and b2bPartnerId 7. A null or differently
  // typed plus returns the receiver unchanged.
  it.copy(
    b2bPartnerId = plus.b2bPartnerId ?: b2bPartnerId,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

internal fun LabsUploadedProto.Companion.decodeWithImpl(u: MessageDecoder): LabsUploadedProto {
  var id = ""
  var noomUserId = ""
  var values = 0
  // This stays null rather than 0 when the field is absent, so a later merge can tell a missing
  // partner from partner 0.
  var b2bPartnerId: Int? = null

  // readMessage calls the lambda once per decoded field, so a field number seen twice keeps its
  // last value. Numbers not matched in the when are ignored here.
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      // The as casts assume the decoder hands each number the type declared for it; a different
      // type throws ClassCastException.
      1 -> id = _fieldValue as String
      2 -> noomUserId = _fieldValue as String
      3 -> values = _fieldValue as Int
      4 -> b2bPartnerId = _fieldValue as Int
    }
  }
  // The arguments are positional and must follow the constructor order: id, noomUserId, values,
  // b2bPartnerId.
  return LabsUploadedProto(id, noomUserId, values, b2bPartnerId, unknownFields)
}

@Export
@JsName(name = "orDefaultForLabsOrderedProto")
public fun LabsOrderedProto?.orDefault(): LabsOrderedProto = this ?: LabsOrderedProto.defaultInstance

/**
 * This is the same overlay as for LabsUploadedProto: id comes from plus, and b2bPartnerId falls
 * back to the receiver when plus leaves it null.
 */
internal fun LabsOrderedProto.protoMergeImpl(plus: Message?): LabsOrderedProto = (plus as? LabsOrderedProto)?.let {
  it.copy(
    b2bPartnerId = plus.b2bPartnerId ?: b2bPartnerId,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

internal fun LabsOrderedProto.Companion.decodeWithImpl(u: MessageDecoder): LabsOrderedProto {
  var id = ""
  var b2bPartnerId: Int? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> id = _fieldValue as String
      // Here the partner id is field 2, not 4, so field numbers differ between event types and
      // cannot be copied from one decoder to another.
      2 -> b2bPartnerId = _fieldValue as Int
    }
  }
  return LabsOrderedProto(id, b2bPartnerId, unknownFields)
}

@Export
@JsName(name = "orDefaultForLabsDeniedProto")
public fun LabsDeniedProto?.orDefault(): LabsDeniedProto = this ?: LabsDeniedProto.defaultInstance

internal fun LabsDeniedProto.protoMergeImpl(plus: Message?): LabsDeniedProto = (plus as? LabsDeniedProto)?.let {
  it.copy(
    b2bPartnerId = plus.b2bPartnerId ?: b2bPartnerId,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

internal fun LabsDeniedProto.Companion.decodeWithImpl(u: MessageDecoder): LabsDeniedProto {
  var id = ""
  var b2bPartnerId: Int? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> id = _fieldValue as String
      2 -> b2bPartnerId = _fieldValue as Int
    }
  }
  return LabsDeniedProto(id, b2bPartnerId, unknownFields)
}

@Export
@JsName(name = "orDefaultForLabsReadyProto")
public fun LabsReadyProto?.orDefault(): LabsReadyProto = this ?: LabsReadyProto.defaultInstance

internal fun LabsReadyProto.protoMergeImpl(plus: Message?): LabsReadyProto = (plus as? LabsReadyProto)?.let {
  it.copy(
    b2bPartnerId = plus.b2bPartnerId ?: b2bPartnerId,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

internal fun LabsReadyProto.Companion.decodeWithImpl(u: MessageDecoder): LabsReadyProto {
  var id = ""
  // fromValue(0) gives the zero entry, which is what an absent enum field decodes to.
  var labReviewType: LabsReadyProto.LabReviewType = LabsReadyProto.LabReviewType.fromValue(0)
  var b2bPartnerId: Int? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> id = _fieldValue as String
      2 -> labReviewType = _fieldValue as LabsReadyProto.LabReviewType
      // In this message the partner id is field 3, after the enum.
      3 -> b2bPartnerId = _fieldValue as Int
    }
  }
  return LabsReadyProto(id, labReviewType, b2bPartnerId, unknownFields)
}

@Export
@JsName(name = "orDefaultForLabsCreatedProto")
public fun LabsCreatedProto?.orDefault(): LabsCreatedProto = this ?: LabsCreatedProto.defaultInstance

internal fun LabsCreatedProto.protoMergeImpl(plus: Message?): LabsCreatedProto = (plus as? LabsCreatedProto)?.let {
  it.copy(
    b2bPartnerId = plus.b2bPartnerId ?: b2bPartnerId,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

internal fun LabsCreatedProto.Companion.decodeWithImpl(u: MessageDecoder): LabsCreatedProto {
  var id = ""
  var numberOfLabs = 0
  var orderId = ""
  var b2bPartnerId: Int? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> id = _fieldValue as String
      // numberOfLabs stays 0 when absent, which looks the same as an explicit zero.
      2 -> numberOfLabs = _fieldValue as Int
      3 -> orderId = _fieldValue as String
      4 -> b2bPartnerId = _fieldValue as Int
    }
  }
  return LabsCreatedProto(id, numberOfLabs, orderId, b2bPartnerId, unknownFields)
}

@Export
@JsName(name = "orDefaultForAsyncLabResultConsultCreationFailedProto")
public fun AsyncLabResultConsultCreationFailedProto?.orDefault(): AsyncLabResultConsultCreationFailedProto = this ?: AsyncLabResultConsultCreationFailedProto.defaultInstance

/**
 * This type has no nullable field, so every field comes from plus, replacing id and orderId
 * outright; only the two unknown-field maps are combined.
 */
internal fun AsyncLabResultConsultCreationFailedProto.protoMergeImpl(plus: Message?): AsyncLabResultConsultCreationFailedProto = (plus as? AsyncLabResultConsultCreationFailedProto)?.let {
  it.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

internal fun AsyncLabResultConsultCreationFailedProto.Companion.decodeWithImpl(u: MessageDecoder): AsyncLabResultConsultCreationFailedProto {
  var id = ""
  var orderId = ""

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> id = _fieldValue as String
      2 -> orderId = _fieldValue as String
    }
  }
  return AsyncLabResultConsultCreationFailedProto(id, orderId, unknownFields)
}

@Export
@JsName(name = "orDefaultForLabsProcessedProto")
public fun LabsProcessedProto?.orDefault(): LabsProcessedProto = this ?: LabsProcessedProto.defaultInstance

/**
 * As with the consult failure, all six ids come from plus, and only unknown fields are combined.
 */
internal fun LabsProcessedProto.protoMergeImpl(plus: Message?): LabsProcessedProto = (plus as? LabsProcessedProto)?.let {
  it.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

/**
 * Each of the six strings stays empty when absent, so after decoding a missing id and an empty id
 * look the same.
 */
internal fun LabsProcessedProto.Companion.decodeWithImpl(u: MessageDecoder): LabsProcessedProto {
  var id = ""
  var eventId = ""
  var orderId = ""
  var goalId = ""
  var userId = ""
  var resultId = ""

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> id = _fieldValue as String
      2 -> eventId = _fieldValue as String
      3 -> orderId = _fieldValue as String
      4 -> goalId = _fieldValue as String
      5 -> userId = _fieldValue as String
      6 -> resultId = _fieldValue as String
    }
  }
  return LabsProcessedProto(id, eventId, orderId, goalId, userId, resultId, unknownFields)
}
