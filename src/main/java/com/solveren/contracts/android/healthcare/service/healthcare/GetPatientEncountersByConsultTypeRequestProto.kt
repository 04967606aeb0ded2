/*
 * Carries the query for encounters filtered by an optional start and end Timestamp, a consult type
 * and a partner service, as a pbandk protobuf message. The data class holds the values and the
 * companion object describes them to the runtime. Each property maps to a wire field number and a
 * JSON name in that description. Decoding and merging are handed to the decodeWithImpl and
 * protoMergeImpl helpers.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import com.solveren.contracts.android.healthcare.model.ConsultTypeEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * A null timestamp means the field is unset. Both enums default to their number-0 entry.
 * unknownFields holds wire fields whose numbers are not described below, so they are kept rather
 * than dropped.
 */
@Export
public data class GetPatientEncountersByConsultTypeRequestProto(
    val startTime: Timestamp? = null,
    val endTime: Timestamp? = null,
    val consultType: ConsultTypeEnumProto.ConsultType =
        ConsultTypeEnumProto.ConsultType.fromValue(0),
    val partnerService: ClinicianVendorEnumProto.Value =
        ClinicianVendorEnumProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns a new instance from protoMergeImpl, because the data class is immutable and this one
     * is never changed.
     */
    override operator fun plus(other: Message?):
        GetPatientEncountersByConsultTypeRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetPatientEncountersByConsultTypeRequestProto>
        get() = Companion.descriptor

    /**
     * Computed on first access and then cached. This works because every property is a val, so the
     * encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GetPatientEncountersByConsultTypeRequestProto> {
        override fun decodeWith(u: MessageDecoder): GetPatientEncountersByConsultTypeRequestProto =
            decodeWithImpl(u)

        /**
         * Built once, on first use. It has null times, number-0 enums and no unknown fields.
         */
        public val defaultInstance: GetPatientEncountersByConsultTypeRequestProto by lazy {
            GetPatientEncountersByConsultTypeRequestProto()
        }

        /**
         * Field numbers 1 to 4 are the wire tags, so changing one breaks compatibility with
         * encoded data. messageDescriptor is passed as a property reference because descriptor is
         * still being initialised while this list is built.
         */
        override val descriptor: MessageDescriptor<GetPatientEncountersByConsultTypeRequestProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.healthcare.service.healthcare.GetPatientEncountersByConsultTypeRequestProto",
                messageClass = GetPatientEncountersByConsultTypeRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "start_time",
                        number = 1,
                        type = FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "startTime",
                        value = GetPatientEncountersByConsultTypeRequestProto::startTime),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "end_time",
                        number = 2,
                        type = FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "endTime",
                        value = GetPatientEncountersByConsultTypeRequestProto::endTime),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "consult_type",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(ConsultTypeEnumProto.ConsultType),
                        jsonName = "consultType",
                        value = GetPatientEncountersByConsultTypeRequestProto::consultType),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "partner_service",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(ClinicianVendorEnumProto.Value),
                        jsonName = "partnerService",
                        value = GetPatientEncountersByConsultTypeRequestProto::partnerService))
            )
    }
}
