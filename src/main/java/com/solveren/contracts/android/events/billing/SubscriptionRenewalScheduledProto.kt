/*
 * Defines an immutable protobuf message that pairs a subscription identifier string with an
 * optional Timestamp. Its companion describes both fields so pbandk can encode, decode and merge
 * it. Instances are either built directly or come from decodeWith, which passes the decoder on to
 * decodeWithImpl, while plus hands merging to protoMergeImpl.
 */
package com.solveren.contracts.android.events.billing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class SubscriptionRenewalScheduledProto(
    val subscriptionId: String = "",
    val willRenewAt: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on the first read and then reused. Because every property is a read-only val, the
     * stored size does not go stale.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<SubscriptionRenewalScheduledProto> {
        /**
         * Built only the first time it is read, with every field at its declared default, so
         * willRenewAt is null.
         */
        val defaultInstance by lazy { SubscriptionRenewalScheduledProto() }
        override fun decodeWith(u: MessageDecoder) = SubscriptionRenewalScheduledProto.decodeWithImpl(u)

        /**
         * Tags 1 and 2 identify the fields in encoded data, so renumbering them breaks
         * compatibility with messages already encoded. name holds the snake_case proto name and
         * jsonName the camelCase key used in JSON.
         */
        override val descriptor: MessageDescriptor<SubscriptionRenewalScheduledProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.events.billing.SubscriptionRenewalScheduledProto",
                        messageClass = SubscriptionRenewalScheduledProto::class,
                        messageCompanion = this,
                        fields = listOf(
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "subscription_id",
                                        number = 1,
                                        type = FieldDescriptor.Type.Primitive.String(),
                                        jsonName = "subscriptionId",
                                        value = SubscriptionRenewalScheduledProto::subscriptionId
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "will_renew_at",
                                        number = 2,
                                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                                        jsonName = "willRenewAt",
                                        value = SubscriptionRenewalScheduledProto::willRenewAt
                                )))
    }
}
