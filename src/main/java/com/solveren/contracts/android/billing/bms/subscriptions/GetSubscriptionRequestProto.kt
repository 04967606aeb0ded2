/*
 * Carries one string identifier as an immutable pbandk message, keeping unrecognized wire fields
 * in unknownFields. The companion's descriptor maps the property to proto field 1, which pbandk
 * uses for binary and JSON encoding. Decoding and merging are passed to generated helpers, while
 * protoSize caches its computed size per instance.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetSubscriptionRequestProto(
    val subscriptionId: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): GetSubscriptionRequestProto =
        protoMergeImpl(
            other,
        )

    override val descriptor: MessageDescriptor<GetSubscriptionRequestProto>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object Companion : Message.Companion<GetSubscriptionRequestProto> {
        override val descriptor: MessageDescriptor<GetSubscriptionRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.bms.subscriptions.GetSubscriptionRequestProto",
            messageClass = GetSubscriptionRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "subscription_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "subscriptionId",
                    value = GetSubscriptionRequestProto::subscriptionId
                )
            )
        )

        /**
         * Built lazily, so the all-default instance exists only once something asks for it.
         */
        val defaultInstance: GetSubscriptionRequestProto by lazy { GetSubscriptionRequestProto() }
        override fun decodeWith(u: MessageDecoder): GetSubscriptionRequestProto = decodeWithImpl(u)
    }
}
