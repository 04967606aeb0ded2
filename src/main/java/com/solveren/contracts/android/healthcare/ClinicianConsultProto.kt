/*
 * Defines an immutable protobuf message for a clinician consult on top of the pbandk runtime. The
 * data class holds ten optional fields plus any unrecognized wire fields. Its companion builds the
 * descriptor that ties each property to a field number, type and JSON name. Decoding enters
 * through the companion's decodeWith and merging through plus, and both delegate to the Impl
 * functions. Every field defaults to null, which means not set.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Every property is nullable and defaults to null, so an unset field stays distinct from an empty
 * string or a zero enum value. unknownFields holds fields read from the wire whose numbers this
 * class does not declare, keyed by field number, so they survive a decode and re-encode.
 */
@Export
public data class ClinicianConsultProto(
    val timeslot: Timestamp? = null,
    val candidBillingResponse: CandidBillingResponseProto? = null,
    val wheelConsultId: String? = null,
    val timeslotLocalFormatted: String? = null,
    val clinicianId: String? = null,
    val consultType: ConsultTypeProto.Value? = null,
    val status: ConsultStatusProto.Value? = null,
    val disposition: ConsultDispositionProto.Value? = null,
    val workflow: WorkflowProto.Value? = null,
    val billingResolution: BillingResolutionProto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl and declares this class as the return type rather than Message,
     * so callers can chain merges without casting; a null argument is allowed by the signature.
     */
    override operator fun plus(other: Message?): ClinicianConsultProto = protoMergeImpl(other)
    /**
     * Every instance returns the one companion descriptor, so all instances share a single field
     * table.
     */
    override val descriptor: MessageDescriptor<ClinicianConsultProto>
        get() = Companion.descriptor
    /**
     * The lazy value is computed at most once per instance. This is sound only because every
     * constructor property is a val and the instance never changes after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion is the Message.Companion that pbandk is handed when it must decode bytes into
     * this type or look up its descriptor.
     */
    public companion object : Message.Companion<ClinicianConsultProto> {
        /**
         * One shared instance with every field null and no unknown fields, created on first
         * access.
         */
        public val defaultInstance: ClinicianConsultProto by lazy { ClinicianConsultProto() }
        /**
         * Decoding is delegated to decodeWithImpl, which reads from the supplied decoder.
         */
        override fun decodeWith(u: MessageDecoder): ClinicianConsultProto = decodeWithImpl(u)

        /**
         * Fields are listed in number order 1 to 10, not in constructor order. Changing a number
         * or type here breaks compatibility with data already encoded. Each entry passes
         * this::descriptor as a property reference because descriptor is not yet assigned while
         * this list is being built. The string and enum fields set hasPresence to true to match
         * their nullable properties. Field 1 also carries a custom field option, stored as a raw
         * unknown-field entry in its FieldOptions.
         */
        override val descriptor: MessageDescriptor<ClinicianConsultProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.ClinicianConsultProto",
                messageClass = ClinicianConsultProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "wheel_consult_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "wheelConsultId",
                        value = ClinicianConsultProto::wheelConsultId,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                20220412 to UnknownField(
                                    20220412,
                                    listOf(UnknownField.Value(2, byteArrayOf(0x02, 0x08, 0x01)))
                                )
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "timeslot",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                        jsonName = "timeslot",
                        value = ClinicianConsultProto::timeslot
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "timeslot_local_formatted",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "timeslotLocalFormatted",
                        value = ClinicianConsultProto::timeslotLocalFormatted
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "clinician_id",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "clinicianId",
                        value = ClinicianConsultProto::clinicianId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "consult_type",
                        number = 5,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = ConsultTypeProto.Value,
                            hasPresence = true
                        ),
                        jsonName = "consultType",
                        value = ClinicianConsultProto::consultType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "status",
                        number = 6,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = ConsultStatusProto.Value,
                            hasPresence = true
                        ),
                        jsonName = "status",
                        value = ClinicianConsultProto::status
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "disposition",
                        number = 7,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = ConsultDispositionProto.Value,
                            hasPresence = true
                        ),
                        jsonName = "disposition",
                        value = ClinicianConsultProto::disposition
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "workflow",
                        number = 8,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = WorkflowProto.Value,
                            hasPresence = true
                        ),
                        jsonName = "workflow",
                        value = ClinicianConsultProto::workflow
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "billing_resolution",
                        number = 9,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = BillingResolutionProto.Value,
                            hasPresence = true
                        ),
                        jsonName = "billingResolution",
                        value = ClinicianConsultProto::billingResolution
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "candid_billing_response",
                        number = 10,
                        type = FieldDescriptor.Type.Message(messageCompanion = CandidBillingResponseProto),
                        jsonName = "candidBillingResponse",
                        value = ClinicianConsultProto::candidBillingResponse
                    )
                )
            )
    }
}
