/*
 * Describes a chat quick-topic tap event as an immutable message with two plain string fields and
 * two optional ones. The companion's descriptor maps field numbers 1 to 4 to properties and their
 * wire types, while decoding and merging are handed to the decodeWithImpl and protoMergeImpl
 * extension functions that the companion and plus call.
 */
package com.solveren.contracts.android.events.app.chat

import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null chatChannel or chatChannelType means the field was not set, matching hasPresence = true
 * in the descriptor, whereas screenName and quickTopicText use an empty string as their unset
 * value.
 */
@Export
data class ChatQuickTopicsTappedProto(
    val screenName: String = "",
    /** Quick topic item text */
    val quickTopicText: String = "",
    val chatChannel: String? = null,
    val chatChannelType: ChatChannelTypeProto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Computed once on first access, which holds because every property is a val and cannot change
     * afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Combining with another message is delegated to protoMergeImpl, so its rules decide which
     * side's values survive.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    companion object : Message.Companion<ChatQuickTopicsTappedProto> {

        // Shared all-defaults instance, created only when first requested.
        val defaultInstance by lazy { ChatQuickTopicsTappedProto() }

        override fun decodeWith(u: MessageDecoder): ChatQuickTopicsTappedProto = ChatQuickTopicsTappedProto.decodeWithImpl(u)

        // The number and type in each entry fix the wire format, so changing a number breaks
        // compatibility with data already encoded, and value binds each entry to the property it
        // describes.
        override val descriptor: MessageDescriptor<ChatQuickTopicsTappedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.chat.ChatQuickTopicsTappedProto",
                messageClass = ChatQuickTopicsTappedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "screen_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "screenName",
                        value = ChatQuickTopicsTappedProto::screenName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "quick_topic_text",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "quickTopicText",
                        value = ChatQuickTopicsTappedProto::quickTopicText
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "chat_channel",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "chatChannel",
                        value = ChatQuickTopicsTappedProto::chatChannel
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "chat_channel_type",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = ChatChannelTypeProto.Value.Companion,
                            hasPresence = true
                        ),
                        jsonName = "chatChannelType",
                        value = ChatQuickTopicsTappedProto::chatChannelType
                    )
                )
            )


    }
}
