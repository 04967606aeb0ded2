/*
 * Defines a protobuf request message for creating a user profile: an outer message that wraps an
 * optional nested Body, built on the pbandk Message runtime. Each class's companion holds a
 * MessageDescriptor that lists field numbers, types and JSON names. The pbandk helpers
 * decodeWithImpl and protoMergeImpl read that descriptor to parse bytes and merge messages. Fields
 * read from the wire but not listed in a descriptor are kept in unknownFields, so they are not
 * silently dropped.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class CreateUserProfileRequestProto(
    val `body`: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to the pbandk merge implementation, which uses the descriptor below to combine
     * this message with other.
     */
    override operator fun plus(other: Message?): CreateUserProfileRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CreateUserProfileRequestProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and cached per instance, which holds because every
     * property is an immutable val.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * The constructor parameter order does not follow field numbers; for example,
     * guidelinesAcceptedTime comes second but is field 4. Only the descriptor numbers decide the
     * wire layout. accessCode has no presence tracking, so an empty string is treated as unset.
     * The nullable String and Int fields track presence, so null (unset) stays distinct from "" or
     * 0.
     */
    data class Body(
        val accessCode: String = "",
        val guidelinesAcceptedTime: Timestamp? = null,
        val displayName: String? = null,
        val avatarUrl: String? = null,
        val guidelinesVersion: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Body>
            get() = Companion.descriptor

        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            /**
             * An instance with every field unset, created once on first use.
             */
            val defaultInstance: Body by lazy { Body() }

            /**
             * Parsing is driven by the descriptor below, matching each incoming field number to a
             * FieldDescriptor.
             */
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * Each FieldDescriptor receives this::descriptor as a property reference rather than
             * its value, since descriptor is still being initialized at this point.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.community.api.CreateUserProfileRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = Body::accessCode
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "display_name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "displayName",
                            value = Body::displayName
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "avatar_url",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "avatarUrl",
                            value = Body::avatarUrl
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "guidelines_accepted_time",
                            number = 4,
                            type = FieldDescriptor.Type.Message(Timestamp.Companion),
                            jsonName = "guidelinesAcceptedTime",
                            value = Body::guidelinesAcceptedTime
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "guidelines_version",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "guidelinesVersion",
                            value = Body::guidelinesVersion
                        )
                    )
                )
        }

    }

    companion object : Message.Companion<CreateUserProfileRequestProto> {
        override fun decodeWith(u: MessageDecoder): CreateUserProfileRequestProto = CreateUserProfileRequestProto.decodeWithImpl(u)

        /**
         * Lazily built empty request whose body is null.
         */
        val defaultInstance: CreateUserProfileRequestProto by lazy { CreateUserProfileRequestProto() }

        /**
         * Describes only field 1, body, which is typed by Body.Companion so that decoding recurses
         * into the nested descriptor.
         */
        override val descriptor: MessageDescriptor<CreateUserProfileRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.CreateUserProfileRequestProto",
                messageClass = CreateUserProfileRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(Body.Companion),
                        jsonName = "body",
                        value = CreateUserProfileRequestProto::body
                    )
                )
            )
    }

}
