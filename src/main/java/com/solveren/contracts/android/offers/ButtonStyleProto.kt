/*
 * Defines a protobuf message with no declared fields for the pbandk runtime, plus a nested enum of
 * button styles. Decoding and merging go through extension functions in the same package that keep
 * only unknown fields. The descriptor links the class to its companion so the runtime can decode
 * it. The nested Value type maps integers both ways and wraps any unlisted number instead of
 * failing.
 */
package com.solveren.contracts.android.offers

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ButtonStyleProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * A merge keeps the joined unknown fields; any argument that is not a ButtonStyleProto leaves
     * this message as it is.
     */
    override operator fun plus(other: Message?): ButtonStyleProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ButtonStyleProto> get() = Companion.descriptor

    /**
     * Computed once on first access, since every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ButtonStyleProto> {
        override fun decodeWith(u: MessageDecoder): ButtonStyleProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ButtonStyleProto> =
            MessageDescriptor(
                fullName = "noom_contracts.offers.ButtonStyleProto",
                messageClass = ButtonStyleProto::class,
                messageCompanion = this,
                fields = listOf(
                )
            )
        val defaultInstance: ButtonStyleProto by lazy { ButtonStyleProto() }

    }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(1) equals PRIMARY.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * Unrecognized values have no name, so 7 prints as
         * ButtonStyleProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "ButtonStyleProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")

        object PRIMARY : Value(1, "PRIMARY")

        object SECONDARY : Value(2, "SECONDARY")

        object TERTIARY : Value(3, "TERTIARY")

        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            /**
             * Unlisted numbers, negatives included, become UNRECOGNIZED rather than an error.
             */
            override fun fromValue(value: Int): Value = when (value) {
                0 -> UNKNOWN
                1 -> PRIMARY
                2 -> SECONDARY
                3 -> TERTIARY
                else -> UNRECOGNIZED(value)
            }
            
            /**
             * Unlike fromValue, an unknown name throws, and matching is case-sensitive.
             */
            override fun fromName(name: String): Value = when (name) {
                "UNKNOWN" -> UNKNOWN
                "PRIMARY" -> PRIMARY
                "SECONDARY" -> SECONDARY
                "TERTIARY" -> TERTIARY
                else -> throw IllegalArgumentException("No Value with name: $name")
            }

            /**
             * Holds only the four named constants; UNRECOGNIZED instances never appear here.
             */
            val values: List<Value> by lazy { listOf(UNKNOWN, PRIMARY, SECONDARY, TERTIARY) }
        }
    }

}
