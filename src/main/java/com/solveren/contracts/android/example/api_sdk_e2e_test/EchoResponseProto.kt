/*
 * Defines an immutable protobuf message with one optional string field, number 1, named
 * requestBase64 in JSON. Encoding, decoding and merging read the companion's descriptor, which
 * every instance returns, and wire fields missing from that descriptor are kept by number in
 * unknownFields.
 */
package com.solveren.contracts.android.example.api_sdk_e2e_test

import pbandk.Export

@Export
public data class EchoResponseProto(
    public val requestBase64: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): EchoResponseProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<EchoResponseProto> get() = Companion.descriptor
    /**
     * Computed once per instance on first read; every field is a val, so the cached size stays
     * correct.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<EchoResponseProto> {
        public val defaultInstance: EchoResponseProto by lazy { EchoResponseProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): EchoResponseProto = decodeWithImpl(u)

        /**
         * hasPresence lets a null requestBase64 stand for an unset field, distinct from an empty
         * string; messageDescriptor takes a property reference because this descriptor is still
         * being built.
         */
        override val descriptor: pbandk.MessageDescriptor<EchoResponseProto> =
            pbandk.MessageDescriptor(
            fullName = "noom_contracts.example.api_sdk_e2e_test.EchoResponseProto",
            messageClass = EchoResponseProto::class, messageCompanion = this, fields =
            listOf(
                    pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "request_base64",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "requestBase64",
                    value = EchoResponseProto::requestBase64
                )
            )
        )
    }
}
