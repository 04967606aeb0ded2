/*
 * Holds a protobuf message, encoded and decoded through pbandk, that records a subscription moving
 * from an old sale item id to a new one, together with the subscription id and an access code. The
 * data class keeps the four strings plus any unknown fields kept from decoding. Its companion's
 * descriptor maps each property to its wire number and JSON name, and merging, sizing and decoding
 * all work through that shared descriptor.
 */
package com.solveren.contracts.android.billing.revrec.model

import pbandk.Export

@Export
data class SubscriptionModifiedProto(
    val subscriptionId: String = "",
    val accessCode: String = "",
    val oldSubscriptionSaleItemId: String = "",
    val newSubscriptionSaleItemId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging hands off to the generated protoMergeImpl helper, which keeps the result typed as
     * this message rather than the base Message.
     */
    override operator fun plus(other: pbandk.Message?): SubscriptionModifiedProto = protoMergeImpl(other)
    /**
     * The cached size stays valid because every property is a val, so the encoded size cannot
     * change after construction.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<SubscriptionModifiedProto>
        get() = Companion.descriptor
    companion object : pbandk.Message.Companion<SubscriptionModifiedProto> {
        /**
         * It is built once, on first use; all strings are empty, matching the proto3 defaults of
         * an unset message.
         */
        val defaultInstance by lazy { SubscriptionModifiedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = SubscriptionModifiedProto.decodeWithImpl(u)
        /**
         * Numbers 1 to 4 are the wire tags, so renumbering them would make bytes encoded earlier
         * decode into the wrong fields. The this::descriptor references let each field point back
         * at this descriptor while it is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<SubscriptionModifiedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.revrec.model.SubscriptionModifiedProto",
                messageClass = SubscriptionModifiedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "subscriptionId",
                        value = SubscriptionModifiedProto::subscriptionId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = SubscriptionModifiedProto::accessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "old_subscription_sale_item_id",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "oldSubscriptionSaleItemId",
                        value = SubscriptionModifiedProto::oldSubscriptionSaleItemId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "new_subscription_sale_item_id",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "newSubscriptionSaleItemId",
                        value = SubscriptionModifiedProto::newSubscriptionSaleItemId
                    )
                )
            )
    }
}
