/*
 * Describes a protobuf response that carries a list of chat channels, built on pbandk's Message
 * model. The outer message holds one repeated field of nested ChannelProto messages, and each
 * ChannelProto carries an id, a title, a type, member access codes, a picture URL and an active
 * flag. Decoding goes through each companion's decodeWith, which passes the decoder on to
 * decodeWithImpl. Encoding, sizing and JSON mapping are driven by the descriptors that the
 * companions build. A field's wire identity is its number and name in those descriptors, not the
 * Kotlin property name or its position in the constructor.
 */
package com.solveren.contracts.android.backend.messaging.channels.service

import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A response message for getting chat channels
 *
 * @property channels - the chat channels
 */
@Export
public data class GetChatChannelsResponseProto(
    val channels: List<ChannelProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one through protoMergeImpl and returns a new
     * GetChatChannelsResponseProto; the receiver keeps its values because all its properties are
     * vals.
     */
    override operator fun plus(other: Message?): GetChatChannelsResponseProto = protoMergeImpl(other)
    /**
     * Every instance returns the one descriptor held by the companion, so field metadata is shared
     * and not rebuilt for each message.
     */
    override val descriptor: MessageDescriptor<GetChatChannelsResponseProto> get() = GetChatChannelsResponseProto.descriptor
    /**
     * The encoded size is computed on first access and then cached for this instance, which relies
     * on the properties being read-only vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * @property channelId - chat channel id
     * @property title - channel's title
     * @property channelType - channel type
     * @property membersAccessCodes - access codes of members
     * @property channelPictureUrl - channel's picture url
     * @property active - is channel active
     */
    public data class ChannelProto(
        val channelId: String = "",
        val title: String = "",
        val membersAccessCodes: List<String> = emptyList(),
        val channelPictureUrl: String = "",
        val active: Boolean = false,
        val channelType: ChatChannelTypeProto.Value? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Uses the same merge path as the outer message and yields a new ChannelProto.
         */
        override operator fun plus(other: Message?): ChannelProto = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<ChannelProto> get() = ChannelProto.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<ChannelProto> {
            /**
             * Built on first access with every default: empty strings, an empty access-code list,
             * active set to false and channelType set to null.
             */
            public val defaultInstance: ChannelProto by lazy { ChannelProto() }
            override fun decodeWith(u: MessageDecoder): ChannelProto =
                ChannelProto.decodeWithImpl(u)

            /**
             * Fields are listed by wire number, so channel_type is number 3 even though
             * channelType is the last constructor property. Its enum type sets hasPresence = true,
             * which is why the property is nullable: null means the field was absent, which is
             * distinct from any enum value. Each messageDescriptor is passed as the reference
             * this::descriptor rather than as a value, because this descriptor is still being
             * constructed when these field descriptors are created.
             */
            override val descriptor: MessageDescriptor<ChannelProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.messaging.channels.service.GetChatChannelsResponseProto.ChannelProto",
                    messageClass = ChannelProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "channel_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "channelId",
                            value = ChannelProto::channelId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "title",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "title",
                            value = ChannelProto::title
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "channel_type",
                            number = 3,
                            type = FieldDescriptor.Type.Enum(enumCompanion = ChatChannelTypeProto.Value, hasPresence = true),
                            jsonName = "channelType",
                            value = ChannelProto::channelType
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "members_access_codes",
                            number = 4,
                            type = FieldDescriptor.Type.Repeated<String>(
                                valueType = FieldDescriptor.Type.Primitive.String()
                            ),
                            jsonName = "membersAccessCodes",
                            value = ChannelProto::membersAccessCodes
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "channel_picture_url",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "channelPictureUrl",
                            value = ChannelProto::channelPictureUrl
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "active",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            jsonName = "active",
                            value = ChannelProto::active
                        )
                    )
                )
        }
    }

    public companion object : Message.Companion<GetChatChannelsResponseProto> {
        /**
         * The default outer message holds an empty channels list.
         */
        public val defaultInstance: GetChatChannelsResponseProto by lazy { GetChatChannelsResponseProto() }
        override fun decodeWith(u: MessageDecoder): GetChatChannelsResponseProto =
            GetChatChannelsResponseProto.decodeWithImpl(u)

        /**
         * The single channels field uses number 1, and each element is read and written through
         * the ChannelProto companion passed as messageCompanion. Renumbering it, or any
         * ChannelProto field, changes the wire format even if the Kotlin names stay the same.
         */
        override val descriptor: MessageDescriptor<GetChatChannelsResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.messaging.channels.service.GetChatChannelsResponseProto",
                messageClass = GetChatChannelsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "channels",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<ChannelProto>(
                            valueType = FieldDescriptor.Type.Message(messageCompanion = ChannelProto)
                        ),
                        jsonName = "channels",
                        value = GetChatChannelsResponseProto::channels
                    )
                )
            )
    }
}
