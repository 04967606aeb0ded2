/*
 * Represents a protobuf enum as a pbandk message with no declared fields, so an instance carries
 * only the unknown fields it was decoded with, while the nested Value type holds the enum
 * constants. The companion's shared descriptor and decodeWith connect the type to pbandk decoding.
 * Value's companion turns wire numbers into constants without failing, and turns names into
 * constants or throws.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BillableStatusEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<BillableStatusEnumProto>
        get() = Companion.descriptor
    /**
     * Computed once on first read and then cached, which is sound because the data class is
     * immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")

        object YES : Value(1, "YES")
        object NO_LEGACY : Value(2, "NO_LEGACY")

        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values by lazy { listOf(UNKNOWN, YES, NO_LEGACY) }

            /**
             * Searches the three constants in order; an unknown number such as 5 gives
             * UNRECOGNIZED(5) instead of an error.
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String): Value = values.find { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }

        /**
         * Compares numbers only, so a directly built UNRECOGNIZED(1) equals YES.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "BillableStatusEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
    }

    companion object : Message.Companion<BillableStatusEnumProto> {
        override val descriptor: MessageDescriptor<BillableStatusEnumProto> =
            MessageDescriptor(
                "noom_contracts.healthcare.BillableStatusEnumProto",
                BillableStatusEnumProto::class,
                this,
                emptyList()
            )

        val defaultInstance by lazy { BillableStatusEnumProto() }
        override fun decodeWith(u: MessageDecoder): BillableStatusEnumProto =
            BillableStatusEnumProto.decodeWithImpl(u)
    }
}
