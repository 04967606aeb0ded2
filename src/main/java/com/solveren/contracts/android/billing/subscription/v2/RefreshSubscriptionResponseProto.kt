/*
 * Defines the response to a subscription refresh: an optional subscription as field 1 and a list
 * of event rows as field 2. The companion descriptor tells the pbandk codec how to encode, decode
 * and JSON-map both fields, and each nested type is resolved through its own companion.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export

@Export
@Suppress("MatchingDeclarationName", "UnusedPrivateMember")
public data class RefreshSubscriptionResponseProto(
    public val subscription: SubscriptionProto? = null,
    public val subscriptionEvents: List<SubscriptionEventRowProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): RefreshSubscriptionResponseProto = protoMergeImpl(other)

    /**
     * The size is cached after the first read, and it stays correct because the data class holds
     * only vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<RefreshSubscriptionResponseProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): RefreshSubscriptionResponseProto = decodeWithImpl(u)

        /**
         * Field 2 is declared Repeated over the row message type, so each event row is coded as
         * its own entry. A null subscription leaves field 1 off the wire.
         */
        override val descriptor: pbandk.MessageDescriptor<RefreshSubscriptionResponseProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.billing.subscription.v2.RefreshSubscriptionResponseProto",
            messageCompanion = this,
            messageClass = RefreshSubscriptionResponseProto::class,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "subscription",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Message(SubscriptionProto.Companion),
                    jsonName = "subscription",
                    value = RefreshSubscriptionResponseProto::subscription
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "subscription_events",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Message(SubscriptionEventRowProto.Companion)),
                    jsonName = "subscriptionEvents",
                    value = RefreshSubscriptionResponseProto::subscriptionEvents
                )
            )
        )

        /**
         * A shared empty response, with no subscription and no events, built only when first read.
         */
        public val defaultInstance: RefreshSubscriptionResponseProto by lazy { RefreshSubscriptionResponseProto() }
    }
}
