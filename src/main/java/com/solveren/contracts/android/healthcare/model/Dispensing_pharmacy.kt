/*
 * Decodes, defaults and merges `DispensingPharmacyEnumProto` messages, and those message types
 * route their companion decoding and `plus` operator here.
 */
package com.solveren.contracts.android.healthcare.model

import pbandk.Export
import pbandk.JsName

@kotlin.OptIn(kotlin.ExperimentalUnsignedTypes::class)
internal fun DispensingPharmacyEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DispensingPharmacyEnumProto {
    // If field 1 never appears in the input, the message keeps `UNKNOWN`.
    var value: DispensingPharmacyEnumProto.Value = DispensingPharmacyEnumProto.Value.fromValue(0)

    val unknownFields = u.readMessage(DispensingPharmacyEnumProto) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            // When field 1 repeats, each later occurrence overwrites the earlier one, so the last
            // one wins. The cast relies on the descriptor declaring this field as an enum of
            // `Value`.
            1 -> value = (fieldValue as DispensingPharmacyEnumProto.Value)
        }
    }

    return DispensingPharmacyEnumProto(value, unknownFields)
}


@Export
@JsName("orDefaultDispensingPharmacyEnumProto")
fun DispensingPharmacyEnumProto?.orDefault() = this ?: DispensingPharmacyEnumProto.defaultInstance

internal fun DispensingPharmacyEnumProto.protoMergeImpl(plus: pbandk.Message?): DispensingPharmacyEnumProto = (plus as? DispensingPharmacyEnumProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
