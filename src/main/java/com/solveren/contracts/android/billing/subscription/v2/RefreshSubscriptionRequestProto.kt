/*
 * Defines the request message for refreshing one subscription, which carries a single string
 * identifier as protobuf field 1. The companion's descriptor maps that field for binary and JSON
 * coding, decodeWith builds instances from a decoder, and plus merges two messages.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export

@Export
@Suppress("MatchingDeclarationName")
public data class RefreshSubscriptionRequestProto(
    public val subscriptionId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): RefreshSubscriptionRequestProto = protoMergeImpl(other)

    /**
     * The size is computed once per instance and then cached. The cached value stays correct
     * because every field is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<RefreshSubscriptionRequestProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): RefreshSubscriptionRequestProto = decodeWithImpl(u)

        /**
         * The field descriptor refers back through the property reference this::descriptor,
         * because the descriptor is still being initialized at that point.
         */
        override val descriptor: pbandk.MessageDescriptor<RefreshSubscriptionRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.billing.subscription.v2.RefreshSubscriptionRequestProto",
            messageCompanion = this,
            messageClass = RefreshSubscriptionRequestProto::class,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "subscription_id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "subscriptionId",
                    value = RefreshSubscriptionRequestProto::subscriptionId
                )
            )
        )

        public val defaultInstance: RefreshSubscriptionRequestProto by lazy { RefreshSubscriptionRequestProto() }
    }
}
