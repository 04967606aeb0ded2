/*
 * Supplies null-to-default accessors, plus merge and decode routines, for the reminder-settings
 * get and upsert request and response messages. Each decodeWithImpl starts every field empty and
 * overwrites it from the decoder's readMessage callback by field number. It then passes the
 * returned unknownFields to the constructor. Each protoMergeImpl returns this unchanged when the
 * other message has a different type. Otherwise it builds on a copy of the other message,
 * combining lists, nested messages and unknown fields from both.
 */
package com.solveren.contracts.android.backend.reminders

import pbandk.Export
import pbandk.JsName

/**
 * A null receiver maps to the type's defaultInstance, so this and the four accessors below never
 * return null and callers can read fields without null checks.
 */
@Export
@JsName("orDefaultGetReminderSettingsRequestProto")
public fun GetReminderSettingsRequestProto?.orDefault(): GetReminderSettingsRequestProto = this ?: GetReminderSettingsRequestProto.defaultInstance

@Export
@JsName("orDefaultGetReminderSettingsResponseProto")
public fun GetReminderSettingsResponseProto?.orDefault(): GetReminderSettingsResponseProto = this ?: GetReminderSettingsResponseProto.defaultInstance

@Export
@JsName("orDefaultUpsertReminderSettingsRequestProto")
public fun UpsertReminderSettingsRequestProto?.orDefault(): UpsertReminderSettingsRequestProto = this ?: UpsertReminderSettingsRequestProto.defaultInstance

@Export
@JsName("orDefaultBody")
public fun UpsertReminderSettingsRequestProto.Body?.orDefault(): UpsertReminderSettingsRequestProto.Body = this ?: UpsertReminderSettingsRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultUpsertReminderSettingsResponseProto")
public fun UpsertReminderSettingsResponseProto?.orDefault(): UpsertReminderSettingsResponseProto = this ?: UpsertReminderSettingsResponseProto.defaultInstance

/**
 * Because the result is a copy of plus, plus wins for name and reminderType. Only unknown fields
 * are kept from both sides, with this side's first.
 */
internal fun GetReminderSettingsRequestProto.protoMergeImpl(plus: pbandk.Message?): GetReminderSettingsRequestProto = (plus as? GetReminderSettingsRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun GetReminderSettingsRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetReminderSettingsRequestProto {
    var name = ""
    // Field 2 starts at the enum entry for wire value 0, so a message that omits it decodes to
    // that entry.
    var reminderType: ReminderTypeProto.Value = ReminderTypeProto.Value.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If a field number appears more than once in the input, each later value overwrites
            // the earlier one, so the last one read wins.
            1 -> name = _fieldValue as String
            2 -> reminderType = _fieldValue as ReminderTypeProto.Value
        }
    }

    return GetReminderSettingsRequestProto(name, reminderType, unknownFields)
}

/**
 * Lists are concatenated with this side first: [a] merged with [b, c] gives [a, b, c].
 */
internal fun GetReminderSettingsResponseProto.protoMergeImpl(plus: pbandk.Message?): GetReminderSettingsResponseProto = (plus as? GetReminderSettingsResponseProto)?.let {
    it.copy(
        reminderSettings = reminderSettings + plus.reminderSettings,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun GetReminderSettingsResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetReminderSettingsResponseProto {
    var reminderSettings: pbandk.ListWithSize.Builder<ReminderSettingsProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The builder is created on the first field-1 entry, and later entries append to it.
            // Settings spread over several occurrences therefore end up in one list, in input
            // order.
            1 -> reminderSettings = (reminderSettings ?: pbandk.ListWithSize.Builder()).apply { addAll(_fieldValue as Sequence<ReminderSettingsProto>) }
        }
    }

    return GetReminderSettingsResponseProto(pbandk.ListWithSize.Builder.fixed(reminderSettings), unknownFields)
}

internal fun UpsertReminderSettingsRequestProto.protoMergeImpl(plus: pbandk.Message?): UpsertReminderSettingsRequestProto = (plus as? UpsertReminderSettingsRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun UpsertReminderSettingsRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UpsertReminderSettingsRequestProto {
    var name = ""
    var body: UpsertReminderSettingsRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
            2 -> body = _fieldValue as UpsertReminderSettingsRequestProto.Body
        }
    }

    return UpsertReminderSettingsRequestProto(name, body, unknownFields)
}

internal fun UpsertReminderSettingsRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): UpsertReminderSettingsRequestProto.Body = (plus as? UpsertReminderSettingsRequestProto.Body)?.let {
    // The same rule applies one level down: an existing reminderSettings is combined with the
    // incoming one, otherwise the incoming one is used.
    it.copy(
        reminderSettings = reminderSettings?.plus(plus.reminderSettings) ?: plus.reminderSettings,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun UpsertReminderSettingsRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UpsertReminderSettingsRequestProto.Body {
    // Null marks an absent field 1, which differs from a present but empty settings message.
    var reminderSettings: ReminderSettingsProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> reminderSettings = _fieldValue as ReminderSettingsProto
        }
    }

    return UpsertReminderSettingsRequestProto.Body(reminderSettings, unknownFields)
}

/**
 * This follows the body rule: the single settings message is combined through its own plus only
 * when this side already has one.
 */
internal fun UpsertReminderSettingsResponseProto.protoMergeImpl(plus: pbandk.Message?): UpsertReminderSettingsResponseProto = (plus as? UpsertReminderSettingsResponseProto)?.let {
    it.copy(
        reminderSettings = reminderSettings?.plus(plus.reminderSettings) ?: plus.reminderSettings,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun UpsertReminderSettingsResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UpsertReminderSettingsResponseProto {
    var reminderSettings: ReminderSettingsProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> reminderSettings = _fieldValue as ReminderSettingsProto
        }
    }

    return UpsertReminderSettingsResponseProto(reminderSettings, unknownFields)
}
