/*
 * Defines a pbandk message with no declared fields, keeping only unknownFields, plus a nested
 * Value enum with four known sex codes and an UNRECOGNIZED wrapper for any other integer. Decoding
 * goes through the companion's decodeWith and its field-less descriptor, while Value's companion
 * converts integers and names into Value objects.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export

@Export
public data class SexEnumProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): SexEnumProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<SexEnumProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    public sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Compares by code alone, so UNRECOGNIZED(3) == INDEPENDENT is true.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * A wrapped code has a null name, so UNRECOGNIZED(9) prints as
         * SexEnumProto.Value.UNRECOGNIZED(value=9).
         */
        override fun toString(): String = "SexEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object FEMALE : Value(1, "FEMALE")

        public object MALE : Value(2, "MALE")

        public object INDEPENDENT : Value(3, "INDEPENDENT")

        public class UNRECOGNIZED(value: Int) : Value(value)

        public companion object : pbandk.Message.Enum.Companion<Value> {
            /**
             * For example fromValue(2) returns the MALE singleton, while fromValue(5) builds
             * UNRECOGNIZED(5).
             */
            public override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matching is exact and case-sensitive, so fromName("male") throws
             * IllegalArgumentException.
             */
            public override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
            /**
             * Listed in code order 0 to 3, and each lookup returns the first match.
             */
            public val values: List<Value> by lazy { listOf(UNKNOWN, FEMALE, MALE, INDEPENDENT) }
        }
    }

    public companion object : pbandk.Message.Companion<SexEnumProto> {
        public override fun decodeWith(u: pbandk.MessageDecoder): SexEnumProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<SexEnumProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.content.personalization.SexEnumProto",
            messageClass = SexEnumProto::class,
            messageCompanion = this,
            fields = buildList(0) {
            }
        )

        /**
         * Shared lazily built instance with no unknown fields.
         */
        public val defaultInstance: SexEnumProto by lazy { SexEnumProto() }
    }
}
