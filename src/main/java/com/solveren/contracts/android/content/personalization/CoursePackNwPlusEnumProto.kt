/*
 * Defines an empty protobuf message that acts as a namespace for its Value enum, keeping only
 * unknown fields from the wire. Value turns the integers 0, 1 and 2 into named constants and any
 * other integer into UNRECOGNIZED. The companion object exposes the descriptor, a lazily built
 * default instance and decodeWith for pbandk to call.
 */
package com.solveren.contracts.android.content.personalization

@pbandk.Export
@kotlin.Suppress(
    "DANGEROUS_CHARACTERS",
    "NON_ASCII_CHARACTERS",
    "REDUNDANT_VISIBILITY_MODIFIER"
)
data class CoursePackNwPlusEnumProto(
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {

    sealed class Value(override val value: kotlin.Int, override val name: kotlin.String? = null) : pbandk.Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object INCLUDED : Value(1, "INCLUDED")
        object NOT_INCLUDED : Value(2, "NOT_INCLUDED")
        class UNRECOGNIZED(value: kotlin.Int) : Value(value)

        /**
         * Comparison ignores the subclass and name, so UNRECOGNIZED(2) == NOT_INCLUDED holds and
         * both hash alike.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Value && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        override fun toString(): kotlin.String = "CoursePackNwPlusEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : pbandk.Message.Enum.Companion<Value> {
            val values: kotlin.collections.List<Value> by lazy { listOf(UNKNOWN, INCLUDED, NOT_INCLUDED) }
            /**
             * A linear scan over three entries; fromValue(-1) returns a fresh UNRECOGNIZED(-1)
             * rather than failing.
             */
            override fun fromValue(value: kotlin.Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Name lookup is exact and case-sensitive, so "included" throws
             * IllegalArgumentException.
             */
            override fun fromName(name: kotlin.String) = values.firstOrNull { it.name == name } ?: throw kotlin.IllegalArgumentException("No Value with name: $name")
        }
    }

    override fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<CoursePackNwPlusEnumProto> {
        /**
         * Built once on first access, with an empty unknownFields map.
         */
        val defaultInstance by lazy { CoursePackNwPlusEnumProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = CoursePackNwPlusEnumProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<CoursePackNwPlusEnumProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.content.personalization.CoursePackNwPlusEnumProto",
            messageClass = CoursePackNwPlusEnumProto::class,
            messageCompanion = this,
            fields = listOf()
        )
    }
}
