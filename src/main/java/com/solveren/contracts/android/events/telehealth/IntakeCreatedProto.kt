/*
 * Defines the immutable message for a created intake: a user access code, a clinician vendor, an
 * external intake ID, two flags, and any fields that decoding did not recognize. The companion
 * connects it to pbandk. decodeWith hands the decoder to decodeWithImpl, plus hands merging to
 * protoMergeImpl, and the descriptor maps each property to its wire number, type and JSON name so
 * generic encoding can walk them.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import pbandk.Export

/**
 * Each default matches the proto3 zero value, so an empty payload yields an instance equal to
 * defaultInstance. The vendor defaults to whatever enum entry fromValue returns for 0.
 */
@Export
data class IntakeCreatedProto(
    val userAccessCode: String = "",
    val clinicianVendor: ClinicianVendorEnumProto.Value = ClinicianVendorEnumProto.Value.fromValue(0),
    val externalIntakeId: String = "",
    val forNewUser: Boolean = false,
    val forRefill: Boolean = false,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): IntakeCreatedProto = protoMergeImpl(other)
    /**
     * Computed once on first access and then cached, which holds only because every property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<IntakeCreatedProto> {
        /**
         * Built lazily on first use and shared, so callers that need an empty message do not
         * allocate one.
         */
        val defaultInstance by lazy { IntakeCreatedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): IntakeCreatedProto = decodeWithImpl(u)
        /**
         * Each entry's number, type and property reference tell pbandk how to write and read that
         * field, so renumbering an entry changes its wire tag.
         */
        override val descriptor: pbandk.MessageDescriptor<IntakeCreatedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.telehealth.IntakeCreatedProto",
                messageClass = IntakeCreatedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = IntakeCreatedProto::userAccessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "clinician_vendor",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = ClinicianVendorEnumProto.Value),
                        jsonName = "clinicianVendor",
                        value = IntakeCreatedProto::clinicianVendor
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "external_intake_id",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "externalIntakeId",
                        value = IntakeCreatedProto::externalIntakeId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "for_new_user",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "forNewUser",
                        value = IntakeCreatedProto::forNewUser
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "for_refill",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "forRefill",
                        value = IntakeCreatedProto::forRefill
                    )
                )
            )
    }
}
