package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto.Companion.decodeWithImpl(u: MessageDecoder): com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto {
    // Enum number 0 is the value kept when field 1 is absent.
    var clinicianVendor: com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto.Value = com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto.Value.fromValue(0)
    // Fields 2 and 3 share this one slot as a oneof; null means neither was present.
    var vendorPayload: com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto.VendorPayload<*>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> clinicianVendor = _fieldValue as com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto.Value
            // Whichever of fields 2 and 3 is read last replaces the other.
            2 -> vendorPayload = com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto.VendorPayload.MdiMetadata(_fieldValue as com.solveren.contracts.android.healthcare.model.vendor_metadata.MdiPrescriptionSubmittedMetadataProto)
            3 -> vendorPayload = com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto.VendorPayload.BelugaMetadata(_fieldValue as com.solveren.contracts.android.healthcare.model.vendor_metadata.BelugaPrescriptionSubmittedMetadataProto)
        }
    }

    return PrescriptionSubmittedProto(clinicianVendor, vendorPayload, unknownFields)
}

@Export
@JsName("orDefault")
public fun com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto?.orDefault(): com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto = this ?: PrescriptionSubmittedProto.defaultInstance

/**
 * clinicianVendor always comes from plus. A null plus or another message type returns this
 * unchanged.
 */
internal fun com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto.protoMergeImpl(plus: Message?): com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto = (plus as? com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto)?.let {
    it.copy(
        vendorPayload = when {
            // When both sides hold the same case, the two metadata messages are merged with their
            // own plus.
            vendorPayload is com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto.VendorPayload.MdiMetadata && plus.vendorPayload is com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto.VendorPayload.MdiMetadata ->
                com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto.VendorPayload.MdiMetadata(vendorPayload.value + plus.vendorPayload.value)
            vendorPayload is com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto.VendorPayload.BelugaMetadata && plus.vendorPayload is com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto.VendorPayload.BelugaMetadata ->
                com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto.VendorPayload.BelugaMetadata(vendorPayload.value + plus.vendorPayload.value)
            else -> plus.vendorPayload ?: vendorPayload
        },
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
