/*
 * Supplies the null fallback, decode and merge helpers for the risk-tier message and its
 * level-enum wrapper message. Decoding runs through the decoder's readMessage, which passes each
 * recognised field to a callback and returns the leftover fields as an unknown-field map.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

@Export
@JsName("orDefaultMedProtocolRiskTierProto")
fun MedProtocolRiskTierProto?.orDefault() = this ?: MedProtocolRiskTierProto.defaultInstance

@Export
@JsName("orDefaultMedProtocolRiskTierLevelEnumProto")
fun MedProtocolRiskTierLevelEnumProto?.orDefault() = this ?: MedProtocolRiskTierLevelEnumProto.defaultInstance

/**
 * The callback ignores every field, so anything this wrapper carries ends up only in the returned
 * unknown-field map.
 */
internal fun MedProtocolRiskTierLevelEnumProto.Companion.decodeWithImpl(u: MessageDecoder): MedProtocolRiskTierLevelEnumProto {
    val m = u.readMessage(MedProtocolRiskTierLevelEnumProto.Companion) { _, _ -> }
    return MedProtocolRiskTierLevelEnumProto(m)
}

/**
 * A null or differently typed plus returns this unchanged. Otherwise plus's known fields replace
 * these, and the unknown-field maps are joined, with plus's entry winning on a shared number.
 */
internal fun MedProtocolRiskTierLevelEnumProto.protoMergeImpl(plus: pbandk.Message?): MedProtocolRiskTierLevelEnumProto {
    return (plus as? MedProtocolRiskTierLevelEnumProto)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    } ?: this
}

internal fun MedProtocolRiskTierProto.Companion.decodeWithImpl(u: MessageDecoder): MedProtocolRiskTierProto {
    var protocolName = ""
    // Missing fields keep an empty name and enum value 0. If a field repeats, the last value read
    // wins.
    var riskTier = MedProtocolRiskTierLevelEnumProto.Value.fromValue(0)
    val m = u.readMessage(MedProtocolRiskTierProto.Companion) { fieldNumber, value: Any ->
        when(fieldNumber) {
            1 -> protocolName = value as String
            2 -> riskTier = value as MedProtocolRiskTierLevelEnumProto.Value
        }
    }
    return MedProtocolRiskTierProto(protocolName, riskTier, m)
}

internal fun MedProtocolRiskTierProto.protoMergeImpl(plus: pbandk.Message?): MedProtocolRiskTierProto {
    return (plus as? MedProtocolRiskTierProto)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    } ?: this
}
