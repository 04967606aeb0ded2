/*
 * Declares a protobuf message with no declared fields that nests the stress identity codes, with
 * Value holding UNKNOWN, STRESS_IDENTITY and STRESS_NOT_IDENTITY as 0, 1 and 2. Lookup by number
 * or by name goes through the Value companion. The message itself carries only unknown fields and
 * takes its descriptor from its companion.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class StressIdentityEnumProto(
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    public override operator fun plus(other: Message?): StressIdentityEnumProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<StressIdentityEnumProto>
        get() = Companion.descriptor

    public override val protoSize: Int by lazy { super.protoSize }

    public sealed class Value(
        public override val value: Int,
        public override val name: String? = null,
    ) : Message.Enum {
        /**
         * Only the number decides equality and the hash, so calling fromValue(3) twice gives two
         * separate objects that still compare equal.
         */
        public override fun equals(other: Any?): Boolean = other is Value && other.value == value

        public override fun hashCode(): Int = value.hashCode()

        public override fun toString(): String = "StressIdentityEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object STRESS_IDENTITY : Value(1, "STRESS_IDENTITY")

        public object STRESS_NOT_IDENTITY : Value(2, "STRESS_NOT_IDENTITY")

        public class UNRECOGNIZED(value: Int) : Value(value)

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(UNKNOWN, STRESS_IDENTITY, STRESS_NOT_IDENTITY) }

            /**
             * Values 0 to 2 map to their singletons. Any other number, for example -1, becomes
             * UNRECOGNIZED(-1) rather than raising an error.
             */
            public override fun fromValue(value: Int): Value = values.find { it.value == value } ?:
                UNRECOGNIZED(value)

            /**
             * Throws IllegalArgumentException when no name matches. Names are compared
             * case-sensitively, so "stress_identity" fails.
             */
            public override fun fromName(name: String): Value = values.find { it.name == name } ?:
                throw IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : Message.Companion<StressIdentityEnumProto> {
        public override val descriptor: MessageDescriptor<StressIdentityEnumProto> =
                MessageDescriptor(fullName =
                "noom_contracts.content.personalization.StressIdentityEnumProto", messageClass =
                StressIdentityEnumProto::class, messageCompanion =
                this, fields = buildList(0) {
                })

        /**
         * Built once on first use and then shared, this instance holds an empty unknown-field map.
         */
        public val defaultInstance: StressIdentityEnumProto by lazy { StressIdentityEnumProto() }

        public override fun decodeWith(u: MessageDecoder): StressIdentityEnumProto = decodeWithImpl(u)
    }
}
