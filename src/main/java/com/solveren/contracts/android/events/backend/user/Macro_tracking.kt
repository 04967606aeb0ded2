/*
 * Holds the decoding, merging and null-defaulting helpers for two macro-tracking messages.
 * Decoding starts each field at 0, stores the field numbers it recognises, and keeps the rest as
 * unknownFields. Merging keeps the incoming message's fields and unions the unknown ones.
 */
package com.solveren.contracts.android.events.backend.user

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver gets the shared, lazily created default instance, so the result is never null.
 */
@Export
@JsName("orDefaultMacroTrackersDisabledProto")
fun MacroTrackersDisabledProto?.orDefault(): MacroTrackersDisabledProto =
    this ?: MacroTrackersDisabledProto.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun MacroTrackersEnabledProto.Companion.decodeWithImpl(u: MessageDecoder): MacroTrackersEnabledProto {
    var daysSinceProgramStart = 0

    // If field 1 appears more than once, the last value read wins; if it is absent, the value
    // stays 0.
    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            // The cast holds because the descriptor declares field 1 as Int32.
            1 -> daysSinceProgramStart = fieldValue as Int
        }
    }

    return MacroTrackersEnabledProto(
        daysSinceProgramStart = daysSinceProgramStart,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultMacroTrackersEnabledProto")
fun MacroTrackersEnabledProto?.orDefault(): MacroTrackersEnabledProto =
    this ?: MacroTrackersEnabledProto.defaultInstance

internal fun MacroTrackersDisabledProto.Companion.decodeWithImpl(u: MessageDecoder): MacroTrackersDisabledProto {
    var timesLogged = 0

    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> timesLogged = fieldValue as Int
        }
    }

    return MacroTrackersDisabledProto(timesLogged, unknownFields)
}

/**
 * Example: this.unknownFields {3: a} plus other's {3: b, 4: c} gives {3: b, 4: c}, because Map
 * plus lets the right side win on equal keys.
 */
@Suppress("DuplicatedCode")
internal fun MacroTrackersEnabledProto.protoMergeImpl(plus: Message?): MacroTrackersEnabledProto =
    (plus as? MacroTrackersEnabledProto)?.let {
        it.copy(
            unknownFields = this.unknownFields + plus.unknownFields
        )
    } ?: this


@Suppress("DuplicatedCode")
internal fun MacroTrackersDisabledProto.protoMergeImpl(plus: Message?): MacroTrackersDisabledProto =
    (plus as? MacroTrackersDisabledProto)?.let {
        it.copy(
            unknownFields = this.unknownFields + plus.unknownFields
        )
    } ?: this
