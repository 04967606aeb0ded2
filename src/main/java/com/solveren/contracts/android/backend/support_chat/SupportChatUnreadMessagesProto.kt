/*
 * A pbandk message with a single 32-bit unread count at field 1, plus the usual companion holding
 * the descriptor, decoding hook and default instance.
 */
package com.solveren.contracts.android.backend.support_chat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Written from its decoder and merge in Support_chat_service.kt.
 */
@Export
data class SupportChatUnreadMessagesProto(
    val unreadCount: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): SupportChatUnreadMessagesProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<SupportChatUnreadMessagesProto> get() = Companion.descriptor
    /**
     * Computed lazily and kept, so encoding the same instance twice sizes it once.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<SupportChatUnreadMessagesProto> {
        val defaultInstance: SupportChatUnreadMessagesProto by lazy { SupportChatUnreadMessagesProto() }
        override fun decodeWith(u: MessageDecoder): SupportChatUnreadMessagesProto = SupportChatUnreadMessagesProto.decodeWithImpl(u)

        /**
         * Int32 maps to a Kotlin Int. With no presence, 0 is never written, so a zero count and an
         * absent field decode the same. A negative value, as an int32 varint, takes ten bytes.
         */
        override val descriptor: MessageDescriptor<SupportChatUnreadMessagesProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.support_chat.SupportChatUnreadMessagesProto",
            messageClass = SupportChatUnreadMessagesProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "unread_count",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "unreadCount",
                    value = SupportChatUnreadMessagesProto::unreadCount
                )
            )
        )
    }
}
