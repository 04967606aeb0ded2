/*
 * Defines the immutable event payload for a user message inserted into an AI chat: a message id,
 * an access code and an optional insertion time. The companion's descriptor lists the three fields
 * by proto number, type and JSON name. pbandk's generic size, merge and decode routines work from
 * that descriptor, so the constructor properties and the descriptor entries must stay in step.
 */
package com.solveren.contracts.android.events.backend.ai_chat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
public data class AiChatUserMessageInsertedProto(
    public val messageId: String = "",
    public val fromAccessCode: String = "",
    public val insertionTimestamp: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Cached on first access; the data class is immutable, so the computed size stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging goes through pbandk's merge helper. This instance is left unchanged because every
     * property is read-only.
     */
    override operator fun plus(other: Message?): AiChatUserMessageInsertedProto = protoMergeImpl(other)

    public companion object : Message.Companion<AiChatUserMessageInsertedProto> {
        // Built lazily with every default: empty strings and a null timestamp, which is also what
        // an empty encoded payload decodes to.
        public val defaultInstance: AiChatUserMessageInsertedProto by lazy { AiChatUserMessageInsertedProto() }

        // Each entry ties a property getter to its wire number and type, and changing a number
        // breaks compatibility with events already encoded. insertion_timestamp names Timestamp's
        // companion, so it is handled as a nested message.
        override val descriptor: MessageDescriptor<AiChatUserMessageInsertedProto> =
            MessageDescriptor(
                    fullName = "noom_contracts.events.backend.ai_chat.AiChatUserMessageInsertedProto",
                    messageCompanion = this,
                    messageClass = AiChatUserMessageInsertedProto::class,
                    fields = listOf(
                FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "message_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "messageId",
                        value = AiChatUserMessageInsertedProto::messageId
                ),
                FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "from_access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "fromAccessCode",
                        value = AiChatUserMessageInsertedProto::fromAccessCode
                ),
                FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "insertion_timestamp",
                        number = 3,
                        type = FieldDescriptor.Type.Message(
                    messageCompanion = Timestamp.Companion
                ),
                        jsonName = "insertionTimestamp",
                        value = AiChatUserMessageInsertedProto::insertionTimestamp
                )
            )
            )

        // Decoding goes through the generated helper, which matches incoming fields by number
        // against the descriptor; unmatched numbers end up in unknownFields.
        override fun decodeWith(u: MessageDecoder): AiChatUserMessageInsertedProto = decodeWithImpl(u)
    }
}
