/*
 * Defines a pbandk protobuf message for chat channel metadata with three fields: a channel URL, a
 * write-access flag and an optional reply behavior enum. The companion's descriptor maps protobuf
 * field numbers 1 to 3 and their JSON names onto the Kotlin properties. Decoding enters through
 * the companion's decodeWith, and merging through plus. Fields read from the wire that the
 * descriptor does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.messaging.channels.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults are an empty string, false and null, so a default-constructed instance carries no set
 * values; data-class equality also compares unknownFields.
 */
@Export
public data class UfcChatChannelMetadataProto(
    public val channelUrl: String = "",
    public val hasWriteAccess: Boolean = false,
    public val replyBehavior: ChatChannelMetadataReplyBehaviorProto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Every instance returns the one descriptor held by the companion rather than building its
     * own.
     */
    override val descriptor: MessageDescriptor<UfcChatChannelMetadataProto>
        get() = Companion.descriptor

    /**
     * Per pbandk's Message contract, the result combines this message with other, and a null other
     * is accepted.
     */
    override operator fun plus(other: Message?): UfcChatChannelMetadataProto = protoMergeImpl(other)

    /**
     * Computed once per instance on first access; all properties are vals, so the cached size
     * cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<UfcChatChannelMetadataProto> {
        /**
         * Each field refers back through this::descriptor, a property reference, so the descriptor
         * is not read while it is still being assigned. Because reply_behavior sets hasPresence =
         * true, an unset value stays null and is not confused with the enum's zero value.
         */
        override val descriptor: MessageDescriptor<UfcChatChannelMetadataProto> =
            MessageDescriptor<UfcChatChannelMetadataProto>(
                    fullName =
                            "noom_contracts.backend.messaging.channels.service.UfcChatChannelMetadataProto",
                    messageCompanion = this,
                    messageClass = UfcChatChannelMetadataProto::class,
                    fields =
                            listOf(
                                    FieldDescriptor<UfcChatChannelMetadataProto, String>(
                                            messageDescriptor = this::descriptor,
                                            name = "channel_url",
                                            number = 1,
                                            type = FieldDescriptor.Type.Primitive.String(),
                                            jsonName = "channelUrl",
                                            value = UfcChatChannelMetadataProto::channelUrl
                                    ),
                                    FieldDescriptor<UfcChatChannelMetadataProto, Boolean>(
                                            messageDescriptor = this::descriptor,
                                            name = "has_write_access",
                                            number = 2,
                                            type = FieldDescriptor.Type.Primitive.Bool(),
                                            jsonName = "hasWriteAccess",
                                            value = UfcChatChannelMetadataProto::hasWriteAccess
                                    ),
                                    FieldDescriptor<UfcChatChannelMetadataProto, ChatChannelMetadataReplyBehaviorProto.Value?>(
                                            messageDescriptor = this::descriptor,
                                            name = "reply_behavior",
                                            number = 3,
                                            type =
                                                    FieldDescriptor.Type.Enum<ChatChannelMetadataReplyBehaviorProto.Value>(
                                                            enumCompanion =
                                                                    ChatChannelMetadataReplyBehaviorProto.Value,
                                                            hasPresence = true
                                                    ),
                                            jsonName = "replyBehavior",
                                            value = UfcChatChannelMetadataProto::replyBehavior
                                    )
                            )
            )

        /**
         * Built on first access and shared afterwards; it equals UfcChatChannelMetadataProto()
         * with every default.
         */
        public val defaultInstance: UfcChatChannelMetadataProto by lazy {
            UfcChatChannelMetadataProto()
        }

        /**
         * pbandk calls this companion method when decoding, and the decoder u is passed straight
         * through.
         */
        override fun decodeWith(u: MessageDecoder): UfcChatChannelMetadataProto =
            UfcChatChannelMetadataProto.decodeWithImpl(u)
    }
}
