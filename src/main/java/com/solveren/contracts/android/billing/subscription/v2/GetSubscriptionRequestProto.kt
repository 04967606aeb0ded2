/*
 * Carries the id of one subscription to look up as an immutable protobuf message, with
 * unrecognised wire fields kept in unknownFields. The companion descriptor ties field number 1, a
 * string, to subscriptionId, which pbandk uses for encoding, decoding and JSON.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetSubscriptionRequestProto(
    val subscriptionId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetSubscriptionRequestProto> {
        /**
         * Built on first access and then reused; it matches a newly built instance because every
         * parameter has a default.
         */
        val defaultInstance by lazy { GetSubscriptionRequestProto() }

        override fun decodeWith(u: MessageDecoder) = GetSubscriptionRequestProto.decodeWithImpl(u)

        /**
         * The field number is what goes on the wire, so changing it breaks compatibility with
         * peers that use the current number.
         */
        override val descriptor: MessageDescriptor<GetSubscriptionRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.subscription.v2.GetSubscriptionRequestProto",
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
    }
}
