/*
 * Defines a protobuf event message for pbandk holding two string identifiers, one for a user
 * message and one for a GPT message. The companion's descriptor maps each property to its field
 * number and JSON name, and pbandk's generic code uses that list to size, encode and decode the
 * message. plus hands merging to protoMergeImpl.
 */
package com.solveren.contracts.android.events.app.ai_chat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ChatCSATSurveyStartedProto(
    val userMessageUuid: String = "",
    val gptMessageUuid: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Encoded size in bytes, derived on first access and cached. The cache stays valid because the
     * data class is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun plus(other: Message?): ChatCSATSurveyStartedProto = protoMergeImpl(other)

    companion object : Message.Companion<ChatCSATSurveyStartedProto> {
        val defaultInstance: ChatCSATSurveyStartedProto by lazy { ChatCSATSurveyStartedProto() }
        override fun decodeWith(u: MessageDecoder): ChatCSATSurveyStartedProto = decodeWithImpl(u)

        // Numbers 1 and 2 are the wire tags, so renumbering breaks reading of already encoded
        // data. hasPresence = false gives proto3 semantics, where an unset string and its default
        // cannot be told apart.
        override val descriptor: MessageDescriptor<ChatCSATSurveyStartedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.ai_chat.ChatCSATSurveyStartedProto",
                messageClass = ChatCSATSurveyStartedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_message_uuid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "userMessageUuid",
                        value = ChatCSATSurveyStartedProto::userMessageUuid
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "gpt_message_uuid",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "gptMessageUuid",
                        value = ChatCSATSurveyStartedProto::gptMessageUuid
                    )
                )
            )
    }

    /**
     * Returns the shared companion descriptor, so all instances reuse one descriptor object.
     */
    override val descriptor: MessageDescriptor<ChatCSATSurveyStartedProto>
        get() = ChatCSATSurveyStartedProto.descriptor
}
