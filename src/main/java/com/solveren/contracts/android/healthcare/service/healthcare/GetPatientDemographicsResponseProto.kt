/*
 * Wraps an optional patient demographics record as a pbandk protobuf message with a single
 * message-typed field, number 1. The companion's descriptor tells pbandk how to encode, decode and
 * name that field in JSON. decodeWith hands parsing to pbandk's decodeWithImpl, and unknownFields
 * keeps wire fields this schema lacks so re-encoding does not drop them.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export

@Export
data class GetPatientDemographicsResponseProto(
    val patientDemographics: PatientDemographicsProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Lazy caching is sound because every property is a val, so the size computed on first use
     * cannot go stale.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetPatientDemographicsResponseProto> {
        val defaultInstance by lazy { GetPatientDemographicsResponseProto() }
        override val descriptor: pbandk.MessageDescriptor<GetPatientDemographicsResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.GetPatientDemographicsResponseProto",
                messageClass = GetPatientDemographicsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "patient_demographics",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = PatientDemographicsProto.Companion
                        ),
                        jsonName = "patientDemographics",
                        value = GetPatientDemographicsResponseProto::patientDemographics
                    )
                )
            )

        /**
         * Decoding builds a new instance; fields missing from the input keep the constructor
         * defaults.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): GetPatientDemographicsResponseProto =
            GetPatientDemographicsResponseProto.decodeWithImpl(u)
    }
}
