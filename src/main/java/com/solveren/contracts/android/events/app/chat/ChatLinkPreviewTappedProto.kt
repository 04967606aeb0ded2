/*
 * Defines an immutable protobuf message for the chat link-preview tap event, built on the pbandk
 * runtime. Its four fields are a channel id, name and type plus the tapped URL. The companion's
 * descriptor ties each wire field number to a property getter and type. Merging and decoding are
 * delegated to protoMergeImpl and decodeWithImpl, both of which work from that descriptor.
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
 * Event sent when the user taps a link preview in a chat channel.
 */
@Export
data class ChatLinkPreviewTappedProto(
    val chatChannelId: String = "",
    val chatChannelName: String = "",
    val chatChannelType: ChatChannelTypeProto.Value = ChatChannelTypeProto.Value.fromValue(0),
    /** The URL the user tapped. */
    val linkUrl: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merges another message into this one through protoMergeImpl, which also receives a null
     * argument unchanged.
     */
    override operator fun plus(other: Message?): ChatLinkPreviewTappedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ChatLinkPreviewTappedProto> get() = Companion.descriptor
    /**
     * The size is computed by the Message default on first access, then cached for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ChatLinkPreviewTappedProto> {
        /**
         * A single lazily built instance where every field holds its default: empty strings, the
         * enum value for 0 and no unknown fields.
         */
        val defaultInstance: ChatLinkPreviewTappedProto by lazy { ChatLinkPreviewTappedProto() }
        override fun decodeWith(u: MessageDecoder): ChatLinkPreviewTappedProto = decodeWithImpl(u)

        /**
         * Each FieldDescriptor gets a reference to this property rather than its value, because
         * the descriptor is still being built at that point.
         */
        override val descriptor: MessageDescriptor<ChatLinkPreviewTappedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.chat.ChatLinkPreviewTappedProto",
            messageClass = ChatLinkPreviewTappedProto::class,
            messageCompanion = this,
            fields = buildList(4) {
                // The name is the proto field name and jsonName is its JSON key; value reads the
                // property when encoding.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "chat_channel_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "chatChannelId",
                        value = ChatLinkPreviewTappedProto::chatChannelId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "chat_channel_name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "chatChannelName",
                        value = ChatLinkPreviewTappedProto::chatChannelName
                    )
                )
                // The enum companion converts between wire integers and ChatChannelTypeProto.Value
                // entries.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "chat_channel_type",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ChatChannelTypeProto.Value.Companion),
                        jsonName = "chatChannelType",
                        value = ChatLinkPreviewTappedProto::chatChannelType
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "link_url",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "linkUrl",
                        value = ChatLinkPreviewTappedProto::linkUrl
                    )
                )
            }
        )
    }
}
