/*
 * Defines a pbandk message with no fields that only serves as a namespace for two protobuf enums,
 * DiscountReason and DiscountType. Each enum is a sealed class with one object per known number
 * and an UNRECOGNIZED class that wraps any other integer, so an unexpected value can still be
 * held. Each companion looks values up by number, falling back to UNRECOGNIZED, or by name,
 * throwing on a miss.
 */
package com.solveren.contracts.android.events.billing

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class BillingEnumsProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is left to protoMergeImpl; since the descriptor lists no fields, unknownFields is
     * the only data either side can carry.
     */
    override operator fun plus(other: Message?): BillingEnumsProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<BillingEnumsProto>
        get() = Companion.descriptor

    /**
     * Computed on first access and then reused, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<BillingEnumsProto> {
        override val descriptor: MessageDescriptor<BillingEnumsProto> = MessageDescriptor(
            "noom_contracts.events.billing.BillingEnumsProto", BillingEnumsProto::class, this, listOf()
        )

        public val defaultInstance: BillingEnumsProto by lazy { BillingEnumsProto() }

        override fun decodeWith(u: MessageDecoder): BillingEnumsProto = BillingEnumsProto.decodeWithImpl(u)
    }

    public sealed class DiscountReason(
        override val value: Int,
        override val name: String? = null,
    ) : Message.Enum {
        /**
         * Equality ignores the name, so UNRECOGNIZED(1) equals COUNTER_OFFER because both have
         * value 1.
         */
        public override fun equals(other: Any?): Boolean = other is DiscountReason && other.value == value
        public override fun hashCode(): Int = value.hashCode()
        /**
         * A wrapped unknown number such as 5 prints as
         * BillingEnumsProto.DiscountReason.UNRECOGNIZED(value=5).
         */
        public override fun toString(): String = "BillingEnumsProto.DiscountReason.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * The name is DISCOUNT_REASON_UNKNOWN, not the object's name, so fromName("UNKNOWN")
         * throws for this enum.
         */
        public object UNKNOWN : DiscountReason(0, "DISCOUNT_REASON_UNKNOWN")

        public object COUNTER_OFFER : DiscountReason(1, "COUNTER_OFFER")

        /**
         * Has no name, so fromName can never return it.
         */
        public class UNRECOGNIZED(value: Int) : DiscountReason(value)

        public companion object : Message.Enum.Companion<DiscountReason> {
            public val values: List<DiscountReason> by lazy { listOf(UNKNOWN, COUNTER_OFFER) }

            /**
             * Linear search over the known entries; fromValue(7) returns a new UNRECOGNIZED(7).
             */
            override fun fromValue(value: Int): DiscountReason = values.find { it.value == value } ?: UNRECOGNIZED(value)

            override fun fromName(name: String): DiscountReason = values.find { it.name == name } ?: throw IllegalArgumentException("No DiscountReason with name: $name")
        }
    }

    public sealed class DiscountType(
        override val value: Int,
        override val name: String? = null,
    ) : Message.Enum {
        public override fun equals(other: Any?): Boolean = other is DiscountType && other.value == value
        public override fun hashCode(): Int = value.hashCode()
        public override fun toString(): String = "BillingEnumsProto.DiscountType.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Unlike DiscountReason, the zero entry's name here is plain UNKNOWN.
         */
        public object UNKNOWN : DiscountType(0, "UNKNOWN")

        public object PERCENTAGE : DiscountType(1, "PERCENTAGE")

        public object FIXED : DiscountType(2, "FIXED")

        public class UNRECOGNIZED(value: Int) : DiscountType(value)

        public companion object : Message.Enum.Companion<DiscountType> {
            public val values: List<DiscountType> by lazy { listOf(UNKNOWN, PERCENTAGE, FIXED) }

            /**
             * For example, fromValue(2) returns FIXED and fromValue(3) returns UNRECOGNIZED(3).
             */
            override fun fromValue(value: Int): DiscountType = values.find { it.value == value } ?: UNRECOGNIZED(value)

            override fun fromName(name: String): DiscountType = values.find { it.name == name } ?: throw IllegalArgumentException("No DiscountType with name: $name")
        }
    }
}
