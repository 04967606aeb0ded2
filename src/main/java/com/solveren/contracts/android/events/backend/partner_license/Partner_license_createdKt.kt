/*
 * Supplies the null fallback, merge and decode helpers for PartnerLicenseCreatedProto. Decoding
 * fills local defaults from the known field numbers and keeps the rest as unknown fields.
 */
package com.solveren.contracts.android.events.backend.partner_license

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName(name = "orDefaultPartnerLicenseCreatedProto")
fun PartnerLicenseCreatedProto?.orDefault(): PartnerLicenseCreatedProto = this ?: PartnerLicenseCreatedProto.defaultInstance

/**
 * When plus is a PartnerLicenseCreatedProto, all of its values replace this one's and the unknown
 * fields are combined, with plus winning on a shared number. A null or other-typed plus returns
 * this unchanged.
 */
internal fun PartnerLicenseCreatedProto.protoMergeImpl(plus: Message?): PartnerLicenseCreatedProto = plus?.let { it as? PartnerLicenseCreatedProto }?.let { o ->
    o.copy(unknownFields = this.unknownFields + o.unknownFields)
} ?: this

internal fun PartnerLicenseCreatedProto.Companion.decodeWithImpl(u: MessageDecoder): PartnerLicenseCreatedProto {
    var actor = ""
    var upid = ""
    var partnerSlug = ""
    var seatsTotal = 0
    var isTest = false

    // The lambda runs once per field occurrence, so a repeated number overwrites the earlier
    // value.
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> actor = value as String
            2 -> upid = value as String
            3 -> partnerSlug = value as String
            4 -> seatsTotal = value as Int
            5 -> isTest = value as Boolean
        }
    }

    // The arguments are positional, so their order must match the constructor's parameters.
    return PartnerLicenseCreatedProto(actor, upid, partnerSlug, seatsTotal, isTest, unknownFields)
}
