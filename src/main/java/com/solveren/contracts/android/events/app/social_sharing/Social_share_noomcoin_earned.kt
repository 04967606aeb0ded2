/*
 * Decodes SocialShareNoomcoinEarnedProto field by field into locals, maps null to the shared
 * default instance, and merges instances of that type.
 */
package com.solveren.contracts.android.events.app.social_sharing

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun SocialShareNoomcoinEarnedProto.Companion.decodeWithImpl(u: MessageDecoder): SocialShareNoomcoinEarnedProto {
    var channel: String = ""
     var noomcoinAmount: Int = 0

    val unknownFields = u.readMessage(SocialShareNoomcoinEarnedProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> channel = fieldValue as String 
            // Field 2 is cast to Int, so the amount is a 32-bit value; if the field is absent it
            // stays 0.
            2 -> noomcoinAmount = fieldValue as Int
        }
    }
    return SocialShareNoomcoinEarnedProto(channel, noomcoinAmount, unknownFields)
}

@Export
@JsName("orDefaultForSocialShareNoomcoinEarnedProto")
 fun SocialShareNoomcoinEarnedProto?.orDefault(): SocialShareNoomcoinEarnedProto = this ?: SocialShareNoomcoinEarnedProto.defaultInstance

/**
 * The channel and the amount come from plus alone; only the unknown fields of both messages are
 * combined.
 */
internal fun SocialShareNoomcoinEarnedProto.protoMergeImpl(plus: Message?): SocialShareNoomcoinEarnedProto = (plus as? SocialShareNoomcoinEarnedProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this
