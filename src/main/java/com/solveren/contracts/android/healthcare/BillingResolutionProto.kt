/*
 * Represents a protobuf enum as a pbandk message with no declared fields, keeping only the unknown
 * fields met while decoding. The nested Value type carries four named outcomes plus a catch-all
 * for any other number. The companion's descriptor, shared by every instance, and its decodeWith
 * connect the type to pbandk, while Value's companion converts wire numbers and names into
 * constants.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BillingResolutionProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<BillingResolutionProto>
        get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")

        object CREATED_ENCOUNTER : Value(1, "CREATED_ENCOUNTER")

        object NOT_BILLABLE_NO_RECENT_WEIGH_IN : Value(2, "NOT_BILLABLE_NO_RECENT_WEIGH_IN")

        object NOT_BILLABLE_EXCEEDS_MAX_RPM_PER_MONTH : Value(3, "NOT_BILLABLE_EXCEEDS_MAX_RPM_PER_MONTH")

        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            /**
             * Built lazily on first lookup; the order only affects search order, since each number
             * appears once.
             */
            val values by lazy {
                listOf(
                    UNKNOWN,
                    CREATED_ENCOUNTER,
                    NOT_BILLABLE_NO_RECENT_WEIGH_IN,
                    NOT_BILLABLE_EXCEEDS_MAX_RPM_PER_MONTH
                )
            }

            /**
             * A number outside 0 to 3, for example 9, becomes UNRECOGNIZED(9), so decoding never
             * fails on values not listed here.
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Names match exactly and case-sensitively; UNRECOGNIZED has no name, so only the four
             * listed names succeed.
             */
            override fun fromName(name: String): Value = values.find { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }

        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * Falls back to UNRECOGNIZED when the name is null, e.g.
         * BillingResolutionProto.Value.UNRECOGNIZED(value=9).
         */
        override fun toString() = "BillingResolutionProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
    }

    companion object : Message.Companion<BillingResolutionProto> {
        override val descriptor: MessageDescriptor<BillingResolutionProto> =
            MessageDescriptor(
                "noom_contracts.healthcare.BillingResolutionProto",
                BillingResolutionProto::class,
                this,
                emptyList()
            )

        val defaultInstance by lazy { BillingResolutionProto() }
        override fun decodeWith(u: MessageDecoder): BillingResolutionProto =
            BillingResolutionProto.decodeWithImpl(u)
    }
}
