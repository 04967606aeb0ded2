/*
 * Describes the request that carries a single subscription id. Merging and decoding are delegated
 * to protoMergeImpl and decodeWithImpl. The companion supplies the default instance and the
 * descriptor that ties the proto name, field number and JSON name to the Kotlin property.
 */
package com.solveren.contracts.android.backend.support

@pbandk.Export
public data class GetSubscriptionRefundEligibilityRequestProto(
    val subscriptionId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.backend.support.GetSubscriptionRefundEligibilityRequestProto = protoMergeImpl(other)
    /**
     * Returns the companion's descriptor, so every instance shares one object instead of building
     * its own.
     */
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.support.GetSubscriptionRefundEligibilityRequestProto> get() = com.solveren.contracts.android.backend.support.GetSubscriptionRefundEligibilityRequestProto.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<com.solveren.contracts.android.backend.support.GetSubscriptionRefundEligibilityRequestProto> {
        /**
         * Created on first access and then reused; its subscriptionId is the empty string and it
         * has no unknown fields.
         */
        public val defaultInstance: com.solveren.contracts.android.backend.support.GetSubscriptionRefundEligibilityRequestProto by lazy { com.solveren.contracts.android.backend.support.GetSubscriptionRefundEligibilityRequestProto() }
        /**
         * This is the entry point the decoder calls through the companion; building the message
         * happens in decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.support.GetSubscriptionRefundEligibilityRequestProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.support.GetSubscriptionRefundEligibilityRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.support.GetSubscriptionRefundEligibilityRequestProto",
            messageClass = com.solveren.contracts.android.backend.support.GetSubscriptionRefundEligibilityRequestProto::class,
            messageCompanion = this,
            fields = buildList<pbandk.FieldDescriptor<com.solveren.contracts.android.backend.support.GetSubscriptionRefundEligibilityRequestProto, *>>(1) {
                // Only one field is registered, matching the list capacity of 1. Wire field 1
                // keeps the snake_case proto name, while JSON uses subscriptionId.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "subscription_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "subscriptionId",
                        value = com.solveren.contracts.android.backend.support.GetSubscriptionRefundEligibilityRequestProto::subscriptionId
                    )
                )
            }
        )
    }
}
