/*
 * Models a protobuf event with two strings and one enum value, each without presence, so a field
 * at its default cannot be told apart from one never set. The companion descriptor ties them to
 * numbers 1 to 3, decodeWith builds instances from a decoder, and plus combines two messages
 * through protoMergeImpl.
 */
package com.solveren.contracts.android.events.backend.ai_chat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Event sent when the AI chat does not answer a user's message: whose conversation and why.
 */
@Export
data class AiChatResponseSkippedProto(
    val userId: String = "",
    val conversationId: String = "",
    val skipReason: AiChatResponseSkippedReasonEnumProto.Value = AiChatResponseSkippedReasonEnumProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): AiChatResponseSkippedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<AiChatResponseSkippedProto>
        get() = Companion.descriptor
    /**
     * Cached per instance after the first read; a message with all three fields at their defaults
     * and no unknown fields sizes to 0.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<AiChatResponseSkippedProto> {
        /**
         * Built on first access; its skipReason is the enum value numbered 0.
         */
        val defaultInstance: AiChatResponseSkippedProto by lazy { AiChatResponseSkippedProto() }
        override fun decodeWith(u: MessageDecoder): AiChatResponseSkippedProto = AiChatResponseSkippedProto.decodeWithImpl(u)

        /**
         * Enum field 3 uses the Value companion to turn wire numbers back into values; its
         * default, fromValue(0), is the value numbered 0, which is the proto3 default and is left
         * off the wire, so tag byte 0x18 appears only for other numbers.
         */
        override val descriptor: MessageDescriptor<AiChatResponseSkippedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.ai_chat.AiChatResponseSkippedProto",
                messageClass = AiChatResponseSkippedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userId",
                        value = AiChatResponseSkippedProto::userId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "conversation_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "conversationId",
                        value = AiChatResponseSkippedProto::conversationId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "skip_reason",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(enumCompanion = AiChatResponseSkippedReasonEnumProto.Value.Companion),
                        jsonName = "skipReason",
                        value = AiChatResponseSkippedProto::skipReason
                    )
                )
            )
    }
}
