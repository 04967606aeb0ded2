/*
 * Defines an immutable pbandk protobuf message whose only optional field holds a DatePeriodProto
 * billing period for a subscription revenue event. The companion's descriptor drives generic
 * encoding, decoding and merging, so field number 1 and its nested message type must match the
 * constructor property.
 */
package com.solveren.contracts.android.billing.revrec.model

import kotlin.collections.emptyMap
import pbandk.Export

/**
 * Metadata for Recording a Subscription Revenue Event
 */
@Export
public data class SubscriptionMetadataProto(
    val billingPeriodInET: DatePeriodProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): SubscriptionMetadataProto = protoMergeImpl(other)
    /**
     * The size is computed once per instance and cached, and it stays valid because the properties
     * are vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<SubscriptionMetadataProto> {
        /**
         * The lazily built default has billingPeriodInET null and no unknown fields.
         */
        public val defaultInstance: SubscriptionMetadataProto by lazy { SubscriptionMetadataProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): SubscriptionMetadataProto = SubscriptionMetadataProto.decodeWithImpl(u)

        /**
         * Because this is a message-typed field, billingPeriodInET is either a whole
         * DatePeriodProto or null when absent. The JSON name keeps the ET capitals, whereas the
         * proto name splits them into e_t.
         */
        override val descriptor: pbandk.MessageDescriptor<SubscriptionMetadataProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.revrec.model.SubscriptionMetadataProto",
                messageClass = SubscriptionMetadataProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "billing_period_in_e_t",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.billing.revrec.model.DatePeriodProto
                        ),
                        jsonName = "billingPeriodInET",
                        value = SubscriptionMetadataProto::billingPeriodInET
                    )
                )
            )
    }
}
