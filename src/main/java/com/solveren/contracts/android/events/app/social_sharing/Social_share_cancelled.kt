/*
 * Decodes SocialShareCancelledProto from a MessageDecoder, replaces null with the shared default
 * instance, and merges two instances.
 */
package com.solveren.contracts.android.events.app.social_sharing

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun SocialShareCancelledProto.Companion.decodeWithImpl(u: MessageDecoder): SocialShareCancelledProto {
    var channel: String = ""

    // Only field 1 is assigned, so a repeated field 1 overwrites the earlier one and the last
    // value read wins.
    val unknownFields = u.readMessage(SocialShareCancelledProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> channel = fieldValue as String
        }
    }
    return SocialShareCancelledProto(channel, unknownFields)
}

@Export
@JsName("orDefaultForSocialShareCancelledProto")
 fun SocialShareCancelledProto?.orDefault(): SocialShareCancelledProto = this ?: SocialShareCancelledProto.defaultInstance

/**
 * The result is plus with both unknown-field maps joined, and plus wins on equal keys; a null or
 * another message type returns this unchanged.
 */
internal fun SocialShareCancelledProto.protoMergeImpl(plus: Message?): SocialShareCancelledProto = (plus as? SocialShareCancelledProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this
