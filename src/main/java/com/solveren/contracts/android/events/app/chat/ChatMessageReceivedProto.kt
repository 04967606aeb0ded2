/*
 * Defines an immutable protobuf message for the pbandk runtime that carries a chat channel's id
 * and type. The companion object supplies the message descriptor, a shared default instance and
 * the decode entry point. Field numbers and JSON names come from the descriptor, and fields it
 * does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.events.app.chat

import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import pbandk.Export

@Export
data class ChatMessageReceivedProto(
    val chatChannelId: String = "",
    val chatChannelType: ChatChannelTypeProto.Value = ChatChannelTypeProto.Value.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once per instance on first access; caching is sound because every property is a
     * val, so the encoded size cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<ChatMessageReceivedProto> {
        /**
         * Built lazily on first access; it holds only defaults: an empty channel id and the
         * channel type numbered 0.
         */
        val defaultInstance by lazy { ChatMessageReceivedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = ChatMessageReceivedProto.decodeWithImpl(u)

        /**
         * Each field points back through this::descriptor, a property reference, so the fields can
         * be built while this descriptor is still being initialized.
         */
        override val descriptor: pbandk.MessageDescriptor<ChatMessageReceivedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.chat.ChatMessageReceivedProto",
                messageClass = ChatMessageReceivedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "chat_channel_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "chatChannelId",
                        value = ChatMessageReceivedProto::chatChannelId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "chat_channel_type",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = ChatChannelTypeProto.Value),
                        jsonName = "chatChannelType",
                        value = ChatMessageReceivedProto::chatChannelType
                    )
                )
            )
    }
}
