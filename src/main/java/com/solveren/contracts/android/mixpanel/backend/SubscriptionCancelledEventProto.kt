/*
 * Defines an immutable protobuf message for a cancelled subscription, holding its id, plan id and
 * days since purchase, plus the pbandk metadata needed to encode and decode it. The companion's
 * descriptor lists each field's wire number, type and getter, which pbandk's generic code reads to
 * serialize, size and decode instances. Merging and decoding are handed to protoMergeImpl and
 * decodeWithImpl.
 */
package com.solveren.contracts.android.mixpanel.backend

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null field means the value was absent on the wire; unknownFields holds fields whose numbers
 * are not 1 to 3.
 */
@Export
data class SubscriptionCancelledEventProto(
    val subscriptionId: String? = null,
    val planId: String? = null,
    val numberOfDaysAfterPurchase: Long? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first access; this holds because every property is a val, so the size
     * cannot change later.
     */
    override val protoSize by lazy { super.protoSize }

    companion object :
        Message.Companion<SubscriptionCancelledEventProto> {
        /**
         * Built lazily, with every field null and no unknown fields.
         */
        val defaultInstance by lazy { SubscriptionCancelledEventProto() }

        /**
         * Wire tags are 1, 2 and 3; hasPresence = true lets an unset field (null) be told apart
         * from an empty string or a zero.
         */
        override val descriptor: MessageDescriptor<SubscriptionCancelledEventProto> =
            MessageDescriptor(
                "noom_contracts.mixpanel.backend.SubscriptionCancelledEventProto",
                SubscriptionCancelledEventProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        this::descriptor,
                        "subscription_id",
                        1,
                        FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        SubscriptionCancelledEventProto::subscriptionId,
                        false,
                        "subscriptionId"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "plan_id",
                        2,
                        FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        SubscriptionCancelledEventProto::planId,
                        false,
                        "planId"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "number_of_days_after_purchase",
                        3,
                        FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                        SubscriptionCancelledEventProto::numberOfDaysAfterPurchase,
                        false,
                        "numberOfDaysAfterPurchase"
                    )
                )
            )

        /**
         * This is the entry point pbandk calls to read an instance from u, and the work is done by
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder) =
            decodeWithImpl(u)
    }
}
