/*
 * Defines an immutable telehealth event message recording a completed patient intake: an access
 * code, a clinician vendor, an intake id, an intake type and a questionnaire id, all encoded with
 * pbandk. The companion's descriptor lists the five fields with their wire numbers and JSON names.
 * The instance descriptor returns that same object, so pbandk's encoding, decoding and JSON code
 * all find the fields through it. Decoding enters through decodeWith and merging through plus, and
 * unknownFields keeps any wire fields the descriptor does not list.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import com.solveren.contracts.android.healthcare.model.IntakeTypeEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each default is an empty string or enum value 0, which matches proto3's default for an absent
 * field. As a data class, equals, hashCode and copy cover all six properties, including
 * unknownFields.
 */
@Export
data class PatientIntakeCompletedProto(
    val userAccessCode: String = "",
    val clinicianVendor: ClinicianVendorEnumProto.Value = ClinicianVendorEnumProto.Value.fromValue(0),
    val intakeId: String = "",
    val intakeType: IntakeTypeEnumProto.Value = IntakeTypeEnumProto.Value.fromValue(0),
    val questionnaireId: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging goes to protoMergeImpl. Because every property is a val, merging cannot change this
     * instance.
     */
    override operator fun plus(other: Message?): PatientIntakeCompletedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PatientIntakeCompletedProto> get() = Companion.descriptor
    /**
     * The size is computed on first read and then cached, which relies on the properties not
     * changing after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PatientIntakeCompletedProto> {
        /**
         * One shared all-defaults instance, created lazily on first use.
         */
        val defaultInstance by lazy { PatientIntakeCompletedProto() }
        override fun decodeWith(u: MessageDecoder): PatientIntakeCompletedProto = decodeWithImpl(u)

        /**
         * Each FieldDescriptor points back through the property reference this::descriptor, so it
         * can refer to the descriptor while that descriptor is still being built. The field
         * numbers 1 to 5 are the wire tags, so changing one breaks reading of messages that were
         * already encoded.
         */
        override val descriptor: MessageDescriptor<PatientIntakeCompletedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.telehealth.PatientIntakeCompletedProto",
                messageClass = PatientIntakeCompletedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = PatientIntakeCompletedProto::userAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "clinician_vendor",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = ClinicianVendorEnumProto.Value
                        ),
                        jsonName = "clinicianVendor",
                        value = PatientIntakeCompletedProto::clinicianVendor
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "intake_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "intakeId",
                        value = PatientIntakeCompletedProto::intakeId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "intake_type",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = IntakeTypeEnumProto.Value
                        ),
                        jsonName = "intakeType",
                        value = PatientIntakeCompletedProto::intakeType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "questionnaire_id",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "questionnaireId",
                        value = PatientIntakeCompletedProto::questionnaireId
                    )
                )
            )
    }
}
