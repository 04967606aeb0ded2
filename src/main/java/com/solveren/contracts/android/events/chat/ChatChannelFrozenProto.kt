/*
 * Defines an immutable protobuf message, built on the pbandk library, that records a frozen chat
 * channel: its id, name, channel type and the participants' access codes. The companion's
 * descriptor links each property to a wire field number, a proto name and a JSON name, and pbandk
 * uses it to encode, decode and size the message. Decoding goes through decodeWithImpl and merging
 * through protoMergeImpl.
 */
package com.solveren.contracts.android.events.chat

import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import pbandk.Export

@Export
data class ChatChannelFrozenProto(
    val chatChannelId: String = "",
    val chatChannelName: String = "",
    val chatChannelType: ChatChannelTypeProto.Value = ChatChannelTypeProto.Value.fromValue(0),
    val chatParticipantsAccessCodes: kotlin.collections.List<String> = emptyList(),
    override val unknownFields: kotlin.collections.Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging returns a new instance built by protoMergeImpl and leaves this one unchanged.
     */
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.events.chat.ChatChannelFrozenProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.chat.ChatChannelFrozenProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and cached, which holds because every property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<com.solveren.contracts.android.events.chat.ChatChannelFrozenProto> {
        /**
         * Built on first use with every field at its default.
         */
        val defaultInstance: com.solveren.contracts.android.events.chat.ChatChannelFrozenProto by lazy { ChatChannelFrozenProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.chat.ChatChannelFrozenProto = ChatChannelFrozenProto.decodeWithImpl(u)

        /**
         * The field numbers and types here fix the wire format, so changing a number breaks
         * reading of data already encoded.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.chat.ChatChannelFrozenProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.chat.ChatChannelFrozenProto",
            messageClass = com.solveren.contracts.android.events.chat.ChatChannelFrozenProto::class,
            messageCompanion = this,
            fields = buildList(4) {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "chat_channel_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "chatChannelId",
                        value = com.solveren.contracts.android.events.chat.ChatChannelFrozenProto::chatChannelId
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "chat_channel_name",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "chatChannelName",
                        value = com.solveren.contracts.android.events.chat.ChatChannelFrozenProto::chatChannelName
                    )
                )
                // Enum values are converted through the companion's fromValue, which maps numbers
                // to entries in both directions.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "chat_channel_type",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto.Value.Companion
                        ),
                        jsonName = "chatChannelType",
                        value = com.solveren.contracts.android.events.chat.ChatChannelFrozenProto::chatChannelType
                    )
                )
                // Each list element is written as its own field-4 entry, so an empty list writes
                // nothing.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "chat_participants_access_codes",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Primitive.String()),
                        jsonName = "chatParticipantsAccessCodes",
                        value = com.solveren.contracts.android.events.chat.ChatChannelFrozenProto::chatParticipantsAccessCodes
                    )
                )
            }
        )
    }
}
