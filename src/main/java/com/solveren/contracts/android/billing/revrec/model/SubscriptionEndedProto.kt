/*
 * Defines an immutable protobuf message, built on the pbandk library, that carries a subscription
 * id, an access code, an optional end timestamp and an optional sale item id for a
 * subscription-ended revenue event. The companion object's descriptor lists each field's wire
 * number, type and JSON name. pbandk's generic encoding, decoding and merging read that
 * descriptor, so the constructor properties and the descriptor entries must stay in step.
 */
package com.solveren.contracts.android.billing.revrec.model

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.wkt.Timestamp

/**
 * Parameters for Recording a Subscription Ended Revenue Event
 */
@Export
public data class SubscriptionEndedProto(
    val subscriptionId: String = "",
    val accessCode: String = "",
    val endTime: Timestamp? = null,
    val saleItemId: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is handed to protoMergeImpl, and since every property is a val, `a + b` returns a
     * result instead of changing either operand.
     */
    override operator fun plus(other: pbandk.Message?): SubscriptionEndedProto = protoMergeImpl(other)
    /**
     * The encoded size is computed on first access and then cached for this instance, which works
     * because none of the properties can be reassigned.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<SubscriptionEndedProto> {
        /**
         * Built lazily on first use, the default has both strings empty, endTime and saleItemId
         * null, and an empty unknownFields map.
         */
        public val defaultInstance: SubscriptionEndedProto by lazy { SubscriptionEndedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): SubscriptionEndedProto = SubscriptionEndedProto.decodeWithImpl(u)

        /**
         * Each entry's number is its wire tag, so renumbering a field breaks reading of data
         * encoded earlier. messageDescriptor is passed as a property reference because the
         * descriptor is still being built while the entries are created. saleItemId has
         * hasPresence set, so null and an empty string stay distinct, while subscriptionId and
         * accessCode cannot tell an empty string from an unset one.
         */
        override val descriptor: pbandk.MessageDescriptor<SubscriptionEndedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.revrec.model.SubscriptionEndedProto",
                messageClass = SubscriptionEndedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "subscriptionId",
                        value = SubscriptionEndedProto::subscriptionId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = SubscriptionEndedProto::accessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "end_time",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = pbandk.wkt.Timestamp
                        ),
                        jsonName = "endTime",
                        value = SubscriptionEndedProto::endTime
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sale_item_id",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "saleItemId",
                        value = SubscriptionEndedProto::saleItemId
                    )
                )
            )
    }
}
