/*
 * Defines an immutable protobuf message for a chat completion response, serialized through the
 * pbandk runtime. The companion's descriptor lists each property with its wire number, type and
 * JSON name, and the runtime reads that list to encode, decode and merge instances. Decoding
 * enters through the companion's decodeWith, and the result's size is cached per instance.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.chat.EscalationTypeV1Proto
import com.solveren.contracts.android.data_eng.ml_platform.chat.StingSeverityV1Proto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Only escalationType, requestId and stingLevel track presence, so null means the field was absent
 * on the wire, while message and suggestedReplies fall back to "" and an empty list; unknownFields
 * keeps fields with numbers not listed in the descriptor.
 */
@Export
public data class ChatCompletionV1ResponseProto(
    val message: String = "",
    val suggestedReplies: List<String> = emptyList(),
    val escalationType: EscalationTypeV1Proto.Value? = null,
    val requestId: String? = null,
    val stingLevel: StingSeverityV1Proto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the signature accepts a null other.
     */
    override operator fun plus(other: Message?): ChatCompletionV1ResponseProto = protoMergeImpl(other)
    /**
     * Because instances are immutable, the encoded size is computed once on first access and then
     * reused.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Every instance returns the one descriptor held by the companion instead of building its own.
     */
    override val descriptor: MessageDescriptor<ChatCompletionV1ResponseProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<ChatCompletionV1ResponseProto> {
        /**
         * Built lazily with every default: an empty message, no suggested replies and all three
         * optional fields null.
         */
        public val defaultInstance: ChatCompletionV1ResponseProto by lazy { ChatCompletionV1ResponseProto() }

        override fun decodeWith(u: MessageDecoder): ChatCompletionV1ResponseProto =
            decodeWithImpl(u)

        /**
         * Wire numbers follow this list, not the constructor, so suggested_replies is number 5
         * although it is the second property. Each entry points back through
         * Companion::descriptor, a reference rather than a value, because the descriptor is still
         * being built here. Replies are written unpacked, one length-delimited string per reply.
         */
        override val descriptor: MessageDescriptor<ChatCompletionV1ResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.ChatCompletionV1ResponseProto",
                messageClass = ChatCompletionV1ResponseProto::class,
                messageCompanion = this,
                fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "message",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "message",
                        value = ChatCompletionV1ResponseProto::message
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "escalation_type",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(EscalationTypeV1Proto.Value, hasPresence = true),
                        jsonName = "escalationType",
                        value = ChatCompletionV1ResponseProto::escalationType
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "request_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "requestId",
                        value = ChatCompletionV1ResponseProto::requestId
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "sting_level",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(StingSeverityV1Proto.Value, hasPresence = true),
                        jsonName = "stingLevel",
                        value = ChatCompletionV1ResponseProto::stingLevel
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "suggested_replies",
                        number = 5,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            packed = false
                        ),
                        jsonName = "suggestedReplies",
                        value = ChatCompletionV1ResponseProto::suggestedReplies
                    )
                )
            )
    }
}
