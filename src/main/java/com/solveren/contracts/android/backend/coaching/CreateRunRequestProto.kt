/*
 * Defines a pbandk protobuf request message that carries a thread id and an optional nested Body
 * holding an assistant id. Each class pairs immutable constructor fields with a companion
 * descriptor that lists every field's proto name, number, type and JSON name. Decoding, merging
 * and size calculation are driven by that descriptor, so it must stay in step with the constructor
 * fields.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CreateRunRequestProto(
    val threadId: String = "",
    val body: CreateRunRequestProto.Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Nested message stored as field 2 of the outer request. A null body there means the field was
     * absent, and unknownFields keeps any tags not listed in this descriptor so that re-encoding
     * carries them through.
     */
    data class Body(
        val assistantId: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
        /**
         * The size is computed once per instance and then reused. The cached value stays correct
         * because every field is a val, so the encoded size cannot change after construction.
         */
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)
            /**
             * Field number 1 is the wire tag. Renumbering assistant_id would make previously
             * encoded bytes land in unknownFields instead of assistantId.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    "noom_contracts.backend.coaching.CreateRunRequestProto.Body",
                    Body::class,
                    Companion,
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "assistant_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "assistantId",
                            value = Body::assistantId
                        )
                    )
                )
        }
    }

    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CreateRunRequestProto> get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CreateRunRequestProto> {
        val defaultInstance: CreateRunRequestProto by lazy { CreateRunRequestProto() }
        /**
         * Decoders call this entry point, which hands the work to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): CreateRunRequestProto =
            CreateRunRequestProto.decodeWithImpl(u)

        /**
         * this::descriptor is passed as a property reference rather than a value because these
         * field descriptors are built while descriptor itself is still being initialized.
         */
        override val descriptor: MessageDescriptor<CreateRunRequestProto> =
            MessageDescriptor(
                "noom_contracts.backend.coaching.CreateRunRequestProto",
                CreateRunRequestProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "thread_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "threadId",
                        value = CreateRunRequestProto::threadId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Body.Companion
                        ),
                        jsonName = "body",
                        value = CreateRunRequestProto::body
                    )
                )
            )
    }
}
