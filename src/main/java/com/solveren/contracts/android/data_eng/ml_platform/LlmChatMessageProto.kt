/*
 * Defines the chat-message protobuf type, a text content plus a role, with any wire fields it does
 * not recognize kept in unknownFields. Role is a sealed enum whose companion maps numbers and
 * names to three fixed entries and wraps any other number in UNRECOGNIZED. The descriptor lists
 * both fields for the runtime, while decoding and merging go to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class LlmChatMessageProto(
    val content: String = "",
    val role: Role = Role.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    @Suppress("ENUM_ENTRY_NAME_CASE", "EnumEntryName")
    sealed class Role(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Role(0, "UNKNOWN")

        object HUMAN : Role(1, "HUMAN")

        object AI : Role(2, "AI")

        class UNRECOGNIZED(value: Int) : Role(value)

        /**
         * Equality and hash go by number alone, so UNRECOGNIZED(1) equals HUMAN and two separate
         * UNRECOGNIZED(7) instances are equal.
         */
        override fun equals(other: Any?) = other is Role && other.value == value

        override fun hashCode() = value.hashCode()

        /**
         * Unnamed entries print as UNRECOGNIZED: fromValue(9) prints as
         * LlmChatMessageProto.Role.UNRECOGNIZED(value=9).
         */
        override fun toString() =
            "LlmChatMessageProto.Role.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Role> {
            override fun fromValue(value: Int) = when (value) {
                0 -> UNKNOWN
                1 -> HUMAN
                2 -> AI
                else -> UNRECOGNIZED(value)
            }

            /**
             * Unlike fromValue, this has no fallback, so any name outside the three, including
             * UNRECOGNIZED, throws.
             */
            override fun fromName(name: String) = when (name) {
                "UNKNOWN" -> UNKNOWN
                "HUMAN" -> HUMAN
                "AI" -> AI
                else -> throw IllegalArgumentException("No Role with name: $name")
            }

            /**
             * Holds only the named entries, with no UNRECOGNIZED instance.
             */
            val values: List<Role> by lazy { listOf(UNKNOWN, HUMAN, AI) }
        }
    }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    /**
     * Computed on first access and then reused, which holds because every field is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<LlmChatMessageProto> {
        val defaultInstance: LlmChatMessageProto by lazy { LlmChatMessageProto() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Numbers 1 and 2 here must match the branches in decodeWithImpl, and the Role companion
         * lets the runtime turn a wire number into a Role.
         */
        override val descriptor: MessageDescriptor<LlmChatMessageProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.LlmChatMessageProto",
                messageClass = LlmChatMessageProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "content",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "content",
                        value = LlmChatMessageProto::content
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "role",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = Role
                        ),
                        jsonName = "role",
                        value = LlmChatMessageProto::role
                    )
                )
            )
    }
}
