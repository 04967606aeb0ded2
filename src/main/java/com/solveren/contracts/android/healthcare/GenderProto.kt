/*
 * Declares a protobuf message with no fields of its own that holds the nested Value enum of gender
 * codes 0 to 4. fromValue maps a code to its named singleton and falls back to UNRECOGNIZED for
 * any other integer, so unknown codes are kept; fromName throws instead. The outer companion gives
 * pbandk a descriptor with no fields.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GenderProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the integer, so UNRECOGNIZED(1) equals MALE, and two
         * UNRECOGNIZED instances holding the same integer are equal.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * An UNRECOGNIZED value has a null name, so 7 prints as
         * GenderProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "GenderProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object MALE : Value(1, "MALE")
        object FEMALE : Value(2, "FEMALE")
        object OTHER : Value(3, "OTHER")
        object NOT_GIVEN : Value(4, "NOT_GIVEN")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            /**
             * Holds only the five named constants; UNRECOGNIZED is never in this list.
             */
            val values: List<Value> by lazy { listOf(UNKNOWN, MALE, FEMALE, OTHER, NOT_GIVEN) }
            /**
             * Scans the list in order: fromValue(2) gives FEMALE, and fromValue(9) builds a new
             * UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Only exact names match, and UNRECOGNIZED has no name, so fromName("UNRECOGNIZED")
             * throws.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }


    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed once, on first access, like the size in the other messages.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<GenderProto>
        get() = Companion.descriptor

    companion object : Message.Companion<GenderProto> {
        val defaultInstance by lazy { GenderProto() }
        override fun decodeWith(u: MessageDecoder) = GenderProto.decodeWithImpl(u)

        /**
         * The field list is empty, so an encoded GenderProto carries only unknown fields.
         */
        override val descriptor: MessageDescriptor<GenderProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.GenderProto",
                messageClass = GenderProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
