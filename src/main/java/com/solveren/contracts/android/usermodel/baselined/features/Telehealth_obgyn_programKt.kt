/*
 * Provides decoding, null-defaulting and merge helpers for TelehealthObgynProgramProto and its
 * nested MhtTierEnumProto message. Decoding reads the wire through the decoder's readMessage
 * callback, keeps fields 1 and 2, and leaves the rest for the decoder to gather as unknown fields.
 * Merging prefers the other message's set fields over this one's and joins the unknown-field maps.
 * orDefault turns a null message into the shared default instance.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import pbandk.Export
import pbandk.JsName

@Suppress(
    "NAME_SHADOWING",
    "RedundantVisibilityModifier",
    "unused",
    "USELESS_CAST",
)
internal fun TelehealthObgynProgramProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TelehealthObgynProgramProto {
    // These start as null, so a field absent from the wire stays unset instead of taking the
    // enum's zero value.
    var `ClinicianVendor`: ClinicianVendorEnumProto.Value? = null
    var `MhtTier`: TelehealthObgynProgramProto.MhtTierEnumProto.Value? = null

    // The callback runs once per known field, and a field number that repeats overwrites the
    // earlier value, so the last one wins. Each cast relies on the descriptor decoding field 1 and
    // field 2 to these enum types.
    val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any ->
        when (_fieldNumber) {
            1 -> `ClinicianVendor` = _fieldValue as ClinicianVendorEnumProto.Value
            2 -> `MhtTier` = _fieldValue as TelehealthObgynProgramProto.MhtTierEnumProto.Value
        }
    }

    return TelehealthObgynProgramProto(
        clinicianVendor = `ClinicianVendor`,
        mhtTier = `MhtTier`,
        unknownFields = unknownFields
    )
}

@Suppress(
    "NAME_SHADOWING",
    "RedundantVisibilityModifier",
    "unused",
    "USELESS_CAST",
)
@Export
@JsName("orDefaultForTelehealthObgynProgramProto")
public fun TelehealthObgynProgramProto?.orDefault(): TelehealthObgynProgramProto = this ?: TelehealthObgynProgramProto.defaultInstance

@Suppress(
    "NAME_SHADOWING",
    "RedundantVisibilityModifier",
    "unused",
    "USELESS_CAST",
)
internal fun TelehealthObgynProgramProto.MhtTierEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TelehealthObgynProgramProto.MhtTierEnumProto {

    // The nested message declares no fields, so the callback ignores everything and all input ends
    // up in unknownFields.
    val unknownFields = u.readMessage(this) { _: Int, _: Any -> }

    return TelehealthObgynProgramProto.MhtTierEnumProto(
        unknownFields = unknownFields
    )
}

@Suppress(
    "NAME_SHADOWING",
    "RedundantVisibilityModifier",
    "unused",
    "USELESS_CAST",
)
@Export
@JsName("orDefaultForTelehealthObgynProgramProtoMhtTierEnumProto")
public fun TelehealthObgynProgramProto.MhtTierEnumProto?.orDefault(): TelehealthObgynProgramProto.MhtTierEnumProto = this ?: TelehealthObgynProgramProto.MhtTierEnumProto.defaultInstance

// Fields set in [plus] take precedence; unknown fields of both messages are combined.
@Suppress(
    "NAME_SHADOWING",
    "RedundantVisibilityModifier",
    "unused",
    "USELESS_CAST",
)
internal fun TelehealthObgynProgramProto.protoMergeImpl(plus: pbandk.Message?): TelehealthObgynProgramProto {
    // A null argument or a message of another type leaves this message unchanged.
    plus as? TelehealthObgynProgramProto ?: return this
    // If this has vendor A and no tier, and plus has no vendor and tier T, the result holds A and
    // T. Because Map plus lets the right side win, an unknown field number present in both
    // messages keeps plus's entry.
    return plus.copy(
        clinicianVendor = plus.clinicianVendor ?: this.clinicianVendor,
        mhtTier = plus.mhtTier ?: this.mhtTier,
        unknownFields = this.unknownFields + plus.unknownFields
    )
}

@Suppress(
    "NAME_SHADOWING",
    "RedundantVisibilityModifier",
    "unused",
    "USELESS_CAST",
)
/**
 * Only the unknown fields merge, and on a shared field number the entry from plus replaces this
 * one's.
 */
internal fun TelehealthObgynProgramProto.MhtTierEnumProto.`protoMergeImpl`(plus: pbandk.Message?): TelehealthObgynProgramProto.MhtTierEnumProto = (plus as? TelehealthObgynProgramProto.MhtTierEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
