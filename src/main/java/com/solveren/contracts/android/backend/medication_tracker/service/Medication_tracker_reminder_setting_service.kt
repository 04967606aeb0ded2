/*
 * Decodes, merges and null-defaults the reminder-settings request and response messages and their
 * bodies. Each decoder starts every field at its protobuf default. It then lets readMessage feed
 * field numbers and values to a callback, and builds the message from the final values plus the
 * unknown fields that readMessage returns. Each merge copies the argument when it has the same
 * type, folding nested messages together, and otherwise returns the receiver unchanged.
 */
package com.solveren.contracts.android.backend.medication_tracker.service

import com.solveren.contracts.android.lib.time.CivilTimeOfDayProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName(name = "orDefaultGetReminderSettingsRequestProto")
public fun GetReminderSettingsRequestProto?.orDefault(): GetReminderSettingsRequestProto =
    this ?: GetReminderSettingsRequestProto.defaultInstance

internal fun GetReminderSettingsRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
    GetReminderSettingsRequestProto {
  // Stays null when field 1 never appears, so an absent body remains distinguishable from an empty
  // one.
  var body: GetReminderSettingsRequestProto.Body? = null
  val unknownFields = u.readMessage(GetReminderSettingsRequestProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      // A plain assignment, so if field 1 occurs more than once the last value read is kept.
      1 -> body = fieldValue as GetReminderSettingsRequestProto.Body
      else -> Unit // Ignore unknown fields
    }
  }
  return GetReminderSettingsRequestProto(body, unknownFields)
}

internal fun GetReminderSettingsRequestProto.protoMergeImpl(plus: Message?):
    GetReminderSettingsRequestProto = (plus as? GetReminderSettingsRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields)
  } ?: this

internal fun GetReminderSettingsRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder):
    GetReminderSettingsRequestProto.Body {
  var dummy = ""
  val unknownFields = u.readMessage(GetReminderSettingsRequestProto.Body) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> dummy = fieldValue as String
      else -> Unit // Ignore unknown fields
    }
  }
  return GetReminderSettingsRequestProto.Body(dummy, unknownFields)
}

internal fun GetReminderSettingsRequestProto.Body.protoMergeImpl(plus: Message?):
    GetReminderSettingsRequestProto.Body = (plus as? GetReminderSettingsRequestProto.Body)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields)
  } ?: this

@Export
@JsName(name = "orDefaultGetReminderSettingsRequestProtoBody")
public fun GetReminderSettingsRequestProto.Body?.orDefault():
    GetReminderSettingsRequestProto.Body = this ?:
    GetReminderSettingsRequestProto.Body.defaultInstance

@Export
@JsName(name = "orDefaultGetReminderSettingsResponseProto")
public fun GetReminderSettingsResponseProto?.orDefault(): GetReminderSettingsResponseProto =
    this ?: GetReminderSettingsResponseProto.defaultInstance

internal fun GetReminderSettingsResponseProto.Companion.decodeWithImpl(u: MessageDecoder):
    GetReminderSettingsResponseProto {
  var timeOfReminder: CivilTimeOfDayProto? = null
  // A message without field 2 therefore decodes with reminders disabled.
  var reminderIsEnabled = false
  val unknownFields = u.readMessage(GetReminderSettingsResponseProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> timeOfReminder = fieldValue as CivilTimeOfDayProto
      2 -> reminderIsEnabled = fieldValue as Boolean
      else -> Unit // Ignore unknown fields
    }
  }
  return GetReminderSettingsResponseProto(timeOfReminder, reminderIsEnabled, unknownFields)
}

internal fun GetReminderSettingsResponseProto.protoMergeImpl(plus: Message?):
    GetReminderSettingsResponseProto = (plus as? GetReminderSettingsResponseProto)?.let {
    // Example: receiver time A and argument time B gives A.plus(B); receiver time null and
    // argument time B gives B. In both cases reminderIsEnabled comes from the argument through
    // copy.
    it.copy(
        timeOfReminder = timeOfReminder?.plus(it.timeOfReminder) ?: it.timeOfReminder,
        unknownFields = unknownFields + it.unknownFields)
  } ?: this

@Export
@JsName(name = "orDefaultUpdateReminderSettingsRequestProto")
public fun UpdateReminderSettingsRequestProto?.orDefault(): UpdateReminderSettingsRequestProto =
    this ?: UpdateReminderSettingsRequestProto.defaultInstance

internal fun UpdateReminderSettingsRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
    UpdateReminderSettingsRequestProto {
  var body: UpdateReminderSettingsRequestProto.Body? = null
  val unknownFields = u.readMessage(UpdateReminderSettingsRequestProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> body = fieldValue as UpdateReminderSettingsRequestProto.Body
      else -> Unit // Ignore unknown fields
    }
  }
  return UpdateReminderSettingsRequestProto(body, unknownFields)
}

internal fun UpdateReminderSettingsRequestProto.protoMergeImpl(plus: Message?):
    UpdateReminderSettingsRequestProto = (plus as? UpdateReminderSettingsRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields)
  } ?: this

internal fun UpdateReminderSettingsRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder):
    UpdateReminderSettingsRequestProto.Body {
  var timeOfReminder: CivilTimeOfDayProto? = null
  var reminderIsEnabled = false
  var dummy = ""
  val unknownFields = u.readMessage(UpdateReminderSettingsRequestProto.Body) { fieldNumber, fieldValue
    ->
    when (fieldNumber) {
      1 -> timeOfReminder = fieldValue as CivilTimeOfDayProto
      2 -> reminderIsEnabled = fieldValue as Boolean
      // Field numbers here are 1 for the time, 2 for the enabled flag and 3 for dummy; any other
      // number reaches the else branch and sets nothing.
      3 -> dummy = fieldValue as String
      else -> Unit // Ignore unknown fields
    }
  }
  return UpdateReminderSettingsRequestProto.Body(timeOfReminder, reminderIsEnabled, dummy,
      unknownFields)
}

internal fun UpdateReminderSettingsRequestProto.Body.protoMergeImpl(plus: Message?):
    UpdateReminderSettingsRequestProto.Body = (plus as? UpdateReminderSettingsRequestProto.Body)?.let {
    // As in the response merge, only timeOfReminder is merged, while reminderIsEnabled and dummy
    // are taken from the argument.
    it.copy(
        timeOfReminder = timeOfReminder?.plus(it.timeOfReminder) ?: it.timeOfReminder,
        unknownFields = unknownFields + it.unknownFields)
  } ?: this

/**
 * Returns the default body instance for a null receiver, so the body's fields can be read
 * directly.
 */
@Export
@JsName(name = "orDefaultUpdateReminderSettingsRequestProtoBody")
public fun UpdateReminderSettingsRequestProto.Body?.orDefault():
    UpdateReminderSettingsRequestProto.Body = this ?:
    UpdateReminderSettingsRequestProto.Body.defaultInstance
