/*
 * Supplies the decode and merge logic for both welli_settings messages, plus orDefault helpers
 * that replace a null reference with the shared default instance. Decoding calls readMessage,
 * which passes each declared field to a callback and returns the rest as unknown fields.
 */
package com.solveren.contracts.android.events.app.welli_settings

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun WelliSettingsShownProto.Companion.decodeWithImpl(u: MessageDecoder): WelliSettingsShownProto {
  // The callback is empty because this message declares no fields.
  val unknownFields = u.readMessage(WelliSettingsShownProto.Companion) { _, _ -> }
  return WelliSettingsShownProto(unknownFields)
}

@JsName("orDefaultWelliSettingsShownProto")
@Export
public fun WelliSettingsShownProto?.orDefault(): WelliSettingsShownProto =
    this ?: WelliSettingsShownProto.defaultInstance

// The other message's fields win; unknown fields of both are combined.
internal fun WelliSettingsShownProto.protoMergeImpl(plus: Message?): WelliSettingsShownProto = if (plus is
    WelliSettingsShownProto) {
  plus.copy(unknownFields = unknownFields + plus.unknownFields)
} else {
  // A null or differently typed other message leaves this one unchanged.
  this
}

@JsName("orDefaultWelliSettingToggledProto")
@Export
public fun WelliSettingToggledProto?.orDefault(): WelliSettingToggledProto =
    this ?: WelliSettingToggledProto.defaultInstance

internal fun WelliSettingToggledProto.Companion.decodeWithImpl(u: MessageDecoder): WelliSettingToggledProto {
  // Start from the defaults so that absent fields keep them; a repeated field number overwrites
  // the earlier value, so the last occurrence wins.
  var settingKey: WelliSettingToggledProto.SettingKey = WelliSettingToggledProto.SettingKey.fromValue(0)
  var value: Boolean = false
  val unknownFields = u.readMessage(WelliSettingToggledProto.Companion) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> settingKey = fieldValue as WelliSettingToggledProto.SettingKey
      2 -> value = fieldValue as Boolean
    }
  }
  return WelliSettingToggledProto(settingKey, value, unknownFields)
}

// The other message's fields win; unknown fields of both are combined.
internal fun WelliSettingToggledProto.protoMergeImpl(plus: Message?): WelliSettingToggledProto = if (plus is
    WelliSettingToggledProto) {
  // Default values in the other message still replace set ones: a MEAL_INSIGHT_ENABLED/true
  // message plus a default message yields UNKNOWN/false.
  plus.copy(unknownFields = unknownFields + plus.unknownFields)
} else {
  this
}
