/*
 * Defines a protobuf message whose only field, number 1, holds a nested Body message that declares
 * no fields of its own. Both levels follow the same pattern. The companion builds the descriptor
 * that encoding, decoding and merging read, and each instance returns that shared descriptor. Wire
 * fields absent from the descriptor are kept by number in unknownFields.
 */
package com.solveren.contracts.android.example.api_sdk_e2e_test

import pbandk.Export

@Export
public data class EmptyPostRequestProto(
    public val body: Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): EmptyPostRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<EmptyPostRequestProto> get() = Companion.descriptor
    /**
     * Cached on first read; it stays valid because every field is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Body's field list is empty, so anything decoded into it ends up in unknownFields.
     */
    public data class Body(
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<Body> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : pbandk.Message.Companion<Body> {
            public val defaultInstance: Body by lazy { Body() }

            override fun decodeWith(u: pbandk.MessageDecoder): Body = decodeWithImpl(u)

            override val descriptor: pbandk.MessageDescriptor<Body> = pbandk.MessageDescriptor(
                fullName =
                "noom_contracts.example.api_sdk_e2e_test.EmptyPostRequestProto.Body",
                messageClass = Body::class, messageCompanion = this, fields = listOf(
                    )
            )
        }
    }

    public companion object : pbandk.Message.Companion<EmptyPostRequestProto> {
        public val defaultInstance: EmptyPostRequestProto by lazy { EmptyPostRequestProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): EmptyPostRequestProto =
            decodeWithImpl(u)

        /**
         * A null body means field 1 is absent, while Body() is a present but empty submessage. The
         * field type points at Body.Companion, so Body's own descriptor handles the nested value.
         */
        override val descriptor: pbandk.MessageDescriptor<EmptyPostRequestProto> =
            pbandk.MessageDescriptor(
            fullName = "noom_contracts.example.api_sdk_e2e_test.EmptyPostRequestProto",
            messageClass = EmptyPostRequestProto::class, messageCompanion = this, fields =
            listOf(
                    pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Message(Body.Companion),
                    jsonName = "body",
                    value = EmptyPostRequestProto::body
                )
            )
        )
    }
}
