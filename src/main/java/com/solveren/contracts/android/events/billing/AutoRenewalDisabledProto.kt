/*
 * Defines the protobuf message that reports a subscription whose auto-renewal was disabled, built
 * on the pbandk runtime. Its single optional field, subscription, is described in the companion's
 * descriptor as field 1. Decoding, merging and size calculation all go through that descriptor.
 */
package com.solveren.contracts.android.events.billing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AutoRenewalDisabledProto(
    val subscription: SubscriptionProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl and returns a new message, since every property is a val.
     */
    override operator fun plus(other: Message?): AutoRenewalDisabledProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<AutoRenewalDisabledProto>
        get() = Companion.descriptor

    /**
     * Computed once per instance and then reused, which holds because the message is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<AutoRenewalDisabledProto> {
        /**
         * Has a null subscription and no unknown fields, and is built on first access.
         */
        val defaultInstance: AutoRenewalDisabledProto by lazy { AutoRenewalDisabledProto() }
        override fun decodeWith(u: MessageDecoder): AutoRenewalDisabledProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<AutoRenewalDisabledProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.billing.AutoRenewalDisabledProto",
                messageClass = AutoRenewalDisabledProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "subscription",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionProto),
                        jsonName = "subscription",
                        value = AutoRenewalDisabledProto::subscription
                    )
                )
            )
    }
}
