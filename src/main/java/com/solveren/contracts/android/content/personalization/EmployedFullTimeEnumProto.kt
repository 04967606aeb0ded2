/*
 * Defines a protobuf message with no declared fields, so its only content is unknownFields. It
 * nests Value, a closed set of three named numbers plus an UNRECOGNIZED case that carries any
 * other number. The companion supplies the descriptor and default instance that pbandk uses to
 * encode and decode, and Value's companion maps numbers and names to cases.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export

@Export
public data class EmployedFullTimeEnumProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): EmployedFullTimeEnumProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.content.personalization.EmployedFullTimeEnumProto>
        get() = Companion.descriptor
    /**
     * Computed once on first read and cached, which holds because every property of this data
     * class is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("UNCHECKED_CAST")
    public sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        public object UNKNOWN : Value(0, "UNKNOWN")
        public object YES : Value(1, "YES")
        public object NO : Value(2, "NO")
        public class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Equality uses only the number, so UNRECOGNIZED(1) equals YES; hashCode follows the same
         * rule so hashed collections agree.
         */
        override fun equals(other: Any?): kotlin.Boolean = other is Value && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        override fun toString(): kotlin.String = "EmployedFullTimeEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : pbandk.Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(UNKNOWN, YES, NO) }
            /**
             * Linear search over values; a number not listed, e.g. 7, never fails but yields a new
             * UNRECOGNIZED(7), which prints as
             * EmployedFullTimeEnumProto.Value.UNRECOGNIZED(value=7).
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Names match exactly and case-sensitively; UNRECOGNIZED has a null name, so it is
             * never returned here, and any unmatched name throws.
             */
            override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : pbandk.Message.Companion<com.solveren.contracts.android.content.personalization.EmployedFullTimeEnumProto> {
        /**
         * The empty fields list means no field is decoded into a property.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.content.personalization.EmployedFullTimeEnumProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.content.personalization.EmployedFullTimeEnumProto",
                messageClass = com.solveren.contracts.android.content.personalization.EmployedFullTimeEnumProto::class,
                messageCompanion = this,
                fields = emptyList()
            )
        public val defaultInstance: com.solveren.contracts.android.content.personalization.EmployedFullTimeEnumProto by lazy { EmployedFullTimeEnumProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.content.personalization.EmployedFullTimeEnumProto = decodeWithImpl(u)
    }
}
