/*
 * Wraps the gender-code Value enum in a field-less pbandk message, where unknown fields are the
 * only state. The companion's descriptor links the class to its protobuf name and to the empty
 * field list. decodeWith hands work to decodeWithImpl, and plus hands merging to protoMergeImpl.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GenderEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GenderEnumProto = protoMergeImpl(other)

    /**
     * Constants hold the wire integer; only UNRECOGNIZED leaves name null, so the values list
     * covers exactly the four named codes.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object MALE : Value(1, "MALE")
        object NON_BINARY : Value(2, "NON_BINARY")
        object FEMALE_OR_UNKNOWN : Value(3, "FEMALE_OR_UNKNOWN")
        class UNRECOGNIZED(value: Int) : Value(value)

        // Two Values compare equal whenever their integers match, so UNRECOGNIZED(3) equals
        // FEMALE_OR_UNKNOWN.
        override fun equals(other: Any?): Boolean =
            other is Value && other.value == value

        override fun hashCode(): Int =
            value.hashCode()

        override fun toString(): String =
            "GenderEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, MALE, NON_BINARY, FEMALE_OR_UNKNOWN) }
            /**
             * This is a linear scan; an unlisted code such as 8 becomes a fresh UNRECOGNIZED(8)
             * instead of an error.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Name matching is exact and case-sensitive, so "male" throws
             * IllegalArgumentException.
             */
            override fun fromName(name: String): Value =
                values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    override val descriptor: MessageDescriptor<GenderEnumProto>
        get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GenderEnumProto> {
        /**
         * Created lazily on first use and then shared, with an empty unknown-field map.
         */
        val defaultInstance: GenderEnumProto by lazy { GenderEnumProto() }
        override fun decodeWith(u: MessageDecoder): GenderEnumProto = GenderEnumProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GenderEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.personalization.GenderEnumProto",
                messageClass = GenderEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
