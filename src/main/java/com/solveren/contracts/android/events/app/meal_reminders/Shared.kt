/*
 * Gives ReminderConditionProto and ReminderThemeProto the same three helpers: a decoder, a
 * null-to-default function and a merge. Neither message declares any fields, so decoding and
 * merging only move the unknown-field map.
 */
package com.solveren.contracts.android.events.app.meal_reminders

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ReminderConditionProto.Companion.decodeWithImpl(u: MessageDecoder): ReminderConditionProto {
    // The lambda is empty because no field number is recognised, so every field read ends up in
    // unknownFields.
    val unknownFields = u.readMessage(
        this
    ) { _, _ -> }

    return ReminderConditionProto(
        unknownFields
    )
}

@Export
@JsName("orDefaultReminderConditionProto")
fun ReminderConditionProto?.orDefault(): ReminderConditionProto = this ?: ReminderConditionProto.defaultInstance

/**
 * A null or differently typed argument leaves this as is. Otherwise both unknown-field maps are
 * joined, and plus's entries win on equal keys.
 */
internal fun ReminderConditionProto.protoMergeImpl(plus: Message?): ReminderConditionProto = plus?.let {
    (plus as? ReminderConditionProto)?.let { m ->
        m.copy(unknownFields = unknownFields + m.unknownFields)
    } ?: this
} ?: this

internal fun ReminderThemeProto.Companion.decodeWithImpl(u: MessageDecoder): ReminderThemeProto {
    val unknownFields = u.readMessage(
        this
    ) { _, _ -> }

    return ReminderThemeProto(
        unknownFields
    )
}

@Export
@JsName("orDefaultReminderThemeProto")
fun ReminderThemeProto?.orDefault(): ReminderThemeProto = this ?: ReminderThemeProto.defaultInstance

/**
 * This follows the same rule as the condition merge: the theme has nothing to merge except unknown
 * fields.
 */
internal fun ReminderThemeProto.protoMergeImpl(plus: Message?): ReminderThemeProto = plus?.let {
    (plus as? ReminderThemeProto)?.let { m ->
        m.copy(unknownFields = unknownFields + m.unknownFields)
    } ?: this
} ?: this
