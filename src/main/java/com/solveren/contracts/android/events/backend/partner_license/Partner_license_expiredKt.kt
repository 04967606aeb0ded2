/*
 * Supplies the null fallback, merge and decode helpers for PartnerLicenseExpiredProto. Here
 * accessCode is nullable and is handled apart from the plain string fields.
 */
package com.solveren.contracts.android.events.backend.partner_license

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName(name = "orDefaultPartnerLicenseExpiredProto")
fun PartnerLicenseExpiredProto?.orDefault(): PartnerLicenseExpiredProto = this ?: PartnerLicenseExpiredProto.defaultInstance

/**
 * accessCode has presence, so a null in plus keeps the current value: a code of "A" merged with a
 * null gives "A". A non-null code in plus replaces it.
 */
internal fun PartnerLicenseExpiredProto.protoMergeImpl(plus: Message?): PartnerLicenseExpiredProto = plus?.let { it as? PartnerLicenseExpiredProto }?.let { o ->
    o.copy(
        accessCode = o.accessCode ?: this.accessCode,
        unknownFields = this.unknownFields + o.unknownFields
    )
} ?: this

internal fun PartnerLicenseExpiredProto.Companion.decodeWithImpl(u: MessageDecoder): PartnerLicenseExpiredProto {
    var upid = ""
    // Starts as null, so a message without field 1 decodes as unset rather than as an empty
    // string.
    var accessCode: String? = null
    var partnerSlug = ""
    var licenseId = ""

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> accessCode = value as String?
            2 -> partnerSlug = value as String
            3 -> licenseId = value as String
            4 -> upid = value as String
        }
    }

    // upid goes first even though it is wire field 4, because the positional order follows the
    // constructor.
    return PartnerLicenseExpiredProto(upid, partnerSlug, licenseId, accessCode, unknownFields)
}
