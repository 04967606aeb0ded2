/*
 * Follows the same pattern for escalation types: a message with no declared fields, plus a Value
 * enum for UNKNOWN, STING and GUIDE that the decoder resolves by number. The companion supplies
 * the descriptor and decodeWith, and plus merges another message through protoMergeImpl.
 */
package com.solveren.contracts.android.events.backend.ai_chat

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AiChatEscalationTypeEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<AiChatEscalationTypeEnumProto>
        get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): AiChatEscalationTypeEnumProto = protoMergeImpl(other)

    companion object : Message.Companion<AiChatEscalationTypeEnumProto> {
        // Built lazily on first use, as an empty message with no unknown fields.
        val defaultInstance: AiChatEscalationTypeEnumProto by lazy { AiChatEscalationTypeEnumProto() }

        override val descriptor: MessageDescriptor<AiChatEscalationTypeEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.ai_chat.AiChatEscalationTypeEnumProto",
                messageClass = AiChatEscalationTypeEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )

        override fun decodeWith(u: MessageDecoder): AiChatEscalationTypeEnumProto = decodeWithImpl(u)
    }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * Only UNRECOGNIZED has no name, and it prints with its raw number, for example
         * "AiChatEscalationTypeEnumProto.Value.UNRECOGNIZED(value=7)".
         */
        override fun toString(): String = "AiChatEscalationTypeEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object STING : Value(1, "STING")
        object GUIDE : Value(2, "GUIDE")

        /**
         * Holds any number outside 0 to 2, so an unlisted value survives decoding instead of being
         * rejected.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            /**
             * Built on first lookup, and its order is the search order for both fromValue and
             * fromName.
             */
            val values: List<Value> by lazy { listOf(UNKNOWN, STING, GUIDE) }
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
