/*
 * Decoding, null-defaulting and merging helpers for WinbackUserStatusEnumProto, a message with no
 * declared fields, so each helper only handles unknown fields.
 */
package com.solveren.contracts.android.backend.enrollment.model

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Suppress("NOTHING_TO_INLINE")
internal inline fun WinbackUserStatusEnumProto.Companion.decodeWithImpl(u: MessageDecoder): WinbackUserStatusEnumProto {
    // The field callback ignores every tag, so the decoded message holds only what readMessage
    // collected as unknown fields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return WinbackUserStatusEnumProto(unknownFields)
}

@Export
@JsName("orDefaultForWinbackUserStatusEnumProto")
@Suppress("NOTHING_TO_INLINE")
inline fun WinbackUserStatusEnumProto?.orDefault(): WinbackUserStatusEnumProto = this ?: WinbackUserStatusEnumProto.defaultInstance

/**
 * A null argument or one of another type returns this unchanged; otherwise both unknown-field maps
 * are joined, and on a shared tag the argument's entry wins.
 */
internal inline fun WinbackUserStatusEnumProto.protoMergeImpl(plus: Message?): WinbackUserStatusEnumProto = plus?.let { it as? WinbackUserStatusEnumProto }?.let { other ->
    other.copy(unknownFields = unknownFields + other.unknownFields)
} ?: this
