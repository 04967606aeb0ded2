/*
 * Defines a protobuf message with no fields of its own, plus a nested Value enum that lists the
 * earned-reason codes. Both are built on pbandk's Message and Message.Enum interfaces. Merging and
 * decoding are handed to protoMergeImpl and decodeWithImpl, which are driven by the companion's
 * descriptor, whose field list here is empty.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CurrencyEarnedReasonProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    /**
     * Equality and hashing use only the numeric value, so UNRECOGNIZED(2) equals
     * STANDALONE_CONTENT and hashes the same way; name stays null only for UNRECOGNIZED.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")

        object NOOMCOIN : Value(1, "NOOMCOIN")

        object STANDALONE_CONTENT : Value(2, "STANDALONE_CONTENT")

        class UNRECOGNIZED(value: Int) : Value(value)

        override fun equals(other: Any?): Boolean = other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * When name is null the text falls back to UNRECOGNIZED, so UNRECOGNIZED(7) prints as
         * CurrencyEarnedReasonProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "CurrencyEarnedReasonProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, NOOMCOIN, STANDALONE_CONTENT) }

            /**
             * Scans the three known constants in order; any other number, such as 9, yields a new
             * UNRECOGNIZED(9) instead of failing, so the number is kept.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Only the three known names match, compared exactly; any other name, including
             * "UNRECOGNIZED", throws.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    override operator fun plus(other: Message?): CurrencyEarnedReasonProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CurrencyEarnedReasonProto>
        get() = Companion.descriptor

    /**
     * Computed once on first access, which holds because every property of the data class is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CurrencyEarnedReasonProto> {
        val defaultInstance: CurrencyEarnedReasonProto by lazy { CurrencyEarnedReasonProto() }

        override fun decodeWith(u: MessageDecoder): CurrencyEarnedReasonProto = CurrencyEarnedReasonProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CurrencyEarnedReasonProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.rewards.CurrencyEarnedReasonProto", messageClass = CurrencyEarnedReasonProto::class, messageCompanion = this,
                        fields = listOf()
                )
    }
}
