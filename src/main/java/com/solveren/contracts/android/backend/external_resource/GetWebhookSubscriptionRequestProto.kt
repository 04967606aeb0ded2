/*
 * Carries the id of one webhook subscription to fetch, as a pbandk message with a single string
 * field numbered 1. The companion descriptor ties that number and the JSON name id to the id
 * property. decodeWithImpl and protoMergeImpl work from that descriptor.
 */
package com.solveren.contracts.android.backend.external_resource

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetWebhookSubscriptionRequestProto(
    val id: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message is handed to protoMergeImpl, and null is allowed by the
     * signature.
     */
    override operator fun plus(other: Message?): GetWebhookSubscriptionRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetWebhookSubscriptionRequestProto>
        get() = Companion.descriptor
    /**
     * The encoded size is computed once per instance and cached; both properties are vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetWebhookSubscriptionRequestProto> {
        /**
         * This is a shared default instance with no id set and no unknown fields, created on first
         * access.
         */
        val defaultInstance: GetWebhookSubscriptionRequestProto by lazy { GetWebhookSubscriptionRequestProto() }
        override fun decodeWith(u: MessageDecoder): GetWebhookSubscriptionRequestProto =
            GetWebhookSubscriptionRequestProto.decodeWithImpl(u)

        /**
         * The field reaches its descriptor through the reference this::descriptor rather than the
         * value, so the list can be built inside the descriptor's own initializer.
         */
        override val descriptor: MessageDescriptor<GetWebhookSubscriptionRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.external_resource.GetWebhookSubscriptionRequestProto",
                messageClass = GetWebhookSubscriptionRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "id",
                        value = GetWebhookSubscriptionRequestProto::id
                    )
                )
            )
    }
}
