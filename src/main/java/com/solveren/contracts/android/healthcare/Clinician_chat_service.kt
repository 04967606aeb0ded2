/*
 * Holds the pbandk helpers for the clinician chat messages. The orDefault extensions turn a null
 * into that type's shared defaultInstance. Each decodeWithImpl starts from empty or null defaults,
 * lets readMessage feed numbered values into a when, and builds the message from those values plus
 * the unknown fields readMessage returns. Each protoMergeImpl returns its receiver for a null or
 * differently typed argument; otherwise it copies the argument, so the argument's scalars win, and
 * it joins unknownFields with the argument's entries winning on duplicate numbers.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Package: noom_contracts.healthcare
 * Source File: clinician_chat_service.proto
 */

@Export
@JsName("orDefaultForForwardMessageRequestProto")
public fun ForwardMessageRequestProto?.orDefault(): ForwardMessageRequestProto =
    this ?: ForwardMessageRequestProto.defaultInstance

/**
 * Field 1 becomes accessCode and field 2 becomes body; if a number repeats, each value read
 * replaces the one before.
 */
internal fun ForwardMessageRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
    ForwardMessageRequestProto {
  // These start values are what the message gets when a field is missing: an empty accessCode and
  // a null body.
  var chatSlug: String = ""
  var body: MessageProto? = null
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> chatSlug = fieldValue as String
      2 -> body = fieldValue as MessageProto
    }
  }
  return ForwardMessageRequestProto(accessCode = chatSlug, body = body,
      unknownFields = unknownFields)
}

internal fun ForwardMessageRequestProto.protoMergeImpl(plus: Message?):
    ForwardMessageRequestProto {
  val plusMessage = plus as? ForwardMessageRequestProto
  
  // Body is merged, not replaced: with both bodies present MessageProto's merge runs, with only
  // this.body present this.body.plus(null) returns it, and with this.body null the argument's body
  // is used.
  return plusMessage?.copy(
    body = this.body?.plus(plusMessage.body) ?: plusMessage.body,
    unknownFields = this.unknownFields + plusMessage.unknownFields) ?: this
}

/**
 * Same null-to-default rule as above, for the remaining message types in this file.
 */
@Export
@JsName("orDefaultForShouldForwardChatRequestProto")
public fun ShouldForwardChatRequestProto?.orDefault(): ShouldForwardChatRequestProto =
    this ?: ShouldForwardChatRequestProto.defaultInstance

@Export
@JsName("orDefaultForShouldForwardChatResponseProto")
public fun ShouldForwardChatResponseProto?.orDefault(): ShouldForwardChatResponseProto =
    this ?: ShouldForwardChatResponseProto.defaultInstance

@Export
@JsName("orDefaultForClinicianChatEnabledRequestProto")
public fun ClinicianChatEnabledRequestProto?.orDefault(): ClinicianChatEnabledRequestProto =
    this ?: ClinicianChatEnabledRequestProto.defaultInstance

@Export
@JsName("orDefaultForClinicianChatEnabledResponseProto")
public fun ClinicianChatEnabledResponseProto?.orDefault(): ClinicianChatEnabledResponseProto =
    this ?: ClinicianChatEnabledResponseProto.defaultInstance

/**
 * Only field 1 is known here, and it is stored as accessCode.
 */
internal fun ShouldForwardChatRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
    ShouldForwardChatRequestProto {
  var chatSlug: String = ""
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> chatSlug = fieldValue as String
    }
  }
  return ShouldForwardChatRequestProto(accessCode = chatSlug, unknownFields = unknownFields)
}

internal fun ShouldForwardChatRequestProto.protoMergeImpl(plus: Message?):
    ShouldForwardChatRequestProto {
  val plusMessage = plus as? ShouldForwardChatRequestProto
  
  // Only unknownFields is combined; chatSlug is taken from plus as it stands, and a null or
  // differently typed plus returns this.
  return plusMessage?.copy(unknownFields = this.unknownFields + plusMessage.unknownFields) ?: this
}

internal fun ShouldForwardChatResponseProto.Companion.decodeWithImpl(u: MessageDecoder):
    ShouldForwardChatResponseProto {
  // An absent field 1 leaves shouldForward false.
  var shouldForward: Boolean = false
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> shouldForward = fieldValue as Boolean
    }
  }
  return ShouldForwardChatResponseProto(shouldForward = shouldForward, unknownFields =
      unknownFields)
}

internal fun ShouldForwardChatResponseProto.protoMergeImpl(plus: Message?):
    ShouldForwardChatResponseProto {
  val plusMessage = plus as? ShouldForwardChatResponseProto
  
  // shouldForward comes from plus, so merging a true with a false gives false.
  return plusMessage?.copy(unknownFields = this.unknownFields + plusMessage.unknownFields) ?: this
}

/**
 * Field 1 is stored as accessCode, and an absent field leaves it an empty string.
 */
internal fun ClinicianChatEnabledRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ClinicianChatEnabledRequestProto {
  var chatSlug: String = ""
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> chatSlug = fieldValue as String
    }
  }
  return ClinicianChatEnabledRequestProto(accessCode = chatSlug, unknownFields = unknownFields)
}

internal fun ClinicianChatEnabledRequestProto.protoMergeImpl(plus: Message?):
    ClinicianChatEnabledRequestProto {
  val plusMessage = plus as? ClinicianChatEnabledRequestProto
  
  return plusMessage?.copy(unknownFields = this.unknownFields + plusMessage.unknownFields) ?: this
}

/**
 * Backs ClinicianChatEnabledResponseProto.decodeWith; an absent field 1 decodes as enabled =
 * false.
 */
internal fun ClinicianChatEnabledResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ClinicianChatEnabledResponseProto {
  var enabled: Boolean = false
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> enabled = fieldValue as Boolean
    }
  }
  return ClinicianChatEnabledResponseProto(enabled = enabled, unknownFields = unknownFields)
}

internal fun ClinicianChatEnabledResponseProto.protoMergeImpl(plus: Message?):
    ClinicianChatEnabledResponseProto {
  val plusMessage = plus as? ClinicianChatEnabledResponseProto
  
  // For example, this with enabled true merged with plus having enabled false gives enabled false.
  return plusMessage?.copy(unknownFields = this.unknownFields + plusMessage.unknownFields) ?: this
}

@Export
@JsName("orDefaultForMessageProto")
public fun MessageProto?.orDefault(): MessageProto = this ?: MessageProto.defaultInstance

internal fun MessageProto.Companion.decodeWithImpl(u: MessageDecoder): MessageProto {
  // message and attachmentUrl start null, so an absent string stays distinct from an empty one.
  var message: String? = null
  var attachmentUrl: String? = null
  var isUncountable: Boolean = false
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> message = fieldValue as String
      2 -> attachmentUrl = fieldValue as String
      3 -> isUncountable = fieldValue as Boolean
    }
  }
  // The boolean from field 3 is stored as patientIsSender.
  return MessageProto(patientIsSender = isUncountable, message = message, attachmentUrl =
      attachmentUrl, unknownFields = unknownFields)
}

internal fun MessageProto.protoMergeImpl(plus: Message?): MessageProto {
  val plusMessage = plus as? MessageProto
  
  // Only null strings in plus fall back to this: if this.message is "a" and plusMessage.message is
  // null, the result keeps "a". patientIsSender always comes from plus.
  return plusMessage?.copy(
    message = plusMessage.message ?: this.message,
    attachmentUrl = plusMessage.attachmentUrl ?: this.attachmentUrl,
    unknownFields = this.unknownFields + plusMessage.unknownFields) ?: this
}
