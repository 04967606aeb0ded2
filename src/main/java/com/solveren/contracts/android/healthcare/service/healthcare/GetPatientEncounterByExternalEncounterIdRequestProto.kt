/*
 * Carries the request that looks up a patient encounter by a partner enum plus an external
 * encounter id, as a pbandk protobuf message. Both fields are described in the companion
 * descriptor, which pbandk reads to encode, decode, merge and render JSON. Decoding goes through
 * decodeWith to pbandk's decodeWithImpl, and unrecognised wire fields land in unknownFields so
 * they are written back out on re-encoding.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import pbandk.Export
import pbandk.wkt.FieldOptions

@Export
data class GetPatientEncounterByExternalEncounterIdRequestProto(
    val partnerSlug: ClinicianVendorEnumProto.Value = ClinicianVendorEnumProto.Value.fromValue(0),
    val externalEncounterId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging returns a new instance built by protoMergeImpl from this message and other; neither
     * operand is changed.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached once per instance because the data class is immutable.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetPatientEncounterByExternalEncounterIdRequestProto> {
        val defaultInstance by lazy { GetPatientEncounterByExternalEncounterIdRequestProto() }
        /**
         * Field numbers 1 and 2 here must match the wire format peers use; changing a number
         * breaks decoding of existing payloads.
         */
        override val descriptor: pbandk.MessageDescriptor<GetPatientEncounterByExternalEncounterIdRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.GetPatientEncounterByExternalEncounterIdRequestProto",
                messageClass = GetPatientEncounterByExternalEncounterIdRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "partner_slug",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = ClinicianVendorEnumProto.Value.Companion
                        ),
                        jsonName = "partnerSlug",
                        value = GetPatientEncounterByExternalEncounterIdRequestProto::partnerSlug,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(
                                    1052,
                                    listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))
                                )
                            )
                        )
                    ), pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "external_encounter_id",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "externalEncounterId",
                        value = GetPatientEncounterByExternalEncounterIdRequestProto::externalEncounterId,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(
                                    1052,
                                    listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))
                                )
                            )
                        )
                    )
                )
            )

        /**
         * Whichever of partnerSlug or externalEncounterId is absent in the input keeps its
         * constructor default.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): GetPatientEncounterByExternalEncounterIdRequestProto =
            GetPatientEncounterByExternalEncounterIdRequestProto.decodeWithImpl(u)
    }
}
