/*
 * Models the protobuf request that carries a patient intake access code and an optional refill
 * flag, for serialization by the pbandk runtime. The companion's descriptor links each property to
 * its wire number, proto name and JSON name, and pbandk's decoding and merging use that
 * descriptor.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Request for an in-app onboarding intake URL.
 *
 * @param accessCode The access code for the patient intake.
 * @param isRefill Whether this is for a refill; optional.
 */
@Export
data class PatientInAppOnboardingIntakeUrlRequestProto(
    val accessCode: String = "",
    val isRefill: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, so combining two requests with + gives back this type
     * rather than a plain Message.
     */
    override operator fun plus(other: Message?): PatientInAppOnboardingIntakeUrlRequestProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached. This holds because every property is a
     * val, so the encoded size cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PatientInAppOnboardingIntakeUrlRequestProto> {
        val defaultInstance by lazy { PatientInAppOnboardingIntakeUrlRequestProto() }
        override fun decodeWith(u: MessageDecoder) = PatientInAppOnboardingIntakeUrlRequestProto.decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 identify the fields on the wire and must stay fixed. is_refill
         * tracks presence, so null (unset) is encoded differently from false. messageDescriptor
         * takes a property reference because descriptor is still being built at this point.
         */
        override val descriptor: MessageDescriptor<PatientInAppOnboardingIntakeUrlRequestProto> =
            MessageDescriptor(
                "noom_contracts.healthcare.service.healthcare.PatientInAppOnboardingIntakeUrlRequestProto",
                PatientInAppOnboardingIntakeUrlRequestProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = PatientInAppOnboardingIntakeUrlRequestProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_refill",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "isRefill",
                        value = PatientInAppOnboardingIntakeUrlRequestProto::isRefill
                    )
                )
            )
    }
}
