/*
 * Models a pbandk protobuf request message whose optional nested Body carries one string access
 * code. Each class pairs immutable fields with a companion whose MessageDescriptor lists field
 * numbers, wire types and property getters, which pbandk uses to encode, decode and size messages.
 * Decoding runs from decodeWith into decodeWithImpl, and merging runs from plus into
 * protoMergeImpl. Fields the descriptor does not list are kept in unknownFields, so they survive a
 * decode and re-encode round trip.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class CreateDefaultCduEmploymentRequestProto(
    public val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with + hands both messages to protoMergeImpl, so the way fields combine follows
     * pbandk's merge rules rather than code here.
     */
    override operator fun plus(other: Message?): CreateDefaultCduEmploymentRequestProto = protoMergeImpl(other)
    /**
     * The encoded size is computed on first access and then cached, which holds only because every
     * property is a val and cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Body travels as field 1 of the outer message, and a null body means that field is absent. An
     * empty cduAccessCode is the proto3 default, so it is not written on the wire.
     */
    public data class Body(
        public val cduAccessCode: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Body> {
            /**
             * Shared all-defaults Body, built lazily the first time it is read.
             */
            public val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)
            /**
             * Field 1 is a string read through the cduAccessCode getter, and the false argument
             * marks it as not part of a oneof. Its FieldOptions keep option 1052 as a raw unknown
             * field, stored as bytes rather than as a typed value.
             */
            public override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    "noom_contracts.backend.coaching.CreateDefaultCduEmploymentRequestProto.Body",
                    Body::class,
                    Companion,
                    listOf(
                        FieldDescriptor(
                            Companion::descriptor,
                            "cdu_access_code",
                            1,
                            FieldDescriptor.Type.Primitive.String(),
                            Body::cduAccessCode,
                            false,
                            "cduAccessCode",
                            FieldOptions(
                                unknownFields = mapOf<Int, UnknownField>(
                                    1052 to UnknownField(
                                        1052, listOf(UnknownField.Value(0, byteArrayOf(0x02)))
                                    )
                                )
                            )
                        )
                    )
                )
        }
    }

    public companion object : Message.Companion<CreateDefaultCduEmploymentRequestProto> {
        public val defaultInstance: CreateDefaultCduEmploymentRequestProto by lazy { CreateDefaultCduEmploymentRequestProto() }
        override fun decodeWith(u: MessageDecoder): CreateDefaultCduEmploymentRequestProto = CreateDefaultCduEmploymentRequestProto.decodeWithImpl(u)
        /**
         * Lists one message-typed field, number 1, whose nested bytes are decoded through
         * Body.Companion. The field is not in a oneof and uses body as its JSON name.
         */
        public override val descriptor: MessageDescriptor<CreateDefaultCduEmploymentRequestProto> =
            MessageDescriptor(
                "noom_contracts.backend.coaching.CreateDefaultCduEmploymentRequestProto",
                CreateDefaultCduEmploymentRequestProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        Companion::descriptor,
                        "body",
                        1,
                        FieldDescriptor.Type.Message(Body.Companion),
                        CreateDefaultCduEmploymentRequestProto::body,
                        false,
                        "body"
                    )
                )
            )
    }
}
