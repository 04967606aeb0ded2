/*
 * Defines a pbandk protobuf request message that carries an optional nested body holding a
 * guidelines version number and text. Each message class pairs its data fields with a companion
 * whose descriptor maps Kotlin properties to protobuf field numbers, wire types and JSON names.
 * Decoding enters through the companion's decodeWith, and merging through plus. Fields not listed
 * in a descriptor are kept in unknownFields rather than dropped.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CreateCommunityGuidelinesRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first read and then cached for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Defaults match protobuf's zero values for int32 and string, so a field missing on the wire
     * decodes to these values.
     */
    data class Body(
        val version: Int = 0,
        val guidelinesText: String = "",
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            val defaultInstance by lazy { Body() }
            override fun decodeWith(u: MessageDecoder) = Body.decodeWithImpl(u)

            /**
             * Field numbers 1 and 2 and the snake_case names must match the peer's schema, because
             * changing a number breaks wire compatibility; jsonName supplies the camelCase form
             * used in JSON.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.community.api.CreateCommunityGuidelinesRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "version",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "version",
                            value = Body::version
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "guidelines_text",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "guidelinesText",
                            value = Body::guidelinesText
                        )
                    )
                )
        }
    }

    companion object : Message.Companion<CreateCommunityGuidelinesRequestProto> {
        /**
         * The default instance has a null body, meaning no body field is written.
         */
        val defaultInstance by lazy { CreateCommunityGuidelinesRequestProto() }
        override fun decodeWith(u: MessageDecoder) =
            CreateCommunityGuidelinesRequestProto.decodeWithImpl(u)

        /**
         * Typing body as Message with Body's companion makes decoding hand that field to
         * Body.decodeWith. Descriptors are passed as this::descriptor because the property is
         * still being initialised here.
         */
        override val descriptor: MessageDescriptor<CreateCommunityGuidelinesRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.CreateCommunityGuidelinesRequestProto",
                messageClass = CreateCommunityGuidelinesRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Body
                        ),
                        jsonName = "body",
                        value = CreateCommunityGuidelinesRequestProto::body
                    )
                )
            )
    }
}
