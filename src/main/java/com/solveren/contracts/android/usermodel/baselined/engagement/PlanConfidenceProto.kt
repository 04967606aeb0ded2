/*
 * Defines a protobuf message with no declared fields, plus a nested enum type Value. Decoding
 * keeps every field read as an unknown field. Merging joins the two unknown-field maps, and the
 * right operand wins on a duplicate key. orDefault replaces a null instance with the lazily built
 * default.
 */
package com.solveren.contracts.android.usermodel.baselined.engagement

import pbandk.Export

@Export
public data class PlanConfidenceProto(
    public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * If other is null or not a PlanConfidenceProto, this instance is returned unchanged.
     */
    public override operator fun plus(other: pbandk.Message?): PlanConfidenceProto = protoMergeImpl(this, other)
    public override val descriptor: pbandk.MessageDescriptor<PlanConfidenceProto> get() = Companion.descriptor
    public override val protoSize: Int by lazy { super.protoSize }

    /**
     * Equality and hashing use only the number, so UNRECOGNIZED(1) equals CONFIDENT.
     */
    public sealed class Value(public override val value: Int, public override val name: String? = null) : pbandk.Message.Enum {
        public override fun equals(other: kotlin.Any?): Boolean = other is Value && other.value == value
        public override fun hashCode(): Int = value.hashCode()
        /**
         * An unrecognized value has a null name, so fromValue(7) prints as
         * PlanConfidenceProto.Value.UNRECOGNIZED(value=7).
         */
        public override fun toString(): String = "PlanConfidenceProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object CONFIDENT : Value(1, "CONFIDENT")

        public object NOT_CONFIDENT : Value(2, "NOT_CONFIDENT")

        public class UNRECOGNIZED(value: Int) : Value(value)

        public companion object : pbandk.Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(UNKNOWN, CONFIDENT, NOT_CONFIDENT) }
            /**
             * Numbers outside 0..2 are wrapped in UNRECOGNIZED instead of being rejected, while
             * fromName throws for any name not in the list.
             */
            public override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            public override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : pbandk.Message.Companion<PlanConfidenceProto> {
        public val defaultInstance: PlanConfidenceProto by lazy { PlanConfidenceProto() }
        public override fun decodeWith(u: pbandk.MessageDecoder): PlanConfidenceProto = decodeWithImpl(this, u)

        public override val descriptor: pbandk.MessageDescriptor<PlanConfidenceProto> =
            pbandk.MessageDescriptor(
              fullName = "noom_contracts.usermodel.baselined.engagement.PlanConfidenceProto",
              messageClass = PlanConfidenceProto::class,
              messageCompanion = this,
              fields = listOf(
            )
            )

    }
}
