/*
 * Holds the helpers behind the three streak messages: null-to-default accessors, merging for plus,
 * and decoding for the companions' decodeWith. None of these messages declares a field, so merging
 * and decoding deal only with unknown fields.
 */
package com.solveren.contracts.android.streaks

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export @JsName("orDefaultQualifyingActionProto")
public fun QualifyingActionProto?.orDefault(): QualifyingActionProto = this ?: QualifyingActionProto.defaultInstance

/**
 * Copies the other message with this map plus its map, so on a shared field number the other entry
 * wins: {1:a, 2:b} plus {2:c} gives {1:a, 2:c}. A null or differently typed argument returns this
 * unchanged.
 */
internal fun QualifyingActionProto.protoMergeImpl(plus: Message?): QualifyingActionProto = (plus as? QualifyingActionProto)?.let {
	it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export @JsName("orDefaultStreakTypeProto")
public fun StreakTypeProto?.orDefault(): StreakTypeProto = this ?: StreakTypeProto.defaultInstance

internal fun StreakTypeProto.protoMergeImpl(plus: Message?): StreakTypeProto = (plus as? StreakTypeProto)?.let {
	it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export @JsName("orDefaultStreakDailyStatusProto")
public fun StreakDailyStatusProto?.orDefault(): StreakDailyStatusProto = this ?: StreakDailyStatusProto.defaultInstance

internal fun StreakDailyStatusProto.protoMergeImpl(plus: Message?): StreakDailyStatusProto = (plus as? StreakDailyStatusProto)?.let {
	it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun QualifyingActionProto.Companion.decodeWithImpl(u: MessageDecoder): QualifyingActionProto {
    // The field callback does nothing because the descriptor lists no fields; the unknown-field
    // map that readMessage returns becomes the whole message.
    return QualifyingActionProto(u.readMessage(this) {_, _ ->  })
}

internal fun StreakTypeProto.Companion.decodeWithImpl(u: MessageDecoder): StreakTypeProto {
    return StreakTypeProto(u.readMessage(this) {_, _ ->  })
}

internal fun StreakDailyStatusProto.Companion.decodeWithImpl(u: MessageDecoder): StreakDailyStatusProto {
    return StreakDailyStatusProto(u.readMessage(this) {_, _ ->  })
}
