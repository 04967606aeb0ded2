/*
 * Defines a pbandk protobuf request: an outer message holding an optional nested Body, which
 * carries one string field. Each companion publishes a descriptor giving every field's name,
 * number, type and JSON name, and pbandk uses it to encode, decode and merge instances. Decoding
 * enters through each companion's decodeWith. Fields read from the wire that the descriptor
 * doesn't list are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.privacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetRequiredConsentsRequestProto(
    public val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Both operands are immutable, so the merge returns a message rather than changing this one.
     */
    override operator fun plus(other: Message?): GetRequiredConsentsRequestProto = protoMergeImpl(other)
    /**
     * The size is worked out once and cached, which holds only because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public data class Body(
        public val accessCode: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Body> {
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * The descriptor is built eagerly when the companion is initialised.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName =
                        "noom_contracts.backend.privacy.GetRequiredConsentsRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields =
                        buildList<FieldDescriptor<Body, *>>(1) {
                            // The number 1 and the name access_code form the wire and JSON
                            // contract, so changing either stops already-encoded data from
                            // matching.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "access_code",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "accessCode",
                                    value = Body::accessCode,
                                ),
                            )
                        },
                )

            /**
             * Built on first use, with every field at its default.
             */
            public val defaultInstance: Body by lazy { Body() }
        }
    }

    public companion object : Message.Companion<GetRequiredConsentsRequestProto> {
        override fun decodeWith(u: MessageDecoder):
            GetRequiredConsentsRequestProto = GetRequiredConsentsRequestProto.decodeWithImpl(u)

        /**
         * Each field's messageDescriptor is a property reference rather than a value, because the
         * descriptor is still being constructed while its field list is built.
         */
        override val descriptor: MessageDescriptor<GetRequiredConsentsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.privacy.GetRequiredConsentsRequestProto",
                messageClass = GetRequiredConsentsRequestProto::class,
                messageCompanion = this,
                fields =
                    buildList<FieldDescriptor<GetRequiredConsentsRequestProto, *>>(1) {
                        // Because the type names Body.Companion, the nested bytes are decoded
                        // through Body's own descriptor.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "body",
                                number = 1,
                                type =
                                    FieldDescriptor.Type.Message(
                                        messageCompanion = Body.Companion,
                                    ),
                                jsonName = "body",
                                value = GetRequiredConsentsRequestProto::body,
                            ),
                        )
                    },
            )

        /**
         * In this instance body is null.
         */
        public val defaultInstance: GetRequiredConsentsRequestProto by lazy {
            GetRequiredConsentsRequestProto()
        }
    }
}
