/*
 * Provides the merge, decode and null-default helpers for PremiumBrandingProto.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * A null argument, or one of another type, returns this unchanged. Otherwise plus's set flags win,
 * timestamps merge, and plus's unknown fields replace same-numbered ones.
 */
internal fun PremiumBrandingProto.protoMergeImpl(plus: Message?): PremiumBrandingProto = (plus as? PremiumBrandingProto)?.let {
    @Suppress("UNCHECKED_CAST")
    it.copy(
        lastActiveTimestamp = lastActiveTimestamp?.plus(plus.lastActiveTimestamp) ?: plus.lastActiveTimestamp,
        active = plus.active ?: this.active,
        eligible = plus.eligible ?: this.eligible,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Field 1 becomes active, 2 eligible and 3 lastActiveTimestamp. Absent fields stay null, and other
 * numbers end up in unknownFields.
 */
internal fun PremiumBrandingProto.Companion.decodeWithImpl(u: MessageDecoder): PremiumBrandingProto {
    var lastActiveTimestamp: Timestamp? = null
    var active: Boolean? = null
    var eligible: Boolean? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> active = fieldValue as Boolean
            2 -> eligible = fieldValue as Boolean
            3 -> lastActiveTimestamp = fieldValue as Timestamp
        }
    }

    return PremiumBrandingProto(
        lastActiveTimestamp = lastActiveTimestamp,
        active = active,
        eligible = eligible,
        unknownFields = unknownFields
    )
}

/**
 * Every message type has its own orDefault, so JsName gives this one a distinct exported name.
 */
@JsName("orDefaultPremiumBrandingProto")
@Export
fun PremiumBrandingProto?.orDefault(): PremiumBrandingProto = this ?: PremiumBrandingProto.defaultInstance
