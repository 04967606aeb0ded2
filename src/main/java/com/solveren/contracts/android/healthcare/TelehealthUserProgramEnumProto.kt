/*
 * Defines a field-less protobuf message whose nested Value type holds the program codes: UNKNOWN
 * 0, B2B 1 and B2C 2. Any other integer is wrapped as UNRECOGNIZED. Conversion goes through
 * Value's companion, and the message itself carries only unknownFields.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TelehealthUserProgramEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Size is computed on first access and then reused, since every property is an immutable val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<TelehealthUserProgramEnumProto> {
        val defaultInstance by lazy { TelehealthUserProgramEnumProto() }
        override fun decodeWith(u: MessageDecoder) = TelehealthUserProgramEnumProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<TelehealthUserProgramEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.TelehealthUserProgramEnumProto",
                messageClass = TelehealthUserProgramEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hash use only the numeric value, so UNRECOGNIZED(1) equals B2B and hashes
         * alike.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "TelehealthUserProgramEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object B2B : Value(1, "B2B")
        object B2C : Value(2, "B2C")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, B2B, B2C) }
            /**
             * Unknown numbers are kept rather than rejected: fromValue(5) yields UNRECOGNIZED(5),
             * printed as TelehealthUserProgramEnumProto.Value.UNRECOGNIZED(value=5).
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Only the three listed objects are searched, so any other name, UNRECOGNIZED
             * included, throws IllegalArgumentException.
             */
            override fun fromName(name: String) = values.find { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
