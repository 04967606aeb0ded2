/*
 * Defines an immutable pbandk protobuf message that pairs an identifier with an optional clinician
 * vendor and an optional dispensing pharmacy vendor. The companion's descriptor ties each property
 * to its field number, type and JSON name. Decoding and merging are passed to decodeWithImpl and
 * protoMergeImpl. Fields outside the descriptor are kept in unknownFields.
 */
package com.solveren.contracts.android.healthcare.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress(
    "KDocUndocumentedPublicClass",
    "KDocUndocumentedPublicFunction",
    "KDocUndocumentedPublicProperty",
)
/**
 * Both vendors default to null, so a message can tell an unset vendor from a set one; id has no
 * such null state.
 */
data class PrescriptionExternalIdProto(
    val id: String = "",
    val clinicianVendor: ClinicianVendorEnumProto.Value? = null,
    val pharmacyVendor: DispensingPharmacyEnumProto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PrescriptionExternalIdProto> get() = Companion.descriptor
    /**
     * Computed once on first access and then cached; this holds only because every property is a
     * val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PrescriptionExternalIdProto> {
        /**
         * Built lazily, and every property holds its constructor default.
         */
        val defaultInstance by lazy { PrescriptionExternalIdProto() }
        override fun decodeWith(u: MessageDecoder): PrescriptionExternalIdProto = decodeWithImpl(u)

        /**
         * Field numbers, not list order, identify fields on the wire: clinician_vendor is 1,
         * pharmacy_vendor is 2 and id is 3, though id comes first in the constructor. Changing a
         * number breaks compatibility with encoded data. The this::descriptor reference defers
         * reading until the descriptor is assigned.
         */
        override val descriptor: MessageDescriptor<PrescriptionExternalIdProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.model.PrescriptionExternalIdProto",
                messageClass = PrescriptionExternalIdProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "clinician_vendor",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = ClinicianVendorEnumProto.Value,
                            hasPresence = true,
                        ),
                        value = PrescriptionExternalIdProto::clinicianVendor,
                        jsonName = "clinicianVendor",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "pharmacy_vendor",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = DispensingPharmacyEnumProto.Value,
                            hasPresence = true,
                        ),
                        value = PrescriptionExternalIdProto::pharmacyVendor,
                        jsonName = "pharmacyVendor",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = PrescriptionExternalIdProto::id,
                        jsonName = "id",
                    ),
                ),
            )
    }
}
