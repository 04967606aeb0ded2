/*
 * Models a protobuf message holding a user id, a read timestamp and two unread counts, and plugs
 * it into pbandk's descriptor-driven encoding. The companion's descriptor lists the four fields
 * with their wire numbers, types and JSON names. The instance members route merging, sizing and
 * decoding through that descriptor. Every property is a val, so values derived from an instance
 * can be cached on it.
 */
package com.solveren.contracts.android.sendbird

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ChatMessageReadUpdateProto(
    val userId: String = "",
    val readTs: Long = 0L,
    val channelUnreadMessageCount: Long = 0L,
    val totalUnreadMessageCount: Long = 0L,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Accepts a null other message, as the Message contract allows, and delegates the merge to
     * protoMergeImpl.
     */
    override operator fun plus(other: Message?): ChatMessageReadUpdateProto = protoMergeImpl(other)
    /**
     * The encoded size is computed on first access and then reused, which stays correct only
     * because no property can change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Every instance returns the one companion descriptor, so field metadata is shared rather than
     * rebuilt per message.
     */
    override val descriptor: MessageDescriptor<ChatMessageReadUpdateProto> get() = Companion.descriptor
    public companion object : Message.Companion<ChatMessageReadUpdateProto> {
        /**
         * Built on first use: an empty user id, zero timestamp and counts, and no unknown fields.
         */
        public val defaultInstance: ChatMessageReadUpdateProto by lazy { ChatMessageReadUpdateProto() }
        override val descriptor: MessageDescriptor<ChatMessageReadUpdateProto> =
            MessageDescriptor(
                fullName = "noom_contracts.sendbird.ChatMessageReadUpdateProto",
                messageClass = ChatMessageReadUpdateProto::class,
                messageCompanion = this,
                fields = buildList(4) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "userId",
                            value = ChatMessageReadUpdateProto::userId
                        )
                    )
                    // This field and the two counts are protobuf uint64 held in a signed Long, so
                    // a wire value of 2^63 or more reads back as negative.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "read_ts",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.UInt64(),
                            jsonName = "readTs",
                            value = ChatMessageReadUpdateProto::readTs
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "channel_unread_message_count",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.UInt64(),
                            jsonName = "channelUnreadMessageCount",
                            value = ChatMessageReadUpdateProto::channelUnreadMessageCount
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "total_unread_message_count",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.UInt64(),
                            jsonName = "totalUnreadMessageCount",
                            value = ChatMessageReadUpdateProto::totalUnreadMessageCount
                        )
                    )
                }
            )
        /**
         * Decoding of the given decoder's input is delegated to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): ChatMessageReadUpdateProto = decodeWithImpl(u)
    }
}
