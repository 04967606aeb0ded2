/*
 * Wraps a sealed enum of escalation triggers in a pbandk message that declares no fields.
 * Decoding, merging and sizing all use the companion descriptor, and its empty field list means
 * any field read from the wire ends up in unknownFields. Value maps each wire integer to a
 * singleton case, and UNRECOGNIZED carries any integer outside the listed set.
 */
package com.solveren.contracts.android.events.backend.ai_chat

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AiChatEscalationTriggerEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<AiChatEscalationTriggerEnumProto>
        get() = Companion.descriptor
    /**
     * Computed once per instance on first access, which works because the constructor property is
     * read-only.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): AiChatEscalationTriggerEnumProto = protoMergeImpl(other)

    companion object : Message.Companion<AiChatEscalationTriggerEnumProto> {
        val defaultInstance: AiChatEscalationTriggerEnumProto by lazy { AiChatEscalationTriggerEnumProto() }

        override val descriptor: MessageDescriptor<AiChatEscalationTriggerEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.ai_chat.AiChatEscalationTriggerEnumProto",
                messageClass = AiChatEscalationTriggerEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )

        override fun decodeWith(u: MessageDecoder): AiChatEscalationTriggerEnumProto = decodeWithImpl(u)
    }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Only the number is compared, so UNRECOGNIZED(1) equals AI and has the same hash.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "AiChatEscalationTriggerEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object AI : Value(1, "AI")
        object USER_MESSAGE : Value(2, "USER_MESSAGE")

        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, AI, USER_MESSAGE) }
            /**
             * Searches values in order. An unlisted number such as 5 yields UNRECOGNIZED(5)
             * instead of failing, and it prints as UNRECOGNIZED(value=5).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * UNRECOGNIZED has a null name, so it can never match here, and any unmatched name
             * throws.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
