/*
 * Decodes and merges three upgrade and personalization event messages through pbandk. Two of them
 * carry a single enum field 1 of type PremiumUpgradeEntryPoint, which starts from the enum's value
 * for 0 and changes only when the field appears. The third has no known fields and keeps only
 * unknown ones. Merging joins unknown fields and otherwise keeps the incoming message's values.
 */
package com.solveren.contracts.android.events.app.premium

import com.solveren.contracts.android.events.app.premium.PremiumUpgradeButtonTappedProto.PremiumUpgradeEntryPoint
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun PremiumUpgradeButtonTappedProto.Companion.decodeWithImpl(u: MessageDecoder): PremiumUpgradeButtonTappedProto {
    // When field 1 is missing, the message holds the enum entry for number 0.
    var entryPoint: PremiumUpgradeEntryPoint = PremiumUpgradeEntryPoint.fromValue(0)
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            1 -> entryPoint = _fieldValue as PremiumUpgradeEntryPoint
        }
    }
    return PremiumUpgradeButtonTappedProto(entryPoint, unknownFields)
}

@Export
@JsName("orDefaultPremiumUpgradeButtonTappedProto")
public fun PremiumUpgradeButtonTappedProto?.orDefault(): PremiumUpgradeButtonTappedProto = this ?: PremiumUpgradeButtonTappedProto.defaultInstance

/**
 * entryPoint comes from plus as a whole and never from the receiver. Unknown fields are joined,
 * with plus's entries winning on shared keys. A null or differently typed plus gives back the
 * receiver.
 */
internal fun PremiumUpgradeButtonTappedProto.protoMergeImpl(plus: Message?): PremiumUpgradeButtonTappedProto = (plus as? PremiumUpgradeButtonTappedProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultPremiumUpgradeCardViewedProto")
public fun PremiumUpgradeCardViewedProto?.orDefault(): PremiumUpgradeCardViewedProto = this ?: PremiumUpgradeCardViewedProto.defaultInstance

internal fun PremiumUpgradeCardViewedProto.Companion.decodeWithImpl(u: MessageDecoder): PremiumUpgradeCardViewedProto {
    var entryPoint: PremiumUpgradeEntryPoint = PremiumUpgradeEntryPoint.fromValue(0)
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            1 -> entryPoint = _fieldValue as PremiumUpgradeEntryPoint
        }
    }
    return PremiumUpgradeCardViewedProto(entryPoint, unknownFields)
}

/**
 * Follows the same rule as the button-tap merge: plus's entryPoint always replaces the receiver's.
 */
internal fun PremiumUpgradeCardViewedProto.protoMergeImpl(plus: Message?): PremiumUpgradeCardViewedProto = (plus as? PremiumUpgradeCardViewedProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultPremiumPersonalizationCardViewedProto")
public fun PremiumPersonalizationCardViewedProto?.orDefault(): PremiumPersonalizationCardViewedProto = this ?: PremiumPersonalizationCardViewedProto.defaultInstance

internal fun PremiumPersonalizationCardViewedProto.Companion.decodeWithImpl(u: MessageDecoder): PremiumPersonalizationCardViewedProto {
    // With no known fields, the callback ignores every field number, so the message is built from
    // unknown fields alone.
    val unknownFields = u.readMessage(this) { _, _ ->  }
    return PremiumPersonalizationCardViewedProto(unknownFields)
}

/**
 * With nothing else to copy, merging only joins unknown fields, and plus's entries win on shared
 * keys.
 */
internal fun PremiumPersonalizationCardViewedProto.protoMergeImpl(plus: Message?): PremiumPersonalizationCardViewedProto = (plus as? PremiumPersonalizationCardViewedProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
