/*
 * Decodes SocialShareOptionTappedProto's three fields into locals and builds the message once the
 * decoder finishes. It also maps null to the shared default instance and merges two instances by
 * taking the incoming message's fields.
 */
package com.solveren.contracts.android.events.app.social_sharing

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun SocialShareOptionTappedProto.Companion.decodeWithImpl(u: MessageDecoder): SocialShareOptionTappedProto {
    var analyticsTag: String = ""
     var channel: String = ""
     // Stays false unless field 3 is present and decodes as true.
     var plusOffered: Boolean = false

    val unknownFields = u.readMessage(SocialShareOptionTappedProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> analyticsTag = fieldValue as String             
            2 -> channel = fieldValue as String
            3 -> plusOffered = fieldValue as Boolean
        }
    }
    return SocialShareOptionTappedProto(analyticsTag, channel, plusOffered, unknownFields)
}

@Export
@JsName("orDefaultForSocialShareOptionTappedProto")
 fun SocialShareOptionTappedProto?.orDefault(): SocialShareOptionTappedProto = this ?: SocialShareOptionTappedProto.defaultInstance

/**
 * For example, a + b gives b's tag, channel and flag, and b's unknown fields replace a's wherever
 * the field numbers match.
 */
internal fun SocialShareOptionTappedProto.protoMergeImpl(plus: Message?): SocialShareOptionTappedProto = (plus as? SocialShareOptionTappedProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this
