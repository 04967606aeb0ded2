/*
 * Supplies null-to-default, merge and decode helpers for B2BEnrollmentEventProto and its nested
 * EventTypeEnum wrapper. Decoding passes a callback to MessageDecoder.readMessage that stores each
 * known field number into a local variable, then builds one message from those locals. Merging
 * combines a message with another of the same type, and the incoming one wins on most fields.
 */
package com.solveren.contracts.android.events.b2b

import com.solveren.contracts.android.usermodel.baselined.entitlements.EntitlementNameProto


/**
 * Lets callers read a possibly null message without null checks by substituting the shared default
 * instance.
 */
@pbandk.Export
@pbandk.JsName("orDefaultB2BEnrollmentEventProto")
public fun B2BEnrollmentEventProto?.`orDefault`(): com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto = this ?: com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.defaultInstance

/**
 * When plus is null or a different message type, the safe cast fails and the receiver is returned
 * unchanged.
 */
internal fun B2BEnrollmentEventProto.`protoMergeImpl`(plus: pbandk.Message?): com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto = (plus as? com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto)?.let {
  // The copy starts from plus, so engagementId, email, userId and eventType always take plus's
  // values. Entitlements are appended after this message's list, so [A] merged with [B] gives [A,
  // B]. The two nullable fields keep this message's value only when plus has null.
  it.copy(
    entitlements = entitlements + plus.entitlements,
    medPresented = plus.medPresented ?: medPresented,
    b2bEnrollmentLedgerId = plus.b2bEnrollmentLedgerId ?: b2bEnrollmentLedgerId,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun B2BEnrollmentEventProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto {
  // These locals start at 0, an empty string and enum value 0, and a field absent from the input
  // keeps that value. The nullable locals stay null to mark absence.
  var engagementId = 0
  var email = ""
  var userId = 0
  var eventType: com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum.Value = com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum.Value.fromValue(0)
  var entitlements: pbandk.ListWithSize.Builder<EntitlementNameProto>? = null
  var medPresented: kotlin.Boolean? = null
  var b2bEnrollmentLedgerId: kotlin.Int? = null

  // For a scalar field seen twice, the later value replaces the earlier one. A field number
  // without a branch changes no local.
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      2 -> engagementId = _fieldValue as kotlin.Int
      3 -> email = _fieldValue as kotlin.String
      4 -> userId = _fieldValue as kotlin.Int
      5 -> eventType = _fieldValue as com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum.Value
      6 -> medPresented = _fieldValue as kotlin.Boolean
      // repeated field values arrive in chunks and are accumulated
      7 -> entitlements = (entitlements ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<EntitlementNameProto> }
      8 -> b2bEnrollmentLedgerId = _fieldValue as kotlin.Int
    }
  }

  // Arguments are positional, so their order must match the constructor's parameter order.
  return com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto(engagementId, email, userId, eventType,
    pbandk.ListWithSize.Builder.fixed(entitlements), medPresented, b2bEnrollmentLedgerId, unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultB2BEnrollmentEventProtoEventTypeEnum")
public fun B2BEnrollmentEventProto.EventTypeEnum?.`orDefault`(): com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum = this ?: com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum.defaultInstance

/**
 * Only unknownFields can differ between wrappers, so merging concatenates them onto plus's copy.
 */
internal fun B2BEnrollmentEventProto.EventTypeEnum.`protoMergeImpl`(plus: pbandk.Message?): com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum = (plus as? com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum)?.let {
  it.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

internal fun B2BEnrollmentEventProto.EventTypeEnum.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum {
  // the wrapper has no fields of its own, so every field ends up in unknownFields
  val unknownFields = u.readMessage(this) { _, _ -> }

  return com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum(unknownFields)
}
