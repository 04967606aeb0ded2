/*
 * Declares a protobuf enum wrapper whose message carries nothing but unknownFields, while the
 * nested Value class maps the numbers 0, 1 and 2 to UNKNOWN, YES and NO. The companion supplies
 * decoding and a descriptor with zero fields, and plus merges through protoMergeImpl.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PhysicalLimitationsEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PhysicalLimitationsEnumProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<PhysicalLimitationsEnumProto>
        get() = Companion.descriptor

    /**
     * Evaluated once, on first read, then reused for later size queries.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PhysicalLimitationsEnumProto> {
        val defaultInstance: PhysicalLimitationsEnumProto by lazy { PhysicalLimitationsEnumProto() }

        override fun decodeWith(u: MessageDecoder): PhysicalLimitationsEnumProto = PhysicalLimitationsEnumProto.decodeWithImpl(
            u)

        override val descriptor: MessageDescriptor<PhysicalLimitationsEnumProto> =
            MessageDescriptor(
                "noom_contracts.content.personalization.PhysicalLimitationsEnumProto",
                PhysicalLimitationsEnumProto::class,
                Companion,
                buildList(0) { }
            )
    }

    /**
     * Compared by number alone: UNRECOGNIZED(2) equals NO and shares its hash code.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean {
            return other is Value && other.value == value
        }

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String =
            "PhysicalLimitationsEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object YES : Value(1, "YES")
        object NO : Value(2, "NO")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, YES, NO) }

            /**
             * Linear search over values; a miss such as fromValue(-1) yields UNRECOGNIZED(-1)
             * instead of throwing, so numbers the list lacks are kept.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matches names exactly, case included; a name outside the three listed throws
             * IllegalArgumentException.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
