/*
 * Defines an immutable protobuf message that carries a coach access code, a user access code, an
 * external encounter id, a clinician vendor enum, and any unrecognized fields read from the wire.
 * The pbandk runtime encodes and decodes it through the companion's descriptor, which ties each
 * wire number and JSON name to a property getter. Decoding is delegated to decodeWithImpl and
 * merging through plus to protoMergeImpl.
 */
package com.solveren.contracts.android.events.scheduled.coaching

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every constructor default is a proto3 zero value (empty strings, enum number 0, no unknown
 * fields), so the no-argument constructor equals an empty encoding.
 */
@Export
data class ScheduledEncounterTransferredToSupportFollowUpProto(
    val coachAccessCode: String = "",
    val userAccessCode: String = "",
    val externalEncounterId: String = "",
    val clinicianVendor: ClinicianVendorEnumProto.Value = ClinicianVendorEnumProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A null or differently typed message returns this unchanged; protoMergeImpl shows how two
     * instances combine.
     */
    override operator fun plus(other: Message?): ScheduledEncounterTransferredToSupportFollowUpProto =
            protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ScheduledEncounterTransferredToSupportFollowUpProto>
        get() = Companion.descriptor

    /**
     * Computed on first access and then cached per instance, which holds because every property is
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ScheduledEncounterTransferredToSupportFollowUpProto> {
        override fun decodeWith(u: MessageDecoder): ScheduledEncounterTransferredToSupportFollowUpProto =
                decodeWithImpl(u)

        /**
         * Field numbers 1 to 4 here must agree with the when branches in decodeWithImpl, which
         * assign decoded values by the same numbers.
         */
        override val descriptor: MessageDescriptor<ScheduledEncounterTransferredToSupportFollowUpProto> =
                MessageDescriptor(
                "noom_contracts.events.scheduled.coaching.ScheduledEncounterTransferredToSupportFollowUpProto",
                ScheduledEncounterTransferredToSupportFollowUpProto::class,
                Companion,
                listOf(
                FieldDescriptor(
                messageDescriptor = Companion::descriptor,
                name = "coach_access_code",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "coachAccessCode",
                value = ScheduledEncounterTransferredToSupportFollowUpProto::coachAccessCode,
                    ),
                FieldDescriptor(
                messageDescriptor = Companion::descriptor,
                name = "user_access_code",
                number = 2,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "userAccessCode",
                value = ScheduledEncounterTransferredToSupportFollowUpProto::userAccessCode,
                    ),
                FieldDescriptor(
                messageDescriptor = Companion::descriptor,
                name = "external_encounter_id",
                number = 3,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "externalEncounterId",
                value = ScheduledEncounterTransferredToSupportFollowUpProto::externalEncounterId,
                    ),
                FieldDescriptor(
                messageDescriptor = Companion::descriptor,
                name = "clinician_vendor",
                number = 4,
                type = FieldDescriptor.Type.Enum(
                enumCompanion = ClinicianVendorEnumProto.Value),
                jsonName = "clinicianVendor",
                value = ScheduledEncounterTransferredToSupportFollowUpProto::clinicianVendor,
                    )
                )
                    )

        /**
         * Built on first access and then shared, so orDefault returns this same instance each time
         * it gets null.
         */
        val defaultInstance: ScheduledEncounterTransferredToSupportFollowUpProto by lazy { ScheduledEncounterTransferredToSupportFollowUpProto() }
    }
}
