/*
 * Defines a request message with a plain id string and an optional nested Body, both built on the
 * pbandk protobuf runtime. Each class keeps its data immutable and lists its fields in a companion
 * descriptor (number, type, JSON name), which pbandk uses to encode, decode and merge. The outer
 * descriptor points at Body.Companion, so a nested body is read and written with Body's own
 * descriptor.
 */
package com.solveren.contracts.android.example.api_design_guide

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PatchRequestProto(
    val id: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed on first read and then cached, which holds only because every property is a val and
     * cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Wrapping the string in its own message lets a caller send no body at all (null) as distinct
     * from a body whose value is unset.
     */
    data class Body(
        val value: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val protoSize by lazy { super.protoSize }
        override val descriptor get() = Companion.descriptor

        override operator fun plus(other: Message?) = protoMergeImpl(other)

        companion object : Message.Companion<Body> {

            val defaultInstance: Body by lazy { Body() }

            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            // hasPresence = true is why value is nullable: null means never set, while an empty
            // string is sent as a real value.
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.example.api_design_guide.PatchRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "value",
                            value = Body::value
                        )
                    )
                )
        }
    }

    companion object : Message.Companion<PatchRequestProto> {

        val defaultInstance: PatchRequestProto by lazy { PatchRequestProto() }

        override fun decodeWith(u: MessageDecoder): PatchRequestProto = PatchRequestProto.decodeWithImpl(u)

        /**
         * Numbers 1 and 2 are the wire tags, so renumbering them would decode already-encoded
         * bytes into the wrong fields. id has no presence, so an empty id looks the same as a
         * missing one.
         */
        override val descriptor: MessageDescriptor<PatchRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.api_design_guide.PatchRequestProto",
                messageClass = PatchRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "id",
                        value = PatchRequestProto::id
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                        jsonName = "body",
                        value = PatchRequestProto::body
                    )
                )
            )
    }
}
