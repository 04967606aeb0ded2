/*
 * Models a protobuf enum type whose outer message has no fields of its own, only unknownFields,
 * with the nested Value class holding the enum numbers. Decoding and merging delegate to
 * decodeWithImpl and protoMergeImpl, which read the companion descriptor, and that descriptor
 * declares an empty field list.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PhysicalActivityInterestEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PhysicalActivityInterestEnumProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<PhysicalActivityInterestEnumProto>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PhysicalActivityInterestEnumProto> {
        val defaultInstance: PhysicalActivityInterestEnumProto by lazy { PhysicalActivityInterestEnumProto() }

        override fun decodeWith(u: MessageDecoder): PhysicalActivityInterestEnumProto = PhysicalActivityInterestEnumProto.decodeWithImpl(
            u)

        override val descriptor: MessageDescriptor<PhysicalActivityInterestEnumProto> =
            MessageDescriptor(
                "noom_contracts.content.personalization.PhysicalActivityInterestEnumProto",
                PhysicalActivityInterestEnumProto::class,
                Companion,
                buildList(0) { }
            )
    }

    /**
     * Equality and hashing use only the number, so UNRECOGNIZED(1) equals YES and two
     * UNRECOGNIZED(5) instances are equal; names play no part.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean {
            return other is Value && other.value == value
        }

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String =
            "PhysicalActivityInterestEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object YES : Value(1, "YES")
        object NO : Value(2, "NO")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, YES, NO) }

            /**
             * Never fails on unlisted numbers: fromValue(7) builds a new UNRECOGNIZED(7) with a
             * null name, which toString prints as UNRECOGNIZED(value=7).
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Stricter than fromValue: only UNKNOWN, YES or NO match, and since UNRECOGNIZED has
             * no name, any other string throws.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
