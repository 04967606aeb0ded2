/*
 * Holds an optional SubscriptionProto as a pbandk protobuf message, plus any unknown fields kept
 * from decoding. The companion's descriptor marks field 1 as a nested message read and written
 * through SubscriptionProto's own companion. Merging and decoding go through protoMergeImpl and
 * decodeWithImpl.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import pbandk.Export

@Export
data class SkipPaymentCycleResponseProto(
    val subscription: SubscriptionProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * The type is left to inference, so it comes from the companion's explicitly typed descriptor.
     */
    override val descriptor get() = Companion.descriptor

    override val protoSize by lazy { super.protoSize }

    /**
     * Comparing subscription uses SubscriptionProto's own equals, and two null subscriptions are
     * equal.
     */
    override fun equals(other: Any?) = other is SkipPaymentCycleResponseProto &&
        subscription == other.subscription &&
        unknownFields == other.unknownFields

    override fun hashCode(): Int {
        // A null subscription hashes as 0, and the result is then mixed with the unknown fields
        // using the usual factor of 31.
        var result = subscription?.hashCode() ?: 0
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString() = "SkipPaymentCycleResponseProto(subscription=$subscription, unknownFields=$unknownFields)"

    companion object : pbandk.Message.Companion<SkipPaymentCycleResponseProto> {
        val defaultInstance by lazy { SkipPaymentCycleResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = SkipPaymentCycleResponseProto.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<SkipPaymentCycleResponseProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.billing.bms.subscriptions.SkipPaymentCycleResponseProto",
            messageClass = SkipPaymentCycleResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "subscription",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Message(
                        messageCompanion = SubscriptionProto
                    ),
                    jsonName = "subscription",
                    value = SkipPaymentCycleResponseProto::subscription
                )
            )
        )
    }
}
