/*
 * Supplies the decode, merge and null-default helpers that the two single-enum message classes
 * call from their companions and plus operators, with one parallel set per class.
 */
package com.solveren.contracts.android.mobile.chat

import pbandk.Export
import pbandk.JsName

@Export @JsName("orDefaultNoomGeneratedMessageKindEnumProto")
fun NoomGeneratedMessageKindEnumProto?.orDefault() = this ?: NoomGeneratedMessageKindEnumProto.defaultInstance

/**
 * Feeds each encoded field through readMessage; if field 1 repeats, the last value is kept, and if
 * it is absent the result is fromValue(0).
 */
internal fun NoomGeneratedMessageKindEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NoomGeneratedMessageKindEnumProto {
    var kind: NoomGeneratedMessageKindEnumProto.NoomGeneratedMessageKind = NoomGeneratedMessageKindEnumProto.NoomGeneratedMessageKind.fromValue(0)

    val unknownFields = u.readMessage(NoomGeneratedMessageKindEnumProto.Companion) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> kind = fieldVal as NoomGeneratedMessageKindEnumProto.NoomGeneratedMessageKind
        }
    }

    return NoomGeneratedMessageKindEnumProto(kind, unknownFields)
}

/**
 * When plus has the same type, plus's copy is returned, so its field wins, with unknown fields
 * combined and plus's entries winning on a shared key. A null or other message type returns this
 * unchanged.
 */
internal fun NoomGeneratedMessageKindEnumProto.protoMergeImpl(plus: pbandk.Message?): NoomGeneratedMessageKindEnumProto = plus?.let {
    it as? NoomGeneratedMessageKindEnumProto
}?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this

@Export @JsName("orDefaultNoomGeneratedMessageSourceEnumProto")
fun NoomGeneratedMessageSourceEnumProto?.orDefault() = this ?: NoomGeneratedMessageSourceEnumProto.defaultInstance

internal fun NoomGeneratedMessageSourceEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NoomGeneratedMessageSourceEnumProto {
    var source: NoomGeneratedMessageSourceEnumProto.NoomGeneratedMessageSource = NoomGeneratedMessageSourceEnumProto.NoomGeneratedMessageSource.fromValue(0)

    val unknownFields = u.readMessage(NoomGeneratedMessageSourceEnumProto.Companion) { fieldNum, fieldVal ->
        when (fieldNum) {
            // The cast relies on the descriptor typing field 1 as this enum, and other field
            // numbers are ignored by the when.
            1 -> source = fieldVal as NoomGeneratedMessageSourceEnumProto.NoomGeneratedMessageSource
        }
    }

    return NoomGeneratedMessageSourceEnumProto(source, unknownFields)
}

/**
 * Same merge rule as above: plus's source replaces this one's.
 */
internal fun NoomGeneratedMessageSourceEnumProto.protoMergeImpl(plus: pbandk.Message?): NoomGeneratedMessageSourceEnumProto = plus?.let {
    it as? NoomGeneratedMessageSourceEnumProto
}?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this
