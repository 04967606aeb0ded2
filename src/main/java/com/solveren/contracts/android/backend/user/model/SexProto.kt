/*
 * Defines a protobuf message that declares no fields and carries only unknown fields, together
 * with a nested open enum of sex values. The companion supplies the descriptor and the decoding
 * entry point. Merging and decoding are handed to internal extension functions. Enum values are
 * matched by their integer, and an integer with no named constant is kept as UNRECOGNIZED instead
 * of causing a failure.
 */
package com.solveren.contracts.android.backend.user.model

import pbandk.Export

@Export
public data class SexProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): SexProto = protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<SexProto> get() = Companion.descriptor

    /**
     * The size is computed on the first read and reused afterwards, which works because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<SexProto> {
        public val defaultInstance: SexProto by lazy { SexProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): SexProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<SexProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.user.model.SexProto",
                messageClass = SexProto::class,
                messageCompanion = this,
                fields = buildList(0) {
                },
            )

    }

    public sealed class Value(override val value: Int, override val name: String? = null) :
        pbandk.Message.Enum {
        /**
         * Equality and hashing use only the integer, so UNRECOGNIZED(1) compares equal to MALE,
         * and two UNRECOGNIZED instances with the same number are equal.
         */
        public override fun equals(other: Any?): Boolean = other is Value && other.value == value

        public override fun hashCode(): Int = value.hashCode()

        public override fun toString(): String =
            "SexProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(value = 0, name = "UNKNOWN")

        public object MALE : Value(value = 1, name = "MALE")

        public object FEMALE : Value(value = 2, name = "FEMALE")

        public object INTERSEX : Value(value = 3, name = "INTERSEX")

        public object UNSPECIFIED : Value(value = 4, name = "UNSPECIFIED")

        /**
         * This holds wire numbers outside 0 to 4, so that they are kept rather than rejected. Its
         * name is null, and toString prints it as UNRECOGNIZED.
         */
        public class UNRECOGNIZED(value: Int) : Value(value = value)

        public companion object : pbandk.Message.Enum.Companion<Value> {
            public override fun fromValue(value: Int): Value = when (value) {
                0 -> UNKNOWN
                1 -> MALE
                2 -> FEMALE
                3 -> INTERSEX
                4 -> UNSPECIFIED
                else -> UNRECOGNIZED(value)
            }

            /**
             * Unlike fromValue, an unmatched name throws an exception instead of producing
             * UNRECOGNIZED.
             */
            public override fun fromName(name: String): Value = when (name) {
                "UNKNOWN" -> UNKNOWN
                "MALE" -> MALE
                "FEMALE" -> FEMALE
                "INTERSEX" -> INTERSEX
                "UNSPECIFIED" -> UNSPECIFIED
                else -> throw IllegalArgumentException("No Value with name: $name")
            }

            /**
             * The list holds only the five named constants and never contains an UNRECOGNIZED
             * instance.
             */
            public val values: List<Value> by lazy { listOf(UNKNOWN, MALE, FEMALE, INTERSEX, UNSPECIFIED) }
        }
    }
}
