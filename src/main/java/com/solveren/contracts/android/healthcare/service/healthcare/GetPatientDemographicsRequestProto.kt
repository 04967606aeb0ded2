/*
 * Holds a patient demographics request as a pbandk protobuf message: an access code, an optional
 * field mask and any unknown wire fields. The companion descriptor ties accessCode to field 1 and
 * fieldMask to field 2, and pbandk's generic serialization code reads those entries to encode,
 * decode, size and merge the message. The two strings differ in presence: accessCode has none, so
 * its default cannot be told apart from unset, while fieldMask records absence as null.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export

/**
 * Request for a patient demographics
 */
@Export
public data class GetPatientDemographicsRequestProto(
    val accessCode: String = "",
    /**
     * Optional field mask; null when not set.
     */
    val fieldMask: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    /**
     * Merging is left to protoMergeImpl, and the result type is this message class, so callers can
     * chain a + b + c.
     */
    override operator fun plus(other: pbandk.Message?): GetPatientDemographicsRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetPatientDemographicsRequestProto> get() = Companion.descriptor
    /**
     * Size is computed once and cached, which holds only while both strings and the unknown fields
     * stay immutable vals.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<GetPatientDemographicsRequestProto> {
        /**
         * Built lazily, the default instance has the default access code and a null field mask.
         */
        public val defaultInstance: GetPatientDemographicsRequestProto by lazy { GetPatientDemographicsRequestProto() }
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        override fun decodeWith(u: pbandk.MessageDecoder): GetPatientDemographicsRequestProto = GetPatientDemographicsRequestProto.decodeWithImpl(u)
        /**
         * Field numbers 1 and 2 are the wire identity and jsonName sets the JSON keys; each
         * hasPresence flag must stay matched to its Kotlin type, false with the non-null
         * accessCode and true with the nullable fieldMask.
         */
        override val descriptor: pbandk.MessageDescriptor<GetPatientDemographicsRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.GetPatientDemographicsRequestProto",
                messageClass = GetPatientDemographicsRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "accessCode",
                        value = GetPatientDemographicsRequestProto::accessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "field_mask",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "fieldMask",
                        value = GetPatientDemographicsRequestProto::fieldMask
                    )
                )
            )
    }
}
