/*
 * Holds a protobuf message for the pbandk runtime that carries one optional SubscriptionProto as
 * field 1 and keeps wire fields it does not recognise in unknownFields. The companion's descriptor
 * lists that single field together with its getter, and decodeWith and plus hand decoding and
 * merging to decodeWithImpl and protoMergeImpl, which take the field layout from that descriptor.
 */
@file:OptIn(pbandk.PublicForGeneratedCode::class)

package com.solveren.contracts.android.billing.bms.subscriptions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ModifyOldBillingCycleDetailsResponseProto(
    val subscription: SubscriptionProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override val descriptor get() = Companion.descriptor
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed once on first read and then reused, which stays correct only because every property
     * of this data class is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ModifyOldBillingCycleDetailsResponseProto> {
        override val descriptor:
            MessageDescriptor<ModifyOldBillingCycleDetailsResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.bms.subscriptions.ModifyOldBillingCycleDetailsResponseProto",
            messageClass = ModifyOldBillingCycleDetailsResponseProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                // Number 1 and the message type are what go on the wire, so changing either stops
                // older encodings from decoding into this field.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "subscription",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionProto.Companion),
                        jsonName = "subscription",
                        value = ModifyOldBillingCycleDetailsResponseProto::subscription
                    )
                )
            }
        )
        /**
         * Built on first use, with subscription null and an empty unknownFields map.
         */
        val defaultInstance by lazy { ModifyOldBillingCycleDetailsResponseProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
    }
}
