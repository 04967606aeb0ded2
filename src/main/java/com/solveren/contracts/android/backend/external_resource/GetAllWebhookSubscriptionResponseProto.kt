/*
 * Holds the list of webhook subscriptions returned by a get-all call as a pbandk message. The
 * companion's descriptor maps field number 1 to the webhookSubscriptions property and gives each
 * element the subscription message's companion for decoding. Decoding goes through decodeWithImpl
 * and merging through protoMergeImpl, and both are driven by that descriptor. With no entries the
 * list defaults to empty.
 */
package com.solveren.contracts.android.backend.external_resource

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetAllWebhookSubscriptionResponseProto(
    val webhookSubscriptions: List<WebhookSubscriptionResponseProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl; the signature accepts any Message or null, not only
     * this type.
     */
    override operator fun plus(other: Message?): GetAllWebhookSubscriptionResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetAllWebhookSubscriptionResponseProto>
        get() = Companion.descriptor
    /**
     * The size is worked out once per instance on first use and then reused, which relies on every
     * property being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetAllWebhookSubscriptionResponseProto> {
        /**
         * This is a shared empty instance, built only when first read.
         */
        val defaultInstance: GetAllWebhookSubscriptionResponseProto by lazy { GetAllWebhookSubscriptionResponseProto() }
        override fun decodeWith(u: MessageDecoder): GetAllWebhookSubscriptionResponseProto =
            GetAllWebhookSubscriptionResponseProto.decodeWithImpl(u)

        /**
         * Each element is a nested message, so packed is false and every subscription is written
         * as its own field-1 entry. The field points back through the property reference
         * this::descriptor, so it can be listed while the descriptor is still being built.
         */
        override val descriptor: MessageDescriptor<GetAllWebhookSubscriptionResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.external_resource.GetAllWebhookSubscriptionResponseProto",
                messageClass = GetAllWebhookSubscriptionResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "webhook_subscriptions",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<WebhookSubscriptionResponseProto>(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = WebhookSubscriptionResponseProto.Companion
                            ),
                            packed = false
                        ),
                        jsonName = "webhookSubscriptions",
                        value = GetAllWebhookSubscriptionResponseProto::webhookSubscriptions
                    )
                )
            )
    }
}
