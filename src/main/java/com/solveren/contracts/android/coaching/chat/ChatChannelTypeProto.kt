/*
 * A pbandk protobuf message with no fields of its own, which mainly holds the nested Value enum of
 * channel kinds. Decoding and merging go to decodeWithImpl and protoMergeImpl, which are extension
 * functions in the same package. Any field read from the wire is kept in unknownFields.
 */
package com.solveren.contracts.android.coaching.chat

import pbandk.Export
import pbandk.Message
import pbandk.UnknownField

@Export
@Suppress("unused")
data class ChatChannelTypeProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    /**
     * Computed once on first access and then cached, which holds because every property of this
     * data class is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging with null or with a message of another type returns this unchanged.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<ChatChannelTypeProto> {
        /**
         * The empty instance that orDefault falls back to, built on first use.
         */
        val defaultInstance by lazy { ChatChannelTypeProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = decodeWithImpl(u)

        /**
         * Because the field list is empty, the decoder treats every field number it reads as
         * unknown.
         */
        override val descriptor: pbandk.MessageDescriptor<ChatChannelTypeProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.coaching.chat.ChatChannelTypeProto",
                messageClass = ChatChannelTypeProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    @Suppress("unused")
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing look only at the number, so UNRECOGNIZED(3) equals USER_TO_USER.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * An UNRECOGNIZED value has no name and prints as
         * ChatChannelTypeProto.Value.UNRECOGNIZED(value=9).
         */
        override fun toString() = "ChatChannelTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")

        object POOL_COACHING : Value(1, "POOL_COACHING")

        object POOL_CARE : Value(2, "POOL_CARE")

        object USER_TO_USER : Value(3, "USER_TO_USER")

        object USER_TO_NONGUIDE_COACH : Value(4, "USER_TO_NONGUIDE_COACH")

        object POOL_CLINICIAN : Value(5, "POOL_CLINICIAN")

        object MEALBOT : Value(6, "MEALBOT")

        object POOL_MHT_CLINICIAN : Value(7, "POOL_MHT_CLINICIAN")

        /**
         * Holds any number outside 0 through 7, so the value read from the wire is kept rather
         * than rejected.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, POOL_COACHING, POOL_CARE, USER_TO_USER, USER_TO_NONGUIDE_COACH, POOL_CLINICIAN, MEALBOT, POOL_MHT_CLINICIAN) }
            /**
             * This is a linear scan of values: 6 gives MEALBOT and 9 gives UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue this throws, even for "UNRECOGNIZED", because that name is not in
             * values.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
