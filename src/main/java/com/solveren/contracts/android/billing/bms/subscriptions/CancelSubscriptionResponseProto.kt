/*
 * Declares the pbandk protobuf message returned when a subscription is cancelled. It holds an
 * optional subscription plus any fields the schema does not define. The companion descriptor maps
 * wire field 1 to the subscription property, which lets the pbandk runtime encode it, decode it
 * and convert it to JSON.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CancelSubscriptionResponseProto(
    val subscription: SubscriptionProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CancelSubscriptionResponseProto> get() = Companion.descriptor
    /**
     * Computed by Message's default on first access, then cached; every field is a val, so the
     * size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CancelSubscriptionResponseProto> {
        /**
         * Built once on first use, with subscription null and unknown fields empty.
         */
        val defaultInstance by lazy { CancelSubscriptionResponseProto() }
        override fun decodeWith(u: MessageDecoder) = CancelSubscriptionResponseProto.decodeWithImpl(u)

        /**
         * Fields reference this::descriptor as a property reference, so they can point back to the
         * descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<CancelSubscriptionResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.CancelSubscriptionResponseProto",
                messageClass = CancelSubscriptionResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionProto),
                        value = CancelSubscriptionResponseProto::subscription,
                        jsonName = "subscription"
                    )
                )
            )
    }
}
