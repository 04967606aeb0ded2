/*
 * Defines a protobuf message, handled through the pbandk library, that ties a subscription to a
 * visit. It carries two subscription id strings, an integer visit id, an optional growth user id,
 * and any unrecognized fields kept from decoding. The companion's descriptor lists each field's
 * wire name, number, type and getter, and pbandk's generic encoding, decoding and JSON code is
 * driven by that list.
 */
package com.solveren.contracts.android.events.buyflow

/**
 * Unset scalars default to an empty string or 0. growthUserId is nullable because its descriptor
 * sets hasPresence = true, so null means absent and "" means explicitly set to empty.
 */
@pbandk.Export
data class BuyflowSubscriptionAssociatedWithVisitProto(
    @pbandk.Export
    val foreignSubscriptionId: kotlin.String = "",
    @pbandk.Export
    val visitId: kotlin.Int = 0,
    @pbandk.Export
    val subscriptionId: kotlin.String = "",
    @pbandk.Export
    val growthUserId: kotlin.String? = null,
    @pbandk.Export
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {
    /**
     * Merging is handed to protoMergeImpl, and the operator form lets callers write a + b.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which holds only because every
     * property is a val and cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<BuyflowSubscriptionAssociatedWithVisitProto> {
        /**
         * Built lazily with every field at its default.
         */
        val defaultInstance by lazy { BuyflowSubscriptionAssociatedWithVisitProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = BuyflowSubscriptionAssociatedWithVisitProto.decodeWithImpl(u)
        /**
         * Field numbers are the wire tags and run 1 to 4 in a different order from the
         * constructor: growth_user_id is 2 and visit_id is 3. Renumbering them would break
         * decoding of previously written bytes.
         */
        override val descriptor: pbandk.MessageDescriptor<BuyflowSubscriptionAssociatedWithVisitProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.BuyflowSubscriptionAssociatedWithVisitProto",
                messageClass = BuyflowSubscriptionAssociatedWithVisitProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "foreign_subscription_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "foreignSubscriptionId",
                        value = BuyflowSubscriptionAssociatedWithVisitProto::foreignSubscriptionId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "growth_user_id",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "growthUserId",
                        value = BuyflowSubscriptionAssociatedWithVisitProto::growthUserId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "visit_id",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "visitId",
                        value = BuyflowSubscriptionAssociatedWithVisitProto::visitId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "subscription_id",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "subscriptionId",
                        value = BuyflowSubscriptionAssociatedWithVisitProto::subscriptionId
                    )
                )
            )
    }
}
