/*
 * Decodes and merges three chat event messages through pbandk. Each decodeWithImpl gives the
 * decoder a callback that reads field 1 as the message's only known field. It then builds the
 * message from that value and the unknown fields that readMessage returns. Each protoMergeImpl
 * lays a second message of the same type over the receiver, and orDefault turns a null reference
 * into the type's default instance.
 */
package com.solveren.contracts.android.events.app.premium

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun PremiumCoachChatChannelScreenViewedProto.Companion.decodeWithImpl(u: MessageDecoder): PremiumCoachChatChannelScreenViewedProto {
    // Stays null when field 1 is missing from the input, so a decoded message can tell an absent
    // flag from an explicit false.
    var hasLiveCoachingCalls: Boolean? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            // Any other field number falls through the when without setting anything here.
            1 -> hasLiveCoachingCalls = _fieldValue as Boolean
        }
    }
    return PremiumCoachChatChannelScreenViewedProto(hasLiveCoachingCalls, unknownFields)
}

/**
 * The JsName gives this overload its own exported name, because every orDefault extension has the
 * same Kotlin name.
 */
@Export
@JsName("orDefaultPremiumCoachChatChannelScreenViewedProto")
public fun PremiumCoachChatChannelScreenViewedProto?.orDefault(): PremiumCoachChatChannelScreenViewedProto = this ?: PremiumCoachChatChannelScreenViewedProto.defaultInstance

/**
 * A non-null incoming flag wins: receiver true merged with plus null stays true, but plus false
 * gives false. Unknown fields are joined, and plus's entries replace the receiver's on equal keys.
 * A null or differently typed plus returns the receiver unchanged.
 */
internal fun PremiumCoachChatChannelScreenViewedProto.protoMergeImpl(plus: Message?): PremiumCoachChatChannelScreenViewedProto = (plus as? PremiumCoachChatChannelScreenViewedProto)?.let {
    it.copy(
        hasLiveCoachingCalls = it.hasLiveCoachingCalls ?: hasLiveCoachingCalls,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultPremiumCoachChatBannerViewedProto")
public fun PremiumCoachChatBannerViewedProto?.orDefault(): PremiumCoachChatBannerViewedProto = this ?: PremiumCoachChatBannerViewedProto.defaultInstance

@Export
@JsName("orDefaultPremiumCoachChatProfileScreenViewedProto")
public fun PremiumCoachChatProfileScreenViewedProto?.orDefault(): PremiumCoachChatProfileScreenViewedProto = this ?: PremiumCoachChatProfileScreenViewedProto.defaultInstance

internal fun PremiumCoachChatBannerViewedProto.Companion.decodeWithImpl(u: MessageDecoder): PremiumCoachChatBannerViewedProto {
    // Keeps this initial value when field 1 is not in the input.
    var eventId = ""
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            1 -> eventId = _fieldValue as String
        }
    }
    return PremiumCoachChatBannerViewedProto(eventId, unknownFields)
}

/**
 * Only unknown fields are combined, and eventId is taken from plus as it is, so the receiver's
 * eventId is always replaced.
 */
internal fun PremiumCoachChatBannerViewedProto.protoMergeImpl(plus: Message?): PremiumCoachChatBannerViewedProto = (plus as? PremiumCoachChatBannerViewedProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PremiumCoachChatProfileScreenViewedProto.Companion.decodeWithImpl(u: MessageDecoder): PremiumCoachChatProfileScreenViewedProto {
    var hasLiveCoachingCalls: Boolean? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            1 -> hasLiveCoachingCalls = _fieldValue as Boolean
        }
    }
    return PremiumCoachChatProfileScreenViewedProto(hasLiveCoachingCalls, unknownFields)
}

internal fun PremiumCoachChatProfileScreenViewedProto.protoMergeImpl(plus: Message?): PremiumCoachChatProfileScreenViewedProto = (plus as? PremiumCoachChatProfileScreenViewedProto)?.let {
    it.copy(
        hasLiveCoachingCalls = it.hasLiveCoachingCalls ?: hasLiveCoachingCalls,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
