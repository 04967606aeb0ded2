/*
 * Declares a protobuf message that has no fields of its own, so its descriptor lists none, and
 * that serves as a container for buyflow enums. The nested CancellationOfferIneligibilityReason is
 * a sealed class rather than a Kotlin enum. This lets wire numbers outside the known set survive
 * as UNRECOGNIZED instances instead of failing. Conversions go through the companion's values
 * list, by number in fromValue or by name in fromName.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class BuyflowEnumsProto(override val unknownFields: Map<Int, UnknownField> = mapOf()) :
    Message {
    override operator fun plus(other: Message?): BuyflowEnumsProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<BuyflowEnumsProto>
        get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    public sealed class CancellationOfferIneligibilityReason(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality and hashing use only value, so UNRECOGNIZED(1) equals CHEAPER_CURRENT_PLAN, and
         * two separate UNRECOGNIZED(7) instances are equal.
         */
        final override fun equals(other: Any?): Boolean = other is CancellationOfferIneligibilityReason &&
                other.value == value

        final override fun hashCode(): Int = value.hashCode()

        /**
         * An UNRECOGNIZED case has a null name, so for 7 this prints
         * BuyflowEnumsProto.CancellationOfferIneligibilityReason.UNRECOGNIZED(value=7).
         */
        final override fun toString():
                String =
            "BuyflowEnumsProto.CancellationOfferIneligibilityReason.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : CancellationOfferIneligibilityReason(0, "UNKNOWN")
        public object CHEAPER_CURRENT_PLAN : CancellationOfferIneligibilityReason(1,
            "CHEAPER_CURRENT_PLAN")

        /**
         * Holds any number not in values and leaves name null; a new instance is created on each
         * lookup.
         */
        public class UNRECOGNIZED(value: Int) :
            CancellationOfferIneligibilityReason(value)

        public companion object : Message.Enum.Companion<CancellationOfferIneligibilityReason> {
            public val values: List<CancellationOfferIneligibilityReason> by lazy { listOf(UNKNOWN,
                CHEAPER_CURRENT_PLAN) }

            /**
             * For example, fromValue(1) returns CHEAPER_CURRENT_PLAN and fromValue(5) returns
             * UNRECOGNIZED(5), so this never throws.
             */
            override fun fromValue(value: Int): CancellationOfferIneligibilityReason =
                values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unknown name throws. Passing "UNRECOGNIZED" also throws,
             * because that case has no name and is not in values.
             */
            override fun fromName(name: String): CancellationOfferIneligibilityReason =
                values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No CancellationOfferIneligibilityReason with name: $name")
        }
    }

    public companion object : Message.Companion<BuyflowEnumsProto> {
        public val defaultInstance: BuyflowEnumsProto by lazy { BuyflowEnumsProto() }
        override fun decodeWith(u: MessageDecoder): BuyflowEnumsProto =
            BuyflowEnumsProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<BuyflowEnumsProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.events.buyflow.BuyflowEnumsProto",
                    messageClass = BuyflowEnumsProto::class,
                    messageCompanion = this,
                    fields = listOf()
                )
    }
}
