/*
 * Defines a request message that names one subscription by a string id, encoded and decoded with
 * pbandk. The companion's descriptor declares that id as field 1. The instance descriptor,
 * decodeWith and merging all rely on that declaration. Fields that are not declared are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export

@Export
public data class GetSubscriptionEventsRequestProto(
    public val subscriptionId: String = "",
    public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    public override operator fun plus(other: pbandk.Message?): GetSubscriptionEventsRequestProto = protoMergeImpl(other)

    public override val descriptor: pbandk.MessageDescriptor<GetSubscriptionEventsRequestProto>
        get() = Companion.descriptor

    /**
     * The size is cached per instance on first access. The cache holds because the message's
     * fields cannot change after construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<GetSubscriptionEventsRequestProto> {
        /**
         * Built lazily on first use, holding an empty id and no unknown fields.
         */
        public val defaultInstance: GetSubscriptionEventsRequestProto by lazy { GetSubscriptionEventsRequestProto() }

        /**
         * pbandk calls this when decoding through this companion, and the work is handed to
         * decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): GetSubscriptionEventsRequestProto = GetSubscriptionEventsRequestProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<GetSubscriptionEventsRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.subscription.v2.GetSubscriptionEventsRequestProto",
                messageClass = GetSubscriptionEventsRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Only one field is declared, so both the wire name subscription_id and the
                    // JSON name subscriptionId map to the subscriptionId property.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "subscription_id",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "subscriptionId",
                            value = GetSubscriptionEventsRequestProto::subscriptionId
                        )
                    )
                }
            )
    }
}
