/*
 * Decoding, null fallback and merging helpers for LicenseExpiredProto.
 */
package com.solveren.contracts.android.events.backend.license

import com.solveren.contracts.android.backend.license.model.LicenseProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun LicenseExpiredProto.Companion.decodeWithImpl(u: MessageDecoder): LicenseExpiredProto {
    var license: LicenseProto? = null

    // Only field 1 is kept, and a later occurrence overwrites an earlier one; readMessage returns
    // the remaining fields as unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> license = fieldValue as LicenseProto
        }
    }

    return LicenseExpiredProto(license = license, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultLicenseExpiredProto")
public fun LicenseExpiredProto?.orDefault(): LicenseExpiredProto = this ?: LicenseExpiredProto.defaultInstance

/**
 * If this has a license it is merged with the other's via plus, otherwise the other's license is
 * used; on clashing unknown field numbers, the other's entry wins.
 */
internal fun LicenseExpiredProto.protoMergeImpl(plus: Message?): LicenseExpiredProto = (plus as? LicenseExpiredProto)?.let {
    it.copy(
        license = license?.plus(plus.license) ?: plus.license,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
