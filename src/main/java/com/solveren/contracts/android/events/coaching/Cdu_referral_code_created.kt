/*
 * Holds the decoding, null-defaulting and merging extensions that CduReferralCodeCreatedProto
 * delegates to.
 */
package com.solveren.contracts.android.events.coaching

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Each field starts empty and is overwritten on every occurrence, so absent fields stay empty and
 * the last duplicate wins. For example, input carrying only field 2 decodes to an empty access
 * code and that URL.
 */
internal fun CduReferralCodeCreatedProto.Companion.decodeWithImpl(u: MessageDecoder): CduReferralCodeCreatedProto {
    var cduAccessCode = ""
    var referralUrl = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> cduAccessCode = fieldValue as String
            2 -> referralUrl = fieldValue as String
        }
    }
    return CduReferralCodeCreatedProto(cduAccessCode, referralUrl, unknownFields)
}

@Export
@JsName("orDefaultCduReferralCodeCreatedProto")
fun CduReferralCodeCreatedProto?.orDefault() =
    this ?: CduReferralCodeCreatedProto.defaultInstance

internal fun CduReferralCodeCreatedProto.protoMergeImpl(plus: Message?): CduReferralCodeCreatedProto = (plus as? CduReferralCodeCreatedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
