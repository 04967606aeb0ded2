/*
 * Decodes a reminder configuration from wire data one field at a time, supplies the shared default
 * in place of a null reference, and merges two messages into a new copy.
 */
package com.solveren.contracts.android.events.app.reminders

import com.solveren.contracts.android.lib.time.CivilTimeOfDayProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ReminderConfiguredProto.Companion.decodeWithImpl(u: MessageDecoder): ReminderConfiguredProto {
  var type = ""
  var isEnabled = false
  var timeLocal: CivilTimeOfDayProto? = null
  var subCategory: String? = null

  // Each decoded field triggers the callback, so a repeated number overwrites the earlier value.
  // Numbers the descriptor does not list come back from readMessage and are kept on the result as
  // unknownFields.
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> type = _fieldValue as String
      2 -> subCategory = _fieldValue as String
      3 -> isEnabled = _fieldValue as Boolean
      4 -> timeLocal = _fieldValue as CivilTimeOfDayProto
    }
  }
  return ReminderConfiguredProto(type, isEnabled, timeLocal, subCategory, unknownFields)
}

@Export
@JsName("orDefault")
public fun ReminderConfiguredProto?.orDefault(): ReminderConfiguredProto = this ?:
    ReminderConfiguredProto.defaultInstance

// Values from [plus] win; the nested time is merged and unknown fields are combined.
internal fun ReminderConfiguredProto.protoMergeImpl(plus: Message?): ReminderConfiguredProto = (plus as?
    ReminderConfiguredProto)?.let {
  // Copying from the other message means its type and isEnabled replace this message's values even
  // when they hold their defaults.
  it.copy(
      timeLocal = timeLocal?.plus(it.timeLocal) ?: it.timeLocal,
      subCategory = it.subCategory ?: subCategory,
      unknownFields = unknownFields + it.unknownFields
  )
} ?: this
