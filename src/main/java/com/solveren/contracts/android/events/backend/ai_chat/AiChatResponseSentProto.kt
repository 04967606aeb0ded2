/*
 * Models one protobuf event message recording that an AI chat response was sent: three string ids
 * and an optional insertion timestamp. The companion's descriptor lists each field's wire number,
 * type, JSON name and property accessor. The pbandk runtime reads that descriptor to encode,
 * decode, merge and size instances, and both plus and decodeWith hand their work to it.
 */
package com.solveren.contracts.android.events.backend.ai_chat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * The string fields default to empty and the timestamp defaults to null, so an instance built with
 * no arguments has every field at its default.
 */
@Export
data class AiChatResponseSentProto(
    val respondedMessageId: String = "",
    val toAccessCode: String = "",
    val responseMessageId: String = "",
    val insertionTimestamp: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl, which is steered by the companion descriptor's field
     * list.
     */
    override operator fun plus(other: Message?): AiChatResponseSentProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<AiChatResponseSentProto> get() = Companion.descriptor
    /**
     * The size is computed on first read and cached, which stays correct only because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<AiChatResponseSentProto> {
        /**
         * This shared all-defaults instance is built lazily on first use.
         */
        val defaultInstance: AiChatResponseSentProto by lazy { AiChatResponseSentProto() }
        override fun decodeWith(u: MessageDecoder): AiChatResponseSentProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 4 fix the wire format, so changing or reusing one breaks the reading
         * of already encoded messages. The name and jsonName values set the text and JSON keys.
         * messageDescriptor takes a property reference, so each field can point back at this
         * descriptor while it is still being initialised.
         */
        override val descriptor: MessageDescriptor<AiChatResponseSentProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.ai_chat.AiChatResponseSentProto",
                messageClass = AiChatResponseSentProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "responded_message_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = AiChatResponseSentProto::respondedMessageId,
                        jsonName = "respondedMessageId"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "to_access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = AiChatResponseSentProto::toAccessCode,
                        jsonName = "toAccessCode"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "response_message_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = AiChatResponseSentProto::responseMessageId,
                        jsonName = "responseMessageId"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "insertion_timestamp",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                        value = AiChatResponseSentProto::insertionTimestamp,
                        jsonName = "insertionTimestamp"
                    ),
                )
            )
    }
}
