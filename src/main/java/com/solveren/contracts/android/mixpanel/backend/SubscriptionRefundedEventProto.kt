/*
 * Defines an immutable protobuf message for a subscription refund, carrying the subscription id,
 * original price and refunded price, built on the pbandk runtime. The companion's descriptor maps
 * each property to its proto name, field number, JSON name and type, and pbandk's generic
 * encoding, decoding and merging work from that table. Every field tracks presence, so an unset
 * field stays null instead of becoming zero or empty. Fields the decoder does not recognize are
 * kept in unknownFields.
 */
package com.solveren.contracts.android.mixpanel.backend

import pbandk.Export

@Export
data class SubscriptionRefundedEventProto(
    val subscriptionId: String? = null,
    val originalPrice: Double? = null,
    val refundedPrice: Double? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {
    /**
     * Merging is handed to protoMergeImpl, and the parameter accepts a null other message.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The encoded size is worked out on first access and then reused, since every property is a
     * val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<com.solveren.contracts.android.mixpanel.backend.SubscriptionRefundedEventProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.mixpanel.backend.SubscriptionRefundedEventProto = decodeWithImpl(u)

        /**
         * This is a single shared instance built on first use, with all three fields null and no
         * unknown fields.
         */
        val defaultInstance: com.solveren.contracts.android.mixpanel.backend.SubscriptionRefundedEventProto by lazy { com.solveren.contracts.android.mixpanel.backend.SubscriptionRefundedEventProto() }

        /**
         * On the wire a field is known only by its number and type, so renaming a property is
         * harmless, but changing a number or type breaks existing encoded data. Each field passes
         * this::descriptor as a reference, not the value, because the descriptor is still being
         * built at that point.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.mixpanel.backend.SubscriptionRefundedEventProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.mixpanel.backend.SubscriptionRefundedEventProto",
                messageClass = com.solveren.contracts.android.mixpanel.backend.SubscriptionRefundedEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "subscriptionId",
                        value = com.solveren.contracts.android.mixpanel.backend.SubscriptionRefundedEventProto::subscriptionId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "original_price",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "originalPrice",
                        value = com.solveren.contracts.android.mixpanel.backend.SubscriptionRefundedEventProto::originalPrice
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "refunded_price",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "refundedPrice",
                        value = com.solveren.contracts.android.mixpanel.backend.SubscriptionRefundedEventProto::refundedPrice
                    )
                )
            )
    }
}
