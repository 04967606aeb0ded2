/*
 * Defines a protobuf message with no declared fields on top of pbandk. It serves as a holder for a
 * three-valued enum: UNKNOWN, YES and NO. Instances carry only unknownFields. Merging and decoding
 * go through protoMergeImpl and decodeWithImpl, and the companion's descriptor binds the class to
 * its protobuf full name.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class B2bLeadEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    /**
     * Equality and hashing use only the numeric value, so any two Values with the same number
     * compare equal whatever their name.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "B2bLeadEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object YES : Value(1, "YES")
        object NO : Value(2, "NO")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, YES, NO) }
            /**
             * Unmatched numbers are kept rather than rejected: fromValue(5) yields
             * UNRECOGNIZED(5), which prints as UNRECOGNIZED(value=5).
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<B2bLeadEnumProto> {
        val defaultInstance: B2bLeadEnumProto by lazy { B2bLeadEnumProto() }
        override fun decodeWith(u: MessageDecoder) = B2bLeadEnumProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<B2bLeadEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.personalization.B2bLeadEnumProto",
                messageClass = B2bLeadEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
