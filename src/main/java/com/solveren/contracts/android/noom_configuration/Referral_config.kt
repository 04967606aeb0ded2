/*
 * Holds the decoding, null-defaulting and merge logic that ReferralConfigProto delegates to.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Keeps the last value read for each known number and leaves any unseen field null. Unmatched
 * numbers come back in unknownFields.
 */
internal fun ReferralConfigProto.Companion.decodeWithImpl(u: MessageDecoder): ReferralConfigProto {
    var sidebarTitle: String? = null
    var webviewTitle: String? = null
    var webviewUrl: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when(fieldNumber) {
            1 -> sidebarTitle = value as String
            2 -> webviewTitle = value as String
            3 -> webviewUrl = value as String
        }
    }

    return ReferralConfigProto(sidebarTitle, webviewTitle, webviewUrl, unknownFields)
}

@Export
@JsName("orDefaultReferralConfigProtoNullable")
public fun ReferralConfigProto?.orDefault(): ReferralConfigProto = this ?: ReferralConfigProto.defaultInstance

/** This function is called by [plus]. */
internal fun protoMergeImpl(base: ReferralConfigProto, plus: Message?): ReferralConfigProto =
    (plus as? ReferralConfigProto)?.run {
        // For example, with base webviewUrl "a" and plus webviewUrl null, the result keeps "a". On
        // duplicate unknown field numbers, plus's entry replaces base's.
        copy(
            sidebarTitle = sidebarTitle ?: base.sidebarTitle,
            webviewTitle = webviewTitle ?: base.webviewTitle,
            webviewUrl = webviewUrl ?: base.webviewUrl,
            unknownFields = base.unknownFields + unknownFields
        )
    } ?: base
