/*
 * Models a subscription-charge billing event as a pbandk message that pairs the subscription with
 * the amount charged, held as a MoneyProto. The companion descriptor lists fields 1 and 2 with
 * their message types, and the library's generic encoding, decoding and merging walk that list.
 * Both fields default to null, so defaultInstance, built lazily on first use, holds neither a
 * subscription nor an amount.
 */
package com.solveren.contracts.android.events.billing

import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
data class SubscriptionChargedProto(
    val subscription: SubscriptionProto? = null,
    val chargeAmount: MoneyProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {

    companion object : Message.Companion<SubscriptionChargedProto> {
        val defaultInstance: SubscriptionChargedProto by lazy { SubscriptionChargedProto() }
        override fun decodeWith(u: MessageDecoder): SubscriptionChargedProto = SubscriptionChargedProto.decodeWithImpl(u)

        /**
         * Field numbers are the wire tags, so renumbering subscription or charge_amount stops data
         * encoded earlier from decoding into the same properties. jsonName gives the camel-case
         * key used for JSON.
         */
        override val descriptor: MessageDescriptor<SubscriptionChargedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.billing.SubscriptionChargedProto",
                messageClass = SubscriptionChargedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription",
                        number = 1,
                        type = FieldDescriptor.Type.Message(SubscriptionProto),
                        jsonName = "subscription",
                        value = SubscriptionChargedProto::subscription
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "charge_amount",
                        number = 2,
                        type = FieldDescriptor.Type.Message(MoneyProto),
                        jsonName = "chargeAmount",
                        value = SubscriptionChargedProto::chargeAmount
                    )
                )
            )
    }

    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging yields a SubscriptionChargedProto built by protoMergeImpl, and the receiver's vals
     * stay unchanged.
     */
    override fun plus(other: Message?): SubscriptionChargedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<SubscriptionChargedProto> get() = SubscriptionChargedProto.descriptor
}
