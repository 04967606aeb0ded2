/*
 * Decoding, null fallback and merging helpers for LicenseUpsertedProto; JvmName sets the name of
 * the generated JVM class.
 */
@file:JvmName("License_upsertedKt")

package com.solveren.contracts.android.events.backend.license

import com.solveren.contracts.android.backend.license.model.LicenseProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun LicenseUpsertedProto.Companion.decodeWithImpl(u: MessageDecoder): LicenseUpsertedProto {
    var license: LicenseProto? = null

    // Field 1 is cast to LicenseProto, with the last occurrence kept; anything else stays in the
    // map that readMessage returns.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> license = fieldValue as LicenseProto
        }
    }

    return LicenseUpsertedProto(license = license, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultLicenseUpsertedProto")
public fun LicenseUpsertedProto?.orDefault(): LicenseUpsertedProto = this ?: LicenseUpsertedProto.defaultInstance

/**
 * A non-matching or null argument yields this; otherwise this license is merged into the other's
 * copy, and the other's unknown fields override this instance's for duplicate keys.
 */
internal fun LicenseUpsertedProto.protoMergeImpl(plus: Message?): LicenseUpsertedProto = (plus as? LicenseUpsertedProto)?.let {
    it.copy(
        license = license?.plus(plus.license) ?: plus.license,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
