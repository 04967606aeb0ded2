/*
 * Defines a pbandk protobuf message with no fields of its own, which serves as the container for
 * the nested Value enum of six rating levels. The message side keeps only unknown fields and hands
 * merging and decoding to protoMergeImpl and decodeWithImpl. The Value side maps wire numbers and
 * names to singleton objects, and UNRECOGNIZED catches any other number.
 */
package com.solveren.contracts.android.events.app.ai_chat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ChatCSATUserResponseRatingEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed once on first read and then reused, because every constructor property
     * is a val.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<ChatCSATUserResponseRatingEnumProto> {
        val defaultInstance by lazy { ChatCSATUserResponseRatingEnumProto() }

        override val descriptor: MessageDescriptor<ChatCSATUserResponseRatingEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.ai_chat.ChatCSATUserResponseRatingEnumProto",
                messageClass = ChatCSATUserResponseRatingEnumProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<ChatCSATUserResponseRatingEnumProto, *>>(0) {}
            )
        override fun decodeWith(u: MessageDecoder) = ChatCSATUserResponseRatingEnumProto.decodeWithImpl(u)
    }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing compare only the number, so UNRECOGNIZED(3) equals NEUTRAL, and two
         * UNRECOGNIZED(9) instances equal each other.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String =
            "ChatCSATUserResponseRatingEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object ANGRY : Value(1, "ANGRY")
        object DISAPPOINTED : Value(2, "DISAPPOINTED")
        object NEUTRAL : Value(3, "NEUTRAL")
        object SLIGHT_SMILEY : Value(4, "SLIGHT_SMILEY")
        object WIDE_SMILEY : Value(5, "WIDE_SMILEY")
        /**
         * Keeps numbers outside 0..5 instead of dropping them; since it has no name,
         * UNRECOGNIZED(9) prints as
         * ChatCSATUserResponseRatingEnumProto.Value.UNRECOGNIZED(value=9).
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value>{
            override fun fromValue(value: Int): Value = when(value){
                0 -> UNKNOWN
                1 -> ANGRY
                2 -> DISAPPOINTED
                3 -> NEUTRAL
                4 -> SLIGHT_SMILEY
                5 -> WIDE_SMILEY
                else -> UNRECOGNIZED(value)
            }
            /**
             * Unlike fromValue, an unmatched name throws instead of being wrapped, and matching is
             * case-sensitive, so "angry" fails.
             */
            override fun fromName(name: String): Value = when(name){
                "UNKNOWN" -> UNKNOWN
                "ANGRY" -> ANGRY
                "DISAPPOINTED" -> DISAPPOINTED
                "NEUTRAL" -> NEUTRAL
                "SLIGHT_SMILEY" -> SLIGHT_SMILEY
                "WIDE_SMILEY" -> WIDE_SMILEY
                else -> throw IllegalArgumentException("No Value with name: $name")
            }
            /**
             * Lists the six named constants in number order, and no UNRECOGNIZED instance is ever
             * included.
             */
            public val values by lazy{listOf(UNKNOWN, ANGRY, DISAPPOINTED, NEUTRAL, SLIGHT_SMILEY, WIDE_SMILEY)}
        }
    }
}
