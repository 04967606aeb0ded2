package com.solveren.contracts.android.events.backend.ai_chat

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Has no fields of its own; it holds the Value enum of the reasons an AI chat response is skipped.
 * Only the zero value is named by the code; any other number is kept as UNRECOGNIZED.
 */
@Export
public data class AiChatResponseSkippedReasonEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): AiChatResponseSkippedReasonEnumProto =
        protoMergeImpl(other)

    public sealed class Value(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        public object UNKNOWN : Value(0, "UNKNOWN")

        public class UNRECOGNIZED(value: Int) : Value(value)

        public companion object : Message.Enum.Companion<Value> {
            public val values: kotlin.collections.List<Value> by lazy { listOf(UNKNOWN) }

            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }

        override fun equals(other: Any?): kotlin.Boolean = other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "AiChatResponseSkippedReasonEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
    }

    public companion object : Message.Companion<AiChatResponseSkippedReasonEnumProto> {
        public val defaultInstance: AiChatResponseSkippedReasonEnumProto by lazy { AiChatResponseSkippedReasonEnumProto() }

        override val descriptor: MessageDescriptor<AiChatResponseSkippedReasonEnumProto> =
            MessageDescriptor(
                    fullName = "noom_contracts.events.backend.ai_chat.AiChatResponseSkippedReasonEnumProto",
                    messageCompanion = this,
                    messageClass = AiChatResponseSkippedReasonEnumProto::class,
                    fields = listOf()
            )

        override fun decodeWith(u: MessageDecoder): AiChatResponseSkippedReasonEnumProto = decodeWithImpl(u)
    }
}
