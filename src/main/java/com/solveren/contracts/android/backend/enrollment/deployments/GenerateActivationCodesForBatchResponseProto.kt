/*
 * Holds the activation code strings returned for a batch as an immutable pbandk protobuf message.
 * The companion's descriptor maps field 1, a repeated string, to activationCodes, and pbandk's
 * generic encode, decode, JSON and size code read that descriptor. decodeWith passes decoding to
 * decodeWithImpl, and plus merges another message in through protoMergeImpl. An empty list is the
 * default.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export

@Export
data class GenerateActivationCodesForBatchResponseProto(val activationCodes: List<String> = listOf(), override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Size is computed on first access and then cached, which works only because every property of
     * the data class is read-only.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GenerateActivationCodesForBatchResponseProto> {
        val defaultInstance by lazy { GenerateActivationCodesForBatchResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = GenerateActivationCodesForBatchResponseProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<GenerateActivationCodesForBatchResponseProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.enrollment.deployments.GenerateActivationCodesForBatchResponseProto",
            messageClass = GenerateActivationCodesForBatchResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "activation_codes",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false)),
                    jsonName = "activationCodes",
                    value = GenerateActivationCodesForBatchResponseProto::activationCodes
                )
            )
        )
    }
}
