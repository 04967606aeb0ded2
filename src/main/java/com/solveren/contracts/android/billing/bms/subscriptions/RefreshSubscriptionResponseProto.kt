/*
 * Defines a pbandk protobuf message whose single optional field holds a SubscriptionProto. Its
 * companion decodes instances through decodeWithImpl. It also exposes a descriptor with one entry,
 * wire number 1 and JSON name subscription, which pbandk uses to encode, decode and map the field
 * to JSON. The plus operator merges another message into a new instance.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import pbandk.Export

@Export
data class RefreshSubscriptionResponseProto(
    val subscription: SubscriptionProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): RefreshSubscriptionResponseProto = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<RefreshSubscriptionResponseProto> {
        /**
         * Shared instance with subscription null and no unknown fields, built on first use.
         */
        val defaultInstance by lazy { RefreshSubscriptionResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): RefreshSubscriptionResponseProto = RefreshSubscriptionResponseProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<RefreshSubscriptionResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.RefreshSubscriptionResponseProto",
                messageClass = RefreshSubscriptionResponseProto::class,
                messageCompanion = this,
                fields = buildList<pbandk.FieldDescriptor<RefreshSubscriptionResponseProto, *>>(1) {
                    // Wire number 1; the nested message is decoded through the SubscriptionProto
                    // companion, and a null subscription leaves the field absent.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "subscription",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = SubscriptionProto
                            ),
                            jsonName = "subscription",
                            value = RefreshSubscriptionResponseProto::subscription
                        )
                    )
                }
            )
    }
}
