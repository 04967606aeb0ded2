/*
 * Provides the decoding, merging and null-defaulting helpers for five audio playback event
 * messages built on pbandk. Each decodeWithImpl function starts every field at its default, then
 * lets the MessageDecoder's readMessage walk the wire data and call back with field numbers and
 * values, which are written into local variables. Those locals, plus whatever readMessage returns,
 * go into the message constructor. Each protoMergeImpl either adopts another message of the same
 * type or returns the receiver.
 */
package com.solveren.contracts.android.events.app.audio

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

/**
 * A null receiver yields the type's defaultInstance, so callers can read fields without null
 * checks; a non-null receiver is returned as is, and the four functions below follow the same
 * rule.
 */
@Export
@JsName("orDefaultAudioSourceProto")
fun AudioSourceProto?.orDefault(): AudioSourceProto = this ?: AudioSourceProto.defaultInstance

@Export
@JsName("orDefaultAudioPlayProto")
fun AudioPlayProto?.orDefault(): AudioPlayProto = this ?: AudioPlayProto.defaultInstance

@Export
@JsName("orDefaultAudioPauseProto")
fun AudioPauseProto?.orDefault(): AudioPauseProto = this ?: AudioPauseProto.defaultInstance

@Export
@JsName("orDefaultAudioCompleteProto")
fun AudioCompleteProto?.orDefault(): AudioCompleteProto = this ?: AudioCompleteProto.defaultInstance

@Export
@JsName("orDefaultAudioInteractionProto")
fun AudioInteractionProto?.orDefault(): AudioInteractionProto = this ?: AudioInteractionProto.defaultInstance

/**
 * Every local starts at its default (empty string, zero, enum value 0), so a field absent from the
 * input keeps that default; if a field number appears twice, the later value overwrites the
 * earlier one.
 */
internal fun AudioPauseProto.Companion.decodeWithImpl(u: MessageDecoder): AudioPauseProto {
    var audioId: String = ""
    var durationMs: Long = 0L
    var positionMs: Float = 0f
    var audioSource: AudioSourceProto.AudioSource = AudioSourceProto.AudioSource.fromValue(0)
    // Field numbers not matched in the when leave the locals untouched, and the value readMessage
    // returns is passed to the constructor as the message's unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each as cast throws ClassCastException if the decoder hands back a value of another
            // type for that field number.
            1 -> audioId = fieldValue as String
            2 -> durationMs = fieldValue as Long
            3 -> positionMs = fieldValue as Float
            4 -> audioSource = fieldValue as AudioSourceProto.AudioSource
        }
    }
    return AudioPauseProto(audioId, durationMs, positionMs, audioSource, unknownFields)
}

/**
 * If plus is an AudioPauseProto, the result keeps plus's known fields and joins the unknown fields
 * as this's followed by plus's; if plus is null or another message type, this is returned
 * unchanged.
 */
internal fun AudioPauseProto.protoMergeImpl(plus: pbandk.Message?): AudioPauseProto =
    plus?.let { it as? AudioPauseProto }?.let { it.copy(unknownFields = unknownFields + it.unknownFields) }
        ?: this

/**
 * Uses the same numbering as the pause decoder: 1 audioId, 2 durationMs, 3 positionMs, 4
 * audioSource.
 */
internal fun AudioPlayProto.Companion.decodeWithImpl(u: MessageDecoder): AudioPlayProto {
    var audioId: String = ""
    var durationMs: Long = 0L
    var positionMs: Float = 0f
    var audioSource: AudioSourceProto.AudioSource = AudioSourceProto.AudioSource.fromValue(0)
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> audioId = fieldValue as String
            2 -> durationMs = fieldValue as Long
            3 -> positionMs = fieldValue as Float
            4 -> audioSource = fieldValue as AudioSourceProto.AudioSource
        }
    }
    return AudioPlayProto(audioId, durationMs, positionMs, audioSource, unknownFields)
}

internal fun AudioPlayProto.protoMergeImpl(plus: pbandk.Message?): AudioPlayProto =
    plus?.let { it as? AudioPlayProto }?.let { it.copy(unknownFields = unknownFields + it.unknownFields) }
        ?: this

/**
 * Only numbers 1 and 2 are read here, so a durationMs or positionMs sent under other numbers is
 * not decoded into a field.
 */
internal fun AudioCompleteProto.Companion.decodeWithImpl(u: MessageDecoder): AudioCompleteProto {
    var audioId: String = ""
    var audioSource: AudioSourceProto.AudioSource = AudioSourceProto.AudioSource.fromValue(0)
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> audioId = fieldValue as String
            2 -> audioSource = fieldValue as AudioSourceProto.AudioSource
        }
    }
    return AudioCompleteProto(audioId, audioSource, unknownFields)
}

internal fun AudioCompleteProto.protoMergeImpl(plus: pbandk.Message?): AudioCompleteProto =
    plus?.let { it as? AudioCompleteProto }?.let { it.copy(unknownFields = unknownFields + it.unknownFields) }
        ?: this

internal fun AudioInteractionProto.protoMergeImpl(plus: pbandk.Message?): AudioInteractionProto =
    plus?.let { it as? AudioInteractionProto }?.let { it.copy(unknownFields = unknownFields + it.unknownFields) }
        ?: this

/**
 * Here name takes number 1, which shifts audioId through audioSource to numbers 2 to 5, one higher
 * than in the play and pause decoders.
 */
internal fun AudioInteractionProto.Companion.decodeWithImpl(u: MessageDecoder): AudioInteractionProto {
    var name: AudioInteractionProto.AudioInteraction = AudioInteractionProto.AudioInteraction.fromValue(0)
    var audioId: String = ""
    var durationMs: Long = 0L
    var positionMs: Float = 0f
    var audioSource: AudioSourceProto.AudioSource = AudioSourceProto.AudioSource.fromValue(0)
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as AudioInteractionProto.AudioInteraction
            2 -> audioId = fieldValue as String
            3 -> durationMs = fieldValue as Long
            4 -> positionMs = fieldValue as Float
            5 -> audioSource = fieldValue as AudioSourceProto.AudioSource
        }
    }
    return AudioInteractionProto(name, audioId, durationMs, positionMs, audioSource, unknownFields)
}

internal fun AudioSourceProto.protoMergeImpl(plus: pbandk.Message?): AudioSourceProto =
    plus?.let { it as? AudioSourceProto }?.let { it.copy(unknownFields = unknownFields + it.unknownFields) }
        ?: this

internal fun AudioSourceProto.Companion.decodeWithImpl(u: MessageDecoder): AudioSourceProto {
    // The callback discards every field, so the decoded message carries nothing except the unknown
    // fields returned by readMessage.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return AudioSourceProto(unknownFields)
}
