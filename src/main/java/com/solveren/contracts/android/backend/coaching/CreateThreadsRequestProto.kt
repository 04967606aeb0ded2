/*
 * Models a request message holding one optional nested Body message, and Body itself declares no
 * fields. Each class keeps its data in immutable vals. A companion object supplies the descriptor,
 * a lazily built default instance and decodeWith. The plus and decodeWith functions hand off to
 * protoMergeImpl and decodeWithImpl, which work from those descriptors.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CreateThreadsRequestProto(
    public val `body`: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CreateThreadsRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CreateThreadsRequestProto>
        get() = Companion.descriptor

    /**
     * Computed on first read and then cached, which holds because every property of the class is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Its descriptor has an empty field list, so any content a Body carries lives only in
     * unknownFields.
     */
    public data class Body(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Body>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Body> {
            public val defaultInstance: Body by lazy { Body() }

            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Body> =
                    MessageDescriptor(
                "noom_contracts.backend.coaching.CreateThreadsRequestProto.Body", Body::class, this, listOf(
                )
                    )
        }
    }

    public companion object : Message.Companion<CreateThreadsRequestProto> {
        /**
         * Built on first use, with body null and no unknown fields.
         */
        public val defaultInstance: CreateThreadsRequestProto by lazy { CreateThreadsRequestProto()
                }

        override fun decodeWith(u: MessageDecoder): CreateThreadsRequestProto =
                CreateThreadsRequestProto.decodeWithImpl(u)

        /**
         * Field 1 is typed through Body.Companion, so decoding that field builds its value with
         * Body's decodeWith.
         */
        override val descriptor: MessageDescriptor<CreateThreadsRequestProto> =
                MessageDescriptor("noom_contracts.backend.coaching.CreateThreadsRequestProto",
                CreateThreadsRequestProto::class, this, listOf(
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "body",
                number = 1,
                type = FieldDescriptor.Type.Message(messageCompanion =
                        CreateThreadsRequestProto.Body.Companion),
                value = CreateThreadsRequestProto::`body`,
                jsonName = "body"
            )
        ))
    }
}
