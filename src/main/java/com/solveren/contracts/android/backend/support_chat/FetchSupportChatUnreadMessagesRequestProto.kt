/*
 * A pbandk request message carrying one user id string at field 1. The companion owns the single
 * descriptor, the decoding hook and a lazily built default, and instances only point at that
 * descriptor.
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
data class FetchSupportChatUnreadMessagesRequestProto(
    val userId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): FetchSupportChatUnreadMessagesRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<FetchSupportChatUnreadMessagesRequestProto> get() = Companion.descriptor
    /**
     * Sized once on first access and reused for later encodes of the same instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<FetchSupportChatUnreadMessagesRequestProto> {
        /**
         * Built on first access and then shared. Its userId is empty.
         */
        val defaultInstance: FetchSupportChatUnreadMessagesRequestProto by lazy { FetchSupportChatUnreadMessagesRequestProto() }
        override fun decodeWith(u: MessageDecoder): FetchSupportChatUnreadMessagesRequestProto = FetchSupportChatUnreadMessagesRequestProto.decodeWithImpl(u)

        /**
         * user_id has no presence, so an empty userId is not written at all. A receiver then sees
         * the same value as for a request with the field missing.
         */
        override val descriptor: MessageDescriptor<FetchSupportChatUnreadMessagesRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.support_chat.FetchSupportChatUnreadMessagesRequestProto",
            messageClass = FetchSupportChatUnreadMessagesRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "user_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "userId",
                    value = FetchSupportChatUnreadMessagesRequestProto::userId
                )
            )
        )
    }
}
