/*
 * Defines a protobuf request message on the pbandk runtime, carrying a drug ID string and two
 * optional vendor enums. The companion's MessageDescriptor drives encoding, decoding, merging and
 * sizing: pbandk's generic helpers walk its field list and read each property through the listed
 * property references. Field numbers 1 to 3 in that list set the wire format, so they must stay
 * stable for existing encoded data.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import com.solveren.contracts.android.healthcare.model.DispensingPharmacyEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class DeletePrescriptionCatalogExternalMapRequestProto(
    val internalDrugId: String = "",
    val clinicianVendor: ClinicianVendorEnumProto.Value? = null,
    val pharmacyVendor: DispensingPharmacyEnumProto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Delegates to pbandk's descriptor-driven merge, so a new constructor property must also be
     * added to the descriptor's field list, or merging will drop it.
     */
    override operator fun plus(other: Message?): DeletePrescriptionCatalogExternalMapRequestProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<DeletePrescriptionCatalogExternalMapRequestProto>
        get() = Companion.descriptor

    /**
     * Computed once, on first access, from the descriptor. Caching is valid because every property
     * is a val, so the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Compares exactly the constructor properties, matching the data-class hashCode. Two requests
     * with equal fields but different unknownFields are therefore unequal.
     */
    override fun equals(other: Any?): Boolean =
        other is DeletePrescriptionCatalogExternalMapRequestProto &&
                internalDrugId == other.internalDrugId &&
                clinicianVendor == other.clinicianVendor &&
                pharmacyVendor == other.pharmacyVendor &&
                unknownFields == other.unknownFields

    override fun toString(): String =
        "DeletePrescriptionCatalogExternalMapRequestProto(internalDrugId=$internalDrugId, clinicianVendor=$clinicianVendor, pharmacyVendor=$pharmacyVendor, unknownFields=$unknownFields)"

    companion object : Message.Companion<DeletePrescriptionCatalogExternalMapRequestProto> {
        /**
         * Holds the all-default state: an empty drug ID, both vendors null, and no unknown fields.
         */
        val defaultInstance: DeletePrescriptionCatalogExternalMapRequestProto by lazy { DeletePrescriptionCatalogExternalMapRequestProto() }

        /**
         * Reads fields by their numbers as listed in the descriptor. Field numbers outside that
         * list are collected into unknownFields.
         */
        override fun decodeWith(u: MessageDecoder): DeletePrescriptionCatalogExternalMapRequestProto =
            decodeWithImpl(u)

        /**
         * The string field has no presence, so an empty internalDrugId is not written and decodes
         * back as "". The enums have presence, so null means absent rather than the enum's zero
         * value. For example, the default instance encodes to zero bytes.
         */
        override val descriptor: MessageDescriptor<DeletePrescriptionCatalogExternalMapRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.DeletePrescriptionCatalogExternalMapRequestProto",
                messageClass = DeletePrescriptionCatalogExternalMapRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "internal_drug_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "internalDrugId",
                        value = DeletePrescriptionCatalogExternalMapRequestProto::internalDrugId,
                        // Custom field option 1052, kept as an unknown field
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "clinician_vendor",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = ClinicianVendorEnumProto.Value.Companion,
                            hasPresence = true,
                        ),
                        jsonName = "clinicianVendor",
                        value = DeletePrescriptionCatalogExternalMapRequestProto::clinicianVendor
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "pharmacy_vendor",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = DispensingPharmacyEnumProto.Value.Companion,
                            hasPresence = true,
                        ),
                        jsonName = "pharmacyVendor",
                        value = DeletePrescriptionCatalogExternalMapRequestProto::pharmacyVendor
                    )
                )
            )
    }
}
