/*
 * Defines an immutable protocol-buffer message for the event of a chat channel being unfrozen,
 * carrying the channel's id, name, type and participant access codes. The companion's descriptor
 * ties each property to its wire field number and JSON name, and pbandk reads that descriptor to
 * size, encode and decode instances. Decoding enters through the companion's decodeWith and
 * merging through plus, and both hand the work to extension functions. Fields the descriptor does
 * not list are held in unknownFields.
 */
package com.solveren.contracts.android.events.chat

import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The defaults are the proto3 zero values: empty strings, enum value 0 and an empty list. A
 * message with nothing set therefore equals defaultInstance.
 */
@Export
data class ChatChannelUnfrozenProto(
    val chatChannelId: String = "",
    val chatChannelName: String = "",
    val chatChannelType: ChatChannelTypeProto.Value = ChatChannelTypeProto.Value.fromValue(0),
    val chatParticipantsAccessCodes: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, which decides how each field of the other message
     * combines with this one.
     */
    override operator fun plus(other: Message?): ChatChannelUnfrozenProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ChatChannelUnfrozenProto> get() = Companion.descriptor
    /**
     * The size is computed at most once per instance. Caching it holds because every property is a
     * val and cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ChatChannelUnfrozenProto> {
        /**
         * A single shared empty instance, created on first use.
         */
        val defaultInstance by lazy { ChatChannelUnfrozenProto() }
        /**
         * The decoder feeds raw fields to decodeWithImpl, which builds the finished instance.
         */
        override fun decodeWith(u: MessageDecoder): ChatChannelUnfrozenProto = decodeWithImpl(u)

        /**
         * The field numbers define the wire format, so renumbering a field breaks reading data
         * that is already encoded. fullName is the protobuf type name, not the Kotlin package.
         * Each FieldDescriptor points back through the property reference Companion::descriptor
         * rather than its value, which defers the read until this object is fully built.
         */
        override val descriptor: MessageDescriptor<ChatChannelUnfrozenProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.chat.ChatChannelUnfrozenProto",
                messageClass = ChatChannelUnfrozenProto::class,
                messageCompanion = Companion,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "chat_channel_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "chatChannelId",
                        value = ChatChannelUnfrozenProto::chatChannelId
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "chat_channel_name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "chatChannelName",
                        value = ChatChannelUnfrozenProto::chatChannelName
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "chat_channel_type",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ChatChannelTypeProto.Value.Companion),
                        jsonName = "chatChannelType",
                        value = ChatChannelUnfrozenProto::chatChannelType
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "chat_participants_access_codes",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Primitive.String()
                        ),
                        jsonName = "chatParticipantsAccessCodes",
                        value = ChatChannelUnfrozenProto::chatParticipantsAccessCodes
                    )
                )
            )
    }
}
