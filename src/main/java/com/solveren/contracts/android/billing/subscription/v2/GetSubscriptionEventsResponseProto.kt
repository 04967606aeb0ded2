/*
 * Holds the reply to a subscription-events query as an immutable protobuf message: a list of event
 * rows plus any wire fields the decoder did not recognise. The companion's descriptor maps field
 * number 1 to the list as a repeated message field, which pbandk uses to encode, decode and render
 * the message as JSON.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetSubscriptionEventsResponseProto(
    val subscriptionEvents: List<SubscriptionEventRowProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached on first read, which holds because every property of the instance is a val and cannot
     * change afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetSubscriptionEventsResponseProto> {
        val defaultInstance by lazy { GetSubscriptionEventsResponseProto() }

        override fun decodeWith(u: MessageDecoder) = GetSubscriptionEventsResponseProto.decodeWithImpl(u)

        /**
         * The field refers back through this::descriptor because this property is still being
         * initialised while the field list is built.
         */
        override val descriptor: MessageDescriptor<GetSubscriptionEventsResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.subscription.v2.GetSubscriptionEventsResponseProto",
                messageClass = GetSubscriptionEventsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_events",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = SubscriptionEventRowProto)),
                        jsonName = "subscriptionEvents",
                        value = GetSubscriptionEventsResponseProto::subscriptionEvents
                    )
                )
            )
    }
}
