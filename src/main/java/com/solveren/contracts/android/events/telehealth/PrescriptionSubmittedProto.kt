/*
 * Models a telehealth event in which a prescription is submitted, as an immutable protobuf
 * message. It holds a clinician vendor enum and a one-of payload that carries at most one of two
 * vendor metadata messages. The companion's descriptor maps wire fields 1 to 3 onto the enum and
 * the two payload accessors. decodeWithImpl builds an instance from a pbandk decoder, and plus
 * delegates to protoMergeImpl to combine two instances.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export

/**
 * Event fired when a prescription was submitted to a clinician vendor.
 *
 * @property clinicianVendor The vendor used to manage the clinician.
 * @property vendorPayload Vendor-specific payload.
 */
@Export
data class PrescriptionSubmittedProto(
    val clinicianVendor: com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto.Value = com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto.Value.fromValue(0),
    val vendorPayload: VendorPayload<*>? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Each subclass wraps exactly one metadata message, so a single nullable vendorPayload can
     * hold no payload or one payload, never both.
     */
    sealed class VendorPayload<V>(value: V) : pbandk.Message.OneOf<V>(value) {
        class MdiMetadata(mdiMetadata: com.solveren.contracts.android.healthcare.model.vendor_metadata.MdiPrescriptionSubmittedMetadataProto) : VendorPayload<com.solveren.contracts.android.healthcare.model.vendor_metadata.MdiPrescriptionSubmittedMetadataProto>(mdiMetadata)
        class BelugaMetadata(belugaMetadata: com.solveren.contracts.android.healthcare.model.vendor_metadata.BelugaPrescriptionSubmittedMetadataProto) : VendorPayload<com.solveren.contracts.android.healthcare.model.vendor_metadata.BelugaPrescriptionSubmittedMetadataProto>(belugaMetadata)
    }

    /**
     * Returns the wrapped message only when the payload is the MdiMetadata case, and null
     * otherwise. The descriptor reads field 2 through this property, so a BelugaMetadata payload
     * is never written as field 2.
     */
    val mdiMetadata: com.solveren.contracts.android.healthcare.model.vendor_metadata.MdiPrescriptionSubmittedMetadataProto?
        get() = (vendorPayload as? VendorPayload.MdiMetadata)?.value
    /**
     * Mirrors mdiMetadata for field 3: a MdiMetadata or null payload yields null here.
     */
    val belugaMetadata: com.solveren.contracts.android.healthcare.model.vendor_metadata.BelugaPrescriptionSubmittedMetadataProto?
        get() = (vendorPayload as? VendorPayload.BelugaMetadata)?.value

    /**
     * Any non-PrescriptionSubmittedProto argument, including null, leaves this instance unchanged
     * (see protoMergeImpl).
     */
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto = protoMergeImpl(other)
    /**
     * Computed on first access and then reused for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto> get() = Companion.descriptor
    companion object : pbandk.Message.Companion<com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto> {
        /**
         * Created once on first use, with clinicianVendor set to enum value 0, no payload and no
         * unknown fields.
         */
        val defaultInstance: com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto by lazy { com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto = decodeWithImpl(u)

        /**
         * The numbers here must match the branches in decodeWithImpl. Fields 2 and 3 are flagged
         * oneofMember so they are treated as alternatives of vendorPayload rather than as
         * independent fields.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.telehealth.PrescriptionSubmittedProto",
                messageClass = com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "clinician_vendor",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto.Value),
                        jsonName = "clinicianVendor",
                        value = com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto::clinicianVendor
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "mdi_metadata",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.healthcare.model.vendor_metadata.MdiPrescriptionSubmittedMetadataProto),
                        jsonName = "mdiMetadata",
                        value = com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto::mdiMetadata,
                        oneofMember = true
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "beluga_metadata",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.healthcare.model.vendor_metadata.BelugaPrescriptionSubmittedMetadataProto),
                        jsonName = "belugaMetadata",
                        value = com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto::belugaMetadata,
                        oneofMember = true
                    )
                )
            )
    }
}

/**
 * Starts from the same defaults as the constructor, so fields missing from the input keep enum
 * value 0 and a null payload.
 */
internal fun PrescriptionSubmittedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PrescriptionSubmittedProto {
    var clinicianVendor: com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto.Value = com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto.Value.fromValue(0)
    var vendorPayload: PrescriptionSubmittedProto.VendorPayload<*>? = null

    // Field numbers not handled below do not change any local variable; the map returned by
    // readMessage is kept as unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> clinicianVendor = _fieldValue as com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto.Value
            // Fields 2 and 3 write the same variable, so the last one read wins. For example,
            // input containing field 2 and then field 3 decodes to a BelugaMetadata payload.
            2 -> vendorPayload = PrescriptionSubmittedProto.VendorPayload.MdiMetadata(_fieldValue as com.solveren.contracts.android.healthcare.model.vendor_metadata.MdiPrescriptionSubmittedMetadataProto)
            3 -> vendorPayload = PrescriptionSubmittedProto.VendorPayload.BelugaMetadata(_fieldValue as com.solveren.contracts.android.healthcare.model.vendor_metadata.BelugaPrescriptionSubmittedMetadataProto)
        }
    }

    return PrescriptionSubmittedProto(clinicianVendor = clinicianVendor, vendorPayload = vendorPayload, unknownFields = unknownFields)
}

/**
 * Other fields come from the argument via copy, so clinicianVendor is always the argument's. When
 * both payloads are the same case, the two inner messages are merged with plus. When they differ,
 * the argument's payload wins if it is non-null; for example, Mdi merged with Beluga gives Beluga,
 * and Mdi merged with null keeps Mdi. Unknown fields are combined with Map plus, so the argument's
 * entry wins on a duplicate field number.
 */
internal fun PrescriptionSubmittedProto.protoMergeImpl(plus: pbandk.Message?): PrescriptionSubmittedProto = (plus as? PrescriptionSubmittedProto)?.let {
    it.copy(
        vendorPayload = when {
            vendorPayload is PrescriptionSubmittedProto.VendorPayload.MdiMetadata && it.vendorPayload is PrescriptionSubmittedProto.VendorPayload.MdiMetadata ->
                PrescriptionSubmittedProto.VendorPayload.MdiMetadata((vendorPayload as PrescriptionSubmittedProto.VendorPayload.MdiMetadata).value + (it.vendorPayload as PrescriptionSubmittedProto.VendorPayload.MdiMetadata).value)
            vendorPayload is PrescriptionSubmittedProto.VendorPayload.BelugaMetadata && it.vendorPayload is PrescriptionSubmittedProto.VendorPayload.BelugaMetadata ->
                PrescriptionSubmittedProto.VendorPayload.BelugaMetadata((vendorPayload as PrescriptionSubmittedProto.VendorPayload.BelugaMetadata).value + (it.vendorPayload as PrescriptionSubmittedProto.VendorPayload.BelugaMetadata).value)
            else -> it.vendorPayload ?: vendorPayload
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
