/*
 * Holds a protobuf response carrying a list of PrivateMessageProto values plus any unknown fields,
 * for the pbandk runtime. The companion's descriptor names the one field, and encoding, decoding
 * and sizing run through it. Merging is handed to protoMergeImpl and decoding to decodeWithImpl.
 */
package com.solveren.contracts.android.backend.private_message

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@OptIn(kotlin.ExperimentalMultiplatform::class)
@Suppress("DEPRECATION")
@Export
data class PostPrivateMessageToMultipleUsersFromCoachResponseProto(
    val privateMessages: List<PrivateMessageProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PostPrivateMessageToMultipleUsersFromCoachResponseProto = protoMergeImpl(other)
    /**
     * Returns the shared companion descriptor, so every instance uses the same field table.
     */
    override val descriptor: MessageDescriptor<PostPrivateMessageToMultipleUsersFromCoachResponseProto>
        get() = Companion.descriptor
    /**
     * Computed once on first access; the properties are vals, so the cached size stays valid.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PostPrivateMessageToMultipleUsersFromCoachResponseProto> {
        /**
         * Empty instance with no messages and no unknown fields, created on first use.
         */
        val defaultInstance: PostPrivateMessageToMultipleUsersFromCoachResponseProto by lazy { PostPrivateMessageToMultipleUsersFromCoachResponseProto() }
        override fun decodeWith(u: MessageDecoder): PostPrivateMessageToMultipleUsersFromCoachResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PostPrivateMessageToMultipleUsersFromCoachResponseProto> =
            MessageDescriptor(
                "noom_contracts.backend.private_message.PostPrivateMessageToMultipleUsersFromCoachResponseProto",
                PostPrivateMessageToMultipleUsersFromCoachResponseProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "private_messages",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Message(PrivateMessageProto)),
                        value = PostPrivateMessageToMultipleUsersFromCoachResponseProto::privateMessages,
                        jsonName = "privateMessages"
                    )
                )
            )
    }
}
