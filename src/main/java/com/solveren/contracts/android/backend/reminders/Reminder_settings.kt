/*
 * Holds the decode and merge logic for ReminderSettingsProto and ReminderTypeProto, plus orDefault
 * helpers that turn null into the shared default instance. Decoding starts each field at its
 * default and overwrites it as readMessage reports that field number. It then builds one immutable
 * message from the results.
 */
package com.solveren.contracts.android.backend.reminders

import com.solveren.contracts.android.lib.time.CivilTimeOfDayProto
import pbandk.Export
import pbandk.JsName

@Export
@JsName("orDefaultRemindersReminderSettingsProto")
fun ReminderSettingsProto?.orDefault(): ReminderSettingsProto = this ?: ReminderSettingsProto.defaultInstance

internal fun ReminderSettingsProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ReminderSettingsProto {
    // Fields absent from the input keep these defaults, and a field that repeats keeps its last
    // value.
    var name = ""
    // Since fromValue(0) matches UNKNOWN, a missing type decodes as UNKNOWN.
    var reminderType = ReminderTypeProto.Value.fromValue(0)
    var taskName = ""
    var daily = false
    var reminderTime: CivilTimeOfDayProto? = null

    val unknownFields = u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> name = value as String
            2 -> reminderType = value as com.solveren.contracts.android.backend.reminders.ReminderTypeProto.Value
            3 -> taskName = value as String
            4 -> daily = value as Boolean
            5 -> reminderTime = value as com.solveren.contracts.android.lib.time.CivilTimeOfDayProto
        }
    }

    return ReminderSettingsProto(name, reminderType, taskName, daily, reminderTime, unknownFields)
}

/**
 * A null or differently typed argument returns this unchanged. Otherwise scalars come from the
 * argument, and reminderTime is merged when both are set. In the map sum, the argument's unknown
 * fields win on equal keys.
 */
internal fun ReminderSettingsProto.protoMergeImpl(plus: pbandk.Message?): ReminderSettingsProto = plus?.let { plus as? com.solveren.contracts.android.backend.reminders.ReminderSettingsProto }?.let {
    it.copy(
        reminderTime = this.reminderTime?.plus(it.reminderTime) ?: it.reminderTime,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultRemindersReminderTypeProto")
fun ReminderTypeProto?.orDefault(): ReminderTypeProto = this ?: ReminderTypeProto.defaultInstance

internal fun ReminderTypeProto.protoMergeImpl(plus: pbandk.Message?): ReminderTypeProto = plus?.let { plus as? com.solveren.contracts.android.backend.reminders.ReminderTypeProto }?.let {
    it.copy(unknownFields = this.unknownFields + it.unknownFields)
} ?: this

internal fun ReminderTypeProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ReminderTypeProto {
    val unknownFields = u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
        }
    }

    return ReminderTypeProto(unknownFields)
}
