/*
 * Supplies the null fallback, merge and wire decoding that the message class and its companion
 * delegate to.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export @JsName("orDefaultSocialShareContentConfigProto")
fun SocialShareContentConfigProto?.orDefault(): SocialShareContentConfigProto = this ?: SocialShareContentConfigProto.defaultInstance

/**
 * The copy starts from other, so other's url wins; other's shareText wins unless null; on
 * duplicate unknown field numbers, other's entries replace this one's.
 */
internal fun SocialShareContentConfigProto.protoMergeImpl(plus: Message?): SocialShareContentConfigProto = (plus as? SocialShareContentConfigProto)?.let {
    it.copy(
        shareText = it.shareText ?: shareText,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun SocialShareContentConfigProto.Companion.decodeWithImpl(u: MessageDecoder): SocialShareContentConfigProto {
    var url = ""
    var shareText: SocialShareContentConfigProto.ShareText<*>? = null

    // A repeated field 1 or 2 overwrites, so the last value wins; other numbers hit no branch.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> url = fieldValue as String
            2 -> shareText = SocialShareContentConfigProto.ShareText.Key(key = fieldValue as String)
        }
    }

    return SocialShareContentConfigProto(
        url = url,
        shareText = shareText,
        unknownFields = unknownFields
    )
}
