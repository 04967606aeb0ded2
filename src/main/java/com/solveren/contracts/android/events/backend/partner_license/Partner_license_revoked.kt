/*
 * Adds merge, null-to-default and decode helpers for PartnerLicenseRevokedProto. Decoding fills
 * its five string fields by wire number, and merging joins two messages, with the incoming message
 * mostly winning.
 */
package com.solveren.contracts.android.events.backend.partner_license

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null or other-typed argument returns the receiver unchanged. Otherwise the argument's fields
 * are kept, except that a null accessCode falls back to the receiver's. Unknown fields are joined,
 * and the argument's entries replace same-numbered ones.
 */
internal fun PartnerLicenseRevokedProto.protoMergeImpl(plus: Message?): PartnerLicenseRevokedProto =
    (plus as? PartnerLicenseRevokedProto)?.let {
        it.copy(
            accessCode = it.accessCode ?: accessCode,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

@Export
@JsName("orDefaultPartnerLicenseRevokedProto")
public fun PartnerLicenseRevokedProto?.orDefault(): PartnerLicenseRevokedProto =
    this ?: PartnerLicenseRevokedProto.defaultInstance

/**
 * A field absent from the input keeps its start value, so field 1 stays null and the others stay
 * empty. A repeated field number keeps the last value read.
 */
internal fun PartnerLicenseRevokedProto.Companion.decodeWithImpl(u: MessageDecoder): PartnerLicenseRevokedProto {
    var accessCode: String? = null
    var email: String = ""
    var platformAccessCode: String = ""
    var firstName: String = ""
    var lastName: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = _fieldValue as String
            2 -> email = _fieldValue as String
            3 -> platformAccessCode = _fieldValue as String
            4 -> firstName = _fieldValue as String
            5 -> lastName = _fieldValue as String
        }
    }

    // Constructor order: field 5, fields 2 to 4, then the optional field 1
    return PartnerLicenseRevokedProto(lastName, email, platformAccessCode, firstName, accessCode, unknownFields)
}
