/*
 * Defines an immutable protobuf message with one string field, number 1, and hooks it into the
 * pbandk runtime. The companion's descriptor tells the library how to encode, decode and name the
 * field in JSON, and the service-file helpers do the decoding and merging.
 */
package com.solveren.contracts.android.external_measurements.privacy.api

import pbandk.Export

@Export
public data class GetBodyScanPrivacyPolicyRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * When other is the same message type, the result takes its field values; any other input,
     * null included, returns this unchanged.
     */
    override operator fun plus(other: pbandk.Message?): GetBodyScanPrivacyPolicyRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetBodyScanPrivacyPolicyRequestProto>
        get() = Companion.descriptor
    /**
     * Computed on first access and then cached, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<GetBodyScanPrivacyPolicyRequestProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): GetBodyScanPrivacyPolicyRequestProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<GetBodyScanPrivacyPolicyRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.external_measurements.privacy.api.GetBodyScanPrivacyPolicyRequestProto",
                messageClass = GetBodyScanPrivacyPolicyRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = GetBodyScanPrivacyPolicyRequestProto::accessCode
                    )
                )
            )
        /**
         * Built on first use and shared by every orDefault call on a null request.
         */
        val defaultInstance: GetBodyScanPrivacyPolicyRequestProto by lazy { GetBodyScanPrivacyPolicyRequestProto() }
    }
}
