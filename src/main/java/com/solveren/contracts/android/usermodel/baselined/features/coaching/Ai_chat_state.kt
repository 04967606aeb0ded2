/*
 * Decodes, merges and null-defaults three nested protobuf messages: an AI chat state, its paused
 * state and its last onboarding message. Each decoder gathers field values into local nulls while
 * the pbandk decoder walks the input, then builds the message along with the unknown fields that
 * readMessage returns. Each merge combines nested messages through plus and lets the incoming
 * side's non-null scalars win. Merging an AiChatStateProto therefore calls the other two types'
 * merges for its paused and lastOnboardingMessage fields.
 */
package com.solveren.contracts.android.usermodel.baselined.features.coaching

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * A field that never appears on the wire stays null, so a field that is absent is told apart from
 * one explicitly set to false.
 */
internal fun AiChatStateProto.Companion.decodeWithImpl(u: MessageDecoder): AiChatStateProto {
    var paused: AiChatPausedStateProto? = null
    var lastOnboardingMessage: LastOnboardingMessageStateProto? = null
    var disclaimerConsentTimestamp: Timestamp? = null
    var onboarded: Boolean? = null
    var disabled: Boolean? = null
    var readyForOnboardingMessage: Boolean? = null

    // The callback runs for each recognised field, and a repeated field number overwrites the
    // earlier value, so the last one read wins. The constructor below takes its arguments by
    // position, so their order must match its parameters, not the field numbers.
    return u.readMessage(AiChatStateProto.Companion) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> onboarded = fieldVal as Boolean
            2 -> disabled = fieldVal as Boolean
            3 -> paused = fieldVal as AiChatPausedStateProto
            4 -> readyForOnboardingMessage = fieldVal as Boolean
            5 -> lastOnboardingMessage = fieldVal as LastOnboardingMessageStateProto
            6 -> disclaimerConsentTimestamp = fieldVal as Timestamp
        }
    }.let { unknownFields ->
        AiChatStateProto(paused, lastOnboardingMessage, disclaimerConsentTimestamp, onboarded,
                disabled, readyForOnboardingMessage, unknownFields)
    }
}

/**
 * A null receiver yields the shared default instance, so callers can read fields without null
 * checks.
 */
@Export
@JsName("orDefaultForAiChatStateProto")
fun AiChatStateProto?.orDefault(): AiChatStateProto = this ?: AiChatStateProto.defaultInstance

/**
 * A non-AiChatStateProto argument, null included, leaves this unchanged.
 */
internal fun AiChatStateProto.protoMergeImpl(other: Message?): AiChatStateProto {
    if (other !is AiChatStateProto) return this

    // When both nested messages are present they are merged; otherwise the one that is present is
    // kept. A scalar takes other's value unless that value is null: this.onboarded=true with
    // other.onboarded=null gives true, and this.disabled=true with other.disabled=false gives
    // false.
    return other.copy(
            paused = paused?.plus(other.paused) ?: other.paused,
            lastOnboardingMessage = lastOnboardingMessage?.plus(other.lastOnboardingMessage) ?: other.lastOnboardingMessage,
            disclaimerConsentTimestamp = disclaimerConsentTimestamp?.plus(other.disclaimerConsentTimestamp) ?: other.disclaimerConsentTimestamp,
            onboarded = other.onboarded ?: onboarded,
            disabled = other.disabled ?: disabled,
            readyForOnboardingMessage = other.readyForOnboardingMessage ?: readyForOnboardingMessage,
            unknownFields = unknownFields + other.unknownFields
    )
}

/**
 * The constructor takes time before type, even though type is field 1.
 */
internal fun LastOnboardingMessageStateProto.Companion.decodeWithImpl(u: MessageDecoder): LastOnboardingMessageStateProto {
    var time: Timestamp? = null
    var type: LastOnboardingMessageStateProto.LastOnboardingMessageType? = null

    return u.readMessage(LastOnboardingMessageStateProto.Companion) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> type = fieldVal as LastOnboardingMessageStateProto.LastOnboardingMessageType
            2 -> time = fieldVal as Timestamp
        }
    }.let { unknownFields -> LastOnboardingMessageStateProto(time, type, unknownFields) }
}

@Export
@JsName("orDefaultForLastOnboardingMessageStateProto")
fun LastOnboardingMessageStateProto?.orDefault(): LastOnboardingMessageStateProto = this ?: LastOnboardingMessageStateProto.defaultInstance

/**
 * A null type in other keeps this type, so leaving a field unset in a merge never clears it.
 */
internal fun LastOnboardingMessageStateProto.protoMergeImpl(other: Message?): LastOnboardingMessageStateProto {
    if (other !is LastOnboardingMessageStateProto) return this

    return other.copy(
            time = time?.plus(other.time) ?: other.time,
            type = other.type ?: type,
            unknownFields = unknownFields + other.unknownFields
    )
}


/**
 * Field 1 is the pause type, and fields 2 and 3 are the start and end timestamps. The constructor
 * takes them in the order start, end, type.
 */
internal fun AiChatPausedStateProto.Companion.decodeWithImpl(u: MessageDecoder): AiChatPausedStateProto {
    var startTime: Timestamp? = null
    var endTime: Timestamp? = null
    var type: AiChatPausedStateProto.AiChatPausedType? = null

    return u.readMessage(AiChatPausedStateProto.Companion) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> type = fieldVal as AiChatPausedStateProto.AiChatPausedType
            2 -> startTime = fieldVal as Timestamp
            3 -> endTime = fieldVal as Timestamp
        }
    }.let { unknownFields ->
        AiChatPausedStateProto(startTime, endTime, type, unknownFields)
    }
}

@Export
@JsName("orDefaultForAiChatPausedStateProto")
fun AiChatPausedStateProto?.orDefault(): AiChatPausedStateProto = this ?: AiChatPausedStateProto.defaultInstance

internal fun AiChatPausedStateProto.protoMergeImpl(other: Message?): AiChatPausedStateProto {
    if (other !is AiChatPausedStateProto) return this

    return other.copy(
            startTime = startTime?.plus(other.startTime) ?: other.startTime,
            endTime = endTime?.plus(other.endTime) ?: other.endTime,
            type = other.type ?: type,
            unknownFields = unknownFields + other.unknownFields
    )
}
