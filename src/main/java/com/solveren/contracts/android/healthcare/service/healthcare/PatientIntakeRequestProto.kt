/*
 * Models the protobuf request that carries only a patient intake access code, for serialization by
 * the pbandk runtime. The companion descriptor maps that property to wire field 1 and the JSON
 * name accessCode. Decoding, merging and size computation all run through the pbandk runtime using
 * that descriptor.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * @param accessCode is the access code for the patient intake.
 */
@Export
data class PatientIntakeRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PatientIntakeRequestProto = protoMergeImpl(other)
    /**
     * The size is cached after first access. Both properties are vals, so the cached size cannot
     * go stale.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PatientIntakeRequestProto> {
        val defaultInstance by lazy { PatientIntakeRequestProto() }
        override fun decodeWith(u: MessageDecoder) = PatientIntakeRequestProto.decodeWithImpl(u)

        /**
         * Field number 1 identifies access_code on the wire. The field does not track presence,
         * unlike is_refill in the onboarding request. The descriptor is passed as a property
         * reference because it is still being initialized here.
         */
        override val descriptor: MessageDescriptor<PatientIntakeRequestProto> =
            MessageDescriptor(
                "noom_contracts.healthcare.service.healthcare.PatientIntakeRequestProto",
                PatientIntakeRequestProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = PatientIntakeRequestProto::accessCode
                    )
                )
            )
    }
}
