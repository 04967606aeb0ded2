/*
 * Defines a request message holding one optional nested Body, which itself holds one optional
 * string, for the pbandk protobuf runtime. Each class keeps its field values immutable. Its
 * companion holds a descriptor listing field names, numbers and types, and the runtime reads that
 * descriptor to encode, decode and size instances. decodeWith is the entry point for building an
 * instance from a decoder, and any fields the descriptor does not list are carried in
 * unknownFields.
 */
package com.solveren.contracts.android.example.api_design_guide

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PostRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once, on first access. Caching is valid because every field is a val, so the
     * encoded size cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * A null value means the string is absent. Because the descriptor marks it with presence, null
     * is distinct from an empty string.
     */
    data class Body(val value: String? = null, override val unknownFields: Map<Int, UnknownField> = mapOf()) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }
        companion object : Message.Companion<Body> {
            val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: MessageDecoder) = Body.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName = "noom_contracts.example.api_design_guide.PostRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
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

    companion object : Message.Companion<PostRequestProto> {
        val defaultInstance: PostRequestProto by lazy { PostRequestProto() }
        override fun decodeWith(u: MessageDecoder) = PostRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PostRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.example.api_design_guide.PostRequestProto",
            messageClass = PostRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "body",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                    jsonName = "body",
                    value = PostRequestProto::body
                )
            )
        )
    }
}
