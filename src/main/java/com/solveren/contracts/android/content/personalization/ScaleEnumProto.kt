/*
 * Defines a pbandk message that declares no fields, so its only state is unknownFields, together
 * with a nested Value enum for whether a scale is present. The companion's descriptor lists no
 * fields and routes decoding through decodeWithImpl. Value's companion maps wire integers or names
 * onto the three known objects.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export

@Export
public data class ScaleEnumProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): ScaleEnumProto = protoMergeImpl(other)
    /**
     * Computed once on first read and then cached, which holds because every property of the
     * message is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<ScaleEnumProto> get() = Companion.descriptor

    public sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality and hashing use only the numeric code, so UNRECOGNIZED(1) equals HAS_SCALE even
         * though they are different objects.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "ScaleEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object HAS_SCALE : Value(1, "HAS_SCALE")

        public object HAS_NO_SCALE : Value(2, "HAS_NO_SCALE")

        public class UNRECOGNIZED(value: Int) : Value(value)

        public companion object : pbandk.Message.Enum.Companion<Value> {
            /**
             * Does a linear scan of values; for example fromValue(7) matches nothing and returns a
             * fresh UNRECOGNIZED(7) instead of failing.
             */
            public override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue there is no fallback, and "UNRECOGNIZED" never matches because it
             * is not in values.
             */
            public override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
            public val values: List<Value> by lazy { listOf(UNKNOWN, HAS_SCALE, HAS_NO_SCALE) }
        }
    }

    public companion object : pbandk.Message.Companion<ScaleEnumProto> {
        public override fun decodeWith(u: pbandk.MessageDecoder): ScaleEnumProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ScaleEnumProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.content.personalization.ScaleEnumProto",
            messageClass = ScaleEnumProto::class,
            messageCompanion = this,
            fields = buildList(0) {
            }
        )

        /**
         * Built lazily with an empty unknownFields map.
         */
        public val defaultInstance: ScaleEnumProto by lazy { ScaleEnumProto() }
    }
}
