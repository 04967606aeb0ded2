/*
 * Defines an immutable protobuf message for a request carrying a user access code, a uuid, and
 * optional message text and image URL. The companion's descriptor maps each proto field name,
 * number, type and JSON name to a Kotlin property, and pbandk uses that mapping to encode and
 * decode the message and to convert it to and from JSON. Decoding enters through the companion's
 * decodeWith, and merging enters through plus; both hand off to helper functions.
 */
package com.solveren.contracts.android.backend.private_message

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * userAccessCode and uuid have no presence, so an empty string is the same as unset. message and
 * imageUrl are nullable with presence, so null means absent while "" is a set value. unknownFields
 * keeps entries for field numbers that the descriptor does not list.
 */
@Export
data class PostConciergeMessageToUserRequestProto(val userAccessCode: String = "", val uuid: String = "", val message: String? = null, val imageUrl: String? = null, override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    /**
     * Merging delegates to protoMergeImpl, and other may be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on first access and then cached, which holds because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PostConciergeMessageToUserRequestProto> {
        /**
         * Built once with all defaults and then shared.
         */
        val defaultInstance by lazy { PostConciergeMessageToUserRequestProto() }

        override fun decodeWith(u: MessageDecoder) = PostConciergeMessageToUserRequestProto.decodeWithImpl(u)

        /**
         * Each field points back through ::descriptor so it can refer to this descriptor while it
         * is still being built. Field numbers 1 to 4 are the wire tags, so changing one breaks
         * compatibility with already encoded data.
         */
        override val descriptor: MessageDescriptor<PostConciergeMessageToUserRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.private_message.PostConciergeMessageToUserRequestProto",
                messageClass = PostConciergeMessageToUserRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "userAccessCode",
                        value = PostConciergeMessageToUserRequestProto::userAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "uuid",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "uuid",
                        value = PostConciergeMessageToUserRequestProto::uuid,
                        // Custom field option 1052, kept as a raw varint unknown field
                        options = FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "message",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "message",
                        value = PostConciergeMessageToUserRequestProto::message
                    ),
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "image_url",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "imageUrl",
                        value = PostConciergeMessageToUserRequestProto::imageUrl
                    )
                )
            )
    }
}
