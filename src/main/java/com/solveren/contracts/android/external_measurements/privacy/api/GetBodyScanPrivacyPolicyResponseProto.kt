/*
 * Defines an immutable protobuf message whose only field, number 1, holds a PolicyEnumProto.Value,
 * and registers it with the pbandk runtime. The companion descriptor declares that field as an
 * enum backed by PolicyEnumProto.Value.Companion. That lets the decoder hand back typed enum
 * values. Decoding and merging are delegated to helpers in the service file.
 */
package com.solveren.contracts.android.external_measurements.privacy.api

import pbandk.Export

@Export
public data class GetBodyScanPrivacyPolicyResponseProto(
    val policy: com.solveren.contracts.android.backend.privacy.PolicyEnumProto.Value = com.solveren.contracts.android.backend.privacy.PolicyEnumProto.Value.fromValue(
        0
    ),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging keeps this only when other is null or of another type; otherwise the policy comes
     * from other.
     */
    override operator fun plus(other: pbandk.Message?): GetBodyScanPrivacyPolicyResponseProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetBodyScanPrivacyPolicyResponseProto>
        get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<GetBodyScanPrivacyPolicyResponseProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): GetBodyScanPrivacyPolicyResponseProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<GetBodyScanPrivacyPolicyResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.external_measurements.privacy.api.GetBodyScanPrivacyPolicyResponseProto",
                messageClass = GetBodyScanPrivacyPolicyResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "policy",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = com.solveren.contracts.android.backend.privacy.PolicyEnumProto.Value.Companion
                        ),
                        jsonName = "policy",
                        value = GetBodyScanPrivacyPolicyResponseProto::policy
                    )
                )
            )
        /**
         * Created lazily once and returned by orDefault whenever a response reference is null.
         */
        val defaultInstance: GetBodyScanPrivacyPolicyResponseProto by lazy { GetBodyScanPrivacyPolicyResponseProto() }
    }
}
