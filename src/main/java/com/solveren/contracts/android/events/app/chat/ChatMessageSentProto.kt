/*
 * Defines an immutable pbandk protobuf message with the id, name and type of a chat channel. It
 * differs from the received-message contract by the extra channel name, which shifts the channel
 * type to field number 3. The companion's descriptor maps each property to its proto name, wire
 * number and JSON name. Decoding goes through decodeWith, and merging goes through plus.
 */
package com.solveren.contracts.android.events.app.chat

import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import pbandk.Export

@Export
data class ChatMessageSentProto(
    val chatChannelId: String = "",
    val chatChannelName: String = "",
    val chatChannelType: ChatChannelTypeProto.Value = ChatChannelTypeProto.Value.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Combines this message with another through protoMergeImpl; the parameter is nullable, so a
     * null other is accepted.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached per instance after its first computation; every field is a val, so the cached size
     * stays accurate.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<ChatMessageSentProto> {
        /**
         * Created lazily once and shared; id and name are empty and the type is the enum value for
         * 0.
         */
        val defaultInstance by lazy { ChatMessageSentProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = ChatMessageSentProto.decodeWithImpl(u)

        /**
         * Field numbers 1, 2 and 3 identify values on the wire, so renumbering would break
         * compatibility with encoded data. Both string fields declare no presence, so an empty
         * string cannot be told apart from an unset one.
         */
        override val descriptor: pbandk.MessageDescriptor<ChatMessageSentProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.chat.ChatMessageSentProto",
                messageClass = ChatMessageSentProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "chat_channel_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "chatChannelId",
                        value = ChatMessageSentProto::chatChannelId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "chat_channel_name",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "chatChannelName",
                        value = ChatMessageSentProto::chatChannelName
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "chat_channel_type",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = ChatChannelTypeProto.Value),
                        jsonName = "chatChannelType",
                        value = ChatMessageSentProto::chatChannelType
                    )
                )
            )
    }
}
