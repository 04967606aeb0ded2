/*
 * Defines a pbandk protobuf message for a chat channel: its URL, a custom type enum, a channel
 * type enum, a name and a frozen flag, plus unknown fields kept from decoding. The companion's
 * descriptor gives each property a wire number, protobuf name, JSON name and accessor, and pbandk
 * uses it for encoding, decoding, merging and size. The URL has no presence tracking, so an empty
 * string counts as unset. The other fields are nullable with presence, so null means absent rather
 * than a default value.
 */
package com.solveren.contracts.android.sendbird

import com.solveren.contracts.android.backend.chat.ChannelTypeProto
import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A channel that is registered inside sendbird
 */
@Export
public data class ChannelProto(
    val sendbirdChannelUrl: String = "",
    val sendbirdChannelCustomType: ChannelTypeProto.Value? = null,
    val sendbirdChannelType: ChatChannelTypeProto.Value? = null,
    val sendbirdChannelName: String? = null,
    val sendbirdChannelFreeze: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    /**
     * Delegates merging with another message to protoMergeImpl and returns a new ChannelProto,
     * leaving this instance unchanged.
     */
    override operator fun plus(other: Message?): ChannelProto = protoMergeImpl(other)
    /**
     * Every instance returns the one descriptor held by the companion.
     */
    override val descriptor: MessageDescriptor<ChannelProto> get() = Companion.descriptor
    /**
     * Computed on first access and then cached, which holds because every property is a val and
     * the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ChannelProto> {
        /**
         * Built on first use with an empty URL, every optional field null and no unknown fields.
         */
        public val defaultInstance: ChannelProto by lazy { ChannelProto() }
        /**
         * Decoding is delegated to decodeWithImpl, which reads fields according to the descriptor
         * below.
         */
        override fun decodeWith(u: MessageDecoder): ChannelProto = ChannelProto.decodeWithImpl(u)

        /**
         * The field numbers 1 to 5 define the wire format, so changing one breaks reading
         * previously encoded data. Each field refers back through Companion::descriptor, a
         * property reference that is read later, not during this construction.
         */
        override val descriptor: MessageDescriptor<ChannelProto> =
            MessageDescriptor(
                fullName = "noom_contracts.sendbird.ChannelProto",
                messageClass = ChannelProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "sendbird_channel_url",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "sendbirdChannelUrl",
                        value = ChannelProto::sendbirdChannelUrl
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "sendbird_channel_custom_type",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ChannelTypeProto.Value, hasPresence = true),
                        jsonName = "sendbirdChannelCustomType",
                        value = ChannelProto::sendbirdChannelCustomType
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "sendbird_channel_type",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ChatChannelTypeProto.Value, hasPresence = true),
                        jsonName = "sendbirdChannelType",
                        value = ChannelProto::sendbirdChannelType
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "sendbird_channel_name",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "sendbirdChannelName",
                        value = ChannelProto::sendbirdChannelName
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "sendbird_channel_freeze",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "sendbirdChannelFreeze",
                        value = ChannelProto::sendbirdChannelFreeze
                    )
                )
            )
    }
}
