/*
 * Holds the button type enumeration inside a pbandk message that has no fields of its own, so the
 * message mainly wraps Value. Value maps wire numbers 0 to 3 to named singleton objects. Any other
 * number becomes an UNRECOGNIZED instance that keeps the raw number instead of failing.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export

@Export
public data class RemoteConfigButtonTypeProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    public override operator fun plus(other: pbandk.Message?): RemoteConfigButtonTypeProto =
        protoMergeImpl(other)

    /**
     * The descriptor lists no fields, so unknownFields is the only state an instance carries. The
     * size is computed once per instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object :
        pbandk.Message.Companion<RemoteConfigButtonTypeProto> {
        public override fun decodeWith(u: pbandk.MessageDecoder):
            RemoteConfigButtonTypeProto = RemoteConfigButtonTypeProto.decodeWithImpl(u)

        public override val descriptor: pbandk.MessageDescriptor<RemoteConfigButtonTypeProto> =
            pbandk.MessageDescriptor(
                fullName =
                    "noom_contracts.noom_configuration.RemoteConfigButtonTypeProto",
                messageClass = RemoteConfigButtonTypeProto::class, messageCompanion = this,
                fields = emptyList()
            )

        public val defaultInstance: RemoteConfigButtonTypeProto by lazy {
            RemoteConfigButtonTypeProto()
        }
    }

    public sealed class Value(
        override val value: Int,
        override val name: String? = null
    ) : pbandk.Message.Enum {
        /**
         * Equality compares numbers only, so UNRECOGNIZED(1) equals POSITIVE. hashCode uses the
         * same number to stay consistent with this.
         */
        override fun equals(other: Any?): Boolean =
            other is RemoteConfigButtonTypeProto.Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * UNRECOGNIZED passes no name, so fromValue(7) prints as
         * RemoteConfigButtonTypeProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString(): String =
            "RemoteConfigButtonTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object POSITIVE : Value(1, "POSITIVE")

        public object NEUTRAL : Value(2, "NEUTRAL")

        public object NEGATIVE : Value(3, "NEGATIVE")

        // Holds a numeric value that has no named constant
        public class UNRECOGNIZED(
            value: Int
        ) : Value(value)

        public companion object : pbandk.Message.Enum.Companion<Value> {
            /**
             * Lists only the named constants. Both lookups below search this list, so a new
             * constant must be added here to be found.
             */
            public val values: List<Value> by lazy {
                listOf(UNKNOWN, POSITIVE, NEUTRAL, NEGATIVE)
            }

            /**
             * Linear search: fromValue(2) returns NEUTRAL, while fromValue(7) returns a new
             * UNRECOGNIZED(7).
             */
            override fun fromValue(value: Int): Value =
                values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue there is no fallback, so any unlisted name throws
             * IllegalArgumentException. This includes "UNRECOGNIZED", because that name is never
             * part of values.
             */
            override fun fromName(name: String): Value =
                values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
