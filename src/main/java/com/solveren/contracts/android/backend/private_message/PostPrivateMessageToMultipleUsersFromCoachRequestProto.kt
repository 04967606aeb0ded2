/*
 * Defines an immutable pbandk protobuf request message. The outer message holds a string access
 * code and an optional nested Body. Body holds a list of target user access codes, an interaction
 * type, the message text and an optional notification flag. Each class's companion builds a
 * MessageDescriptor that maps proto field names and numbers to Kotlin properties, and pbandk uses
 * these descriptors to encode, decode, size and merge instances. Decoding starts at the
 * companion's decodeWith, and merging uses plus.
 */
package com.solveren.contracts.android.backend.private_message

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class PostPrivateMessageToMultipleUsersFromCoachRequestProto(
    val ufcAccessCode: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges other into this copy under protobuf merge rules: scalar fields set in other replace
     * these, repeated fields are concatenated, and nested messages are merged.
     */
    override operator fun plus(other: Message?): PostPrivateMessageToMultipleUsersFromCoachRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PostPrivateMessageToMultipleUsersFromCoachRequestProto> get() = PostPrivateMessageToMultipleUsersFromCoachRequestProto.descriptor
    /**
     * The encoded size is computed on first access and then reused for every later call on this
     * instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public data class Body(
        val userAccessCodes: List<String> = emptyList(),
        val interactionType: InteractionTypeEnumProto.InteractionType = InteractionTypeEnumProto.InteractionType.fromValue(0),
        val message: String = "",
        val sendNotification: Boolean? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Body.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Body> {
            /**
             * Holds a Body with every field at its default, built once on first use.
             */
            public val defaultInstance: Body by lazy { Body() }

            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.private_message.PostPrivateMessageToMultipleUsersFromCoachRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "user_access_codes",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Primitive.String()),
                            value = Body::userAccessCodes,
                            jsonName = "userAccessCodes"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "interaction_type",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(enumCompanion = InteractionTypeEnumProto.InteractionType),
                            value = Body::interactionType,
                            jsonName = "interactionType",
                            options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "message",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = Body::message,
                            jsonName = "message",
                            options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "send_notification",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            value = Body::sendNotification,
                            jsonName = "sendNotification"
                        )
                    )
                )
        }
    }

    public companion object : Message.Companion<PostPrivateMessageToMultipleUsersFromCoachRequestProto> {
        /**
         * Holds an outer message with an empty access code and no body, built once on first use.
         */
        public val defaultInstance: PostPrivateMessageToMultipleUsersFromCoachRequestProto by lazy { PostPrivateMessageToMultipleUsersFromCoachRequestProto() }

        override fun decodeWith(u: MessageDecoder): PostPrivateMessageToMultipleUsersFromCoachRequestProto =
            PostPrivateMessageToMultipleUsersFromCoachRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PostPrivateMessageToMultipleUsersFromCoachRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.private_message.PostPrivateMessageToMultipleUsersFromCoachRequestProto",
                messageClass = PostPrivateMessageToMultipleUsersFromCoachRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ufc_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = PostPrivateMessageToMultipleUsersFromCoachRequestProto::ufcAccessCode,
                        jsonName = "ufcAccessCode"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = PostPrivateMessageToMultipleUsersFromCoachRequestProto.Body),
                        value = PostPrivateMessageToMultipleUsersFromCoachRequestProto::body,
                        jsonName = "body"
                    )
                )
            )
    }
}
