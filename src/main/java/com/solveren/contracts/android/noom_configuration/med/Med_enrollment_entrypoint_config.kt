/*
 * Supplies null-defaulting, merging and decoding helpers for two protobuf messages. One message
 * holds a URL. The other holds one optional nested entry point. Merging the config hands the
 * nested entry point to that message's own plus, so nested data follows the same rules.
 */
package com.solveren.contracts.android.noom_configuration.med

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForMedEnrollmentEntryPointProto")
public fun MedEnrollmentEntryPointProto?.orDefault(): MedEnrollmentEntryPointProto = this ?: MedEnrollmentEntryPointProto.defaultInstance

/**
 * Only a message of the same type is merged; null or another type returns this unchanged. The
 * result is a copy of plus, so plus's url replaces this one's. Unknown fields keep this side's
 * first, then plus's.
 */
internal fun MedEnrollmentEntryPointProto.protoMergeImpl(plus: Message?): MedEnrollmentEntryPointProto = (plus as? MedEnrollmentEntryPointProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun MedEnrollmentEntryPointProto.Companion.decodeWithImpl(u: MessageDecoder): MedEnrollmentEntryPointProto {
    var url: String = ""

    // readMessage calls the lambda once per field and returns the fields it did not match. If
    // field 1 is missing, url stays the empty string. If field 1 repeats, the last value wins.
    val unknownFields = u.readMessage(this) { fieldNumber, message ->
        when (fieldNumber) {
            1 -> url = message as String
        }
    }
    return MedEnrollmentEntryPointProto(
        url,
        unknownFields
    )
}

@Export
@JsName("orDefaultForMedEnrollmentEntryPointsConfigProto")
public fun MedEnrollmentEntryPointsConfigProto?.orDefault(): MedEnrollmentEntryPointsConfigProto = this ?: MedEnrollmentEntryPointsConfigProto.defaultInstance

internal fun MedEnrollmentEntryPointsConfigProto.protoMergeImpl(plus: Message?): MedEnrollmentEntryPointsConfigProto = (plus as? MedEnrollmentEntryPointsConfigProto)?.let {
    // If both sides have a nested entry point, the two are merged. If this side has none, plus's
    // is taken as is, and that may itself be null.
    it.copy(
        noomShop = noomShop?.plus(plus.noomShop) ?: plus.noomShop,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun MedEnrollmentEntryPointsConfigProto.Companion.decodeWithImpl(u: MessageDecoder): MedEnrollmentEntryPointsConfigProto {
    var noom_shop: MedEnrollmentEntryPointProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, message ->
        when (fieldNumber) {
            // A repeated field 1 replaces the earlier entry point instead of merging with it.
            1 -> noom_shop = message as MedEnrollmentEntryPointProto
        }
    }
    return MedEnrollmentEntryPointsConfigProto(
        noom_shop,
        unknownFields
    )
}
