/*
 * Covers the started, succeeded and failed login events. Each has a decodeWithImpl that reads two
 * string fields from a pbandk decoder, an orDefault that maps null to the type's default instance,
 * and a protoMergeImpl that takes the incoming message and joins the unknown fields.
 */
package com.solveren.contracts.android.events.coaching.external_coaching

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null plus, or one of another message type, leaves this unchanged; otherwise plus's partner and
 * coach names replace ours.
 */
internal fun ExternalLoginStartedProto.protoMergeImpl(plus: Message?):
    ExternalLoginStartedProto = (plus as? ExternalLoginStartedProto)?.let {
      it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

internal fun ExternalLoginStartedProto.Companion.decodeWithImpl(u: MessageDecoder):
    ExternalLoginStartedProto {
  var externalPartnerName: String = ""
  var externalCoachName: String = ""
  // Field 1 is the partner name and field 2 the coach name. Both start from their defaults, so a
  // message that lacks either field still builds.
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> externalPartnerName = _fieldValue as String
      2 -> externalCoachName = _fieldValue as String
    }
  }
  return ExternalLoginStartedProto(externalPartnerName, externalCoachName, unknownFields)
}

@JsName("orDefaultExternalLoginStartedProto")
@Export
public fun ExternalLoginStartedProto?.orDefault(): ExternalLoginStartedProto = this ?:
    ExternalLoginStartedProto.defaultInstance

/**
 * JsName gives each orDefault its own exported name, since every message type here declares an
 * extension with the same Kotlin name.
 */
@JsName("orDefaultExternalLoginSucceededProto")
@Export
public fun ExternalLoginSucceededProto?.orDefault(): ExternalLoginSucceededProto = this ?:
    ExternalLoginSucceededProto.defaultInstance

/**
 * Like the started event, this keeps plus's names as they are and only joins the unknown fields
 * from both sides.
 */
internal fun ExternalLoginSucceededProto.protoMergeImpl(plus: Message?):
    ExternalLoginSucceededProto = (plus as? ExternalLoginSucceededProto)?.let {
      it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

internal fun ExternalLoginSucceededProto.Companion.decodeWithImpl(u: MessageDecoder):
    ExternalLoginSucceededProto {
  var externalPartnerName: String = ""
  var externalCoachName: String = ""
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> externalPartnerName = _fieldValue as String
      2 -> externalCoachName = _fieldValue as String
    }
  }
  return ExternalLoginSucceededProto(externalPartnerName, externalCoachName, unknownFields)
}

internal fun ExternalLoginFailedProto.protoMergeImpl(plus: Message?):
    ExternalLoginFailedProto = (plus as? ExternalLoginFailedProto)?.let {
      it.copy(unknownFields = unknownFields + plus.unknownFields) } ?: this

/**
 * Unlike the other two login events, field 2 here is the error message, not the coach name.
 */
internal fun ExternalLoginFailedProto.Companion.decodeWithImpl(u: MessageDecoder):
    ExternalLoginFailedProto {
  var externalPartnerName: String = ""
  var errorMessage: String = ""
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> externalPartnerName = _fieldValue as String
      2 -> errorMessage = _fieldValue as String
    }
  }
  return ExternalLoginFailedProto(externalPartnerName, errorMessage, unknownFields)
}

/**
 * A null failure event becomes the shared default instance, so callers can read its fields without
 * a null check.
 */
@JsName("orDefaultExternalLoginFailedProto")
@Export
public fun ExternalLoginFailedProto?.orDefault(): ExternalLoginFailedProto = this ?:
    ExternalLoginFailedProto.defaultInstance
