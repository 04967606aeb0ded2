/*
 * Defines a protobuf request message on the pbandk runtime that carries an optional nested Body
 * holding a principal string. Each message class is paired with a companion whose
 * MessageDescriptor lists its fields by number, name, type and property accessor, and pbandk reads
 * this to encode, decode and map to JSON. Decoding goes through the companion's decodeWith, and
 * merging goes through plus, each delegating to protoMergeImpl or decodeWithImpl.
 */
package com.solveren.contracts.android.backend.security

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class ExpireAllTokensByPrincipalRequestProto(
    public val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ExpireAllTokensByPrincipalRequestProto =
        protoMergeImpl(other)

    public data class Body(
        public val principal: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body>
            get() = Body.descriptor
        // The size is computed on first access and then cached, which is sound only because every
        // property here is an immutable val.
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Body> {
            /**
             * Passing this::descriptor, a property reference, lets each field point back at its
             * owning descriptor without reading the descriptor while it is still being
             * initialized.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    "noom_contracts.backend.security.ExpireAllTokensByPrincipalRequestProto.Body",
                    Body::class,
                    Body.Companion,
                    listOf(
                        FieldDescriptor(
                            this::descriptor,
                            "principal",
                            1,
                            FieldDescriptor.Type.Primitive.String(),
                            Body::principal,
                            jsonName = "principal",
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to
                                        UnknownField(
                                            1052,
                                            listOf(
                                                UnknownField.Value(
                                                    0,
                                                    byteArrayOf(2)
                                                )
                                            )
                                        )
                                ),
                            )
                        )
                    )
                )

            /**
             * Built lazily with every field at its default, so principal is empty and
             * unknownFields is empty.
             */
            public val defaultInstance: Body by lazy { Body() }

            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)
        }
    }

    override val descriptor: MessageDescriptor<ExpireAllTokensByPrincipalRequestProto>
        get() = ExpireAllTokensByPrincipalRequestProto.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    public companion object :
        Message.Companion<ExpireAllTokensByPrincipalRequestProto> {
        override val descriptor:
            MessageDescriptor<ExpireAllTokensByPrincipalRequestProto> =
            MessageDescriptor(
                "noom_contracts.backend.security.ExpireAllTokensByPrincipalRequestProto",
                ExpireAllTokensByPrincipalRequestProto::class,
                ExpireAllTokensByPrincipalRequestProto.Companion,
                listOf(
                    FieldDescriptor(
                        this::descriptor,
                        "body",
                        1,
                        FieldDescriptor.Type.Message(Body.Companion),
                        ExpireAllTokensByPrincipalRequestProto::body,
                        jsonName = "body"
                    )
                )
            )

        public val defaultInstance: ExpireAllTokensByPrincipalRequestProto by lazy {
            ExpireAllTokensByPrincipalRequestProto()
        }

        override fun decodeWith(u: MessageDecoder): ExpireAllTokensByPrincipalRequestProto =
            ExpireAllTokensByPrincipalRequestProto.decodeWithImpl(u)
    }
}
