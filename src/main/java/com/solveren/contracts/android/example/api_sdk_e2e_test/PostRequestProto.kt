/*
 * Protobuf model, built on pbandk, for a post request whose single field is a nested Body message
 * with an optional name and id. Each class's companion builds one MessageDescriptor that lists its
 * fields by wire number, type, JSON name and property getter. pbandk works from these descriptors
 * when sizing, encoding and decoding. Decoding enters through decodeWith, and plus merges another
 * message into the receiver.
 */
package com.solveren.contracts.android.example.api_sdk_e2e_test

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PostRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {

    /**
     * The return type is narrowed to PostRequestProto, so merged results keep the concrete type.
     */
    override operator fun plus(other: Message?): PostRequestProto =
        protoMergeImpl(other)

    /**
     * Every instance returns the companion's shared descriptor rather than building its own.
     */
    override val descriptor: MessageDescriptor<PostRequestProto> get() = Companion.descriptor

    data class Body(
        val name: String? = null,
        val id: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf(),
    ) : Message {

        override operator fun plus(other: Message?): Body =
            protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor

        /**
         * The size comes from the default Message computation and is cached on first access; the
         * properties are read-only vals.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Body> {

            /**
             * Default instance has name and id both null and no unknown fields.
             */
            val defaultInstance: Body by lazy { Body() }

            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.example.api_sdk_e2e_test.PostRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "name",
                            value = Body::name
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "id",
                            value = Body::id
                        )
                    )
                )
        }

    }

    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PostRequestProto> {

        val defaultInstance: PostRequestProto by lazy { PostRequestProto() }

        override fun decodeWith(u: MessageDecoder): PostRequestProto =
            PostRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PostRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.api_sdk_e2e_test.PostRequestProto",
                messageClass = PostRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                           messageCompanion = Body
                        ),
                        jsonName = "body",
                        value = PostRequestProto::body
                    )
                )
            )
    }
}
