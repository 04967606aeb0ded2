/*
 * A protobuf message, built on pbandk, that carries a list of SubscriptionProto results and an
 * optional string token, and keeps any fields it does not recognise in unknownFields. The
 * companion's descriptor maps each property to its wire number, type and JSON name, and the
 * encoding, decoding and merging all work from that table.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SearchSubscriptionsResponseProto(
    val result: List<com.solveren.contracts.android.billing.subscription.v2.SubscriptionProto> = emptyList(),
    val nextPageToken: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl and gives back this same message type, so callers can
     * chain merges with the + operator.
     */
    override operator fun plus(other: Message?): com.solveren.contracts.android.billing.subscription.v2.SearchSubscriptionsResponseProto = protoMergeImpl(other)
    /**
     * Each instance returns the companion's descriptor, so every message of this type shares a
     * single field table.
     */
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.billing.subscription.v2.SearchSubscriptionsResponseProto> get() = Companion.descriptor
    /**
     * The size is worked out once, on first access, and then reused; this holds only because every
     * property is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<com.solveren.contracts.android.billing.subscription.v2.SearchSubscriptionsResponseProto> {
        /**
         * Built lazily with all defaults: an empty result list, a null nextPageToken and no
         * unknown fields.
         */
        val defaultInstance by lazy { com.solveren.contracts.android.billing.subscription.v2.SearchSubscriptionsResponseProto() }
        override fun decodeWith(u: MessageDecoder): com.solveren.contracts.android.billing.subscription.v2.SearchSubscriptionsResponseProto = com.solveren.contracts.android.billing.subscription.v2.SearchSubscriptionsResponseProto.decodeWithImpl(u)

        /**
         * next_page_token uses hasPresence = true, so an absent token decodes to null rather than
         * to an empty string. The jsonName values give the camelCase keys used in JSON.
         */
        override val descriptor: MessageDescriptor<com.solveren.contracts.android.billing.subscription.v2.SearchSubscriptionsResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.subscription.v2.SearchSubscriptionsResponseProto",
                messageClass = com.solveren.contracts.android.billing.subscription.v2.SearchSubscriptionsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "result",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.billing.subscription.v2.SubscriptionProto)),
                        jsonName = "result",
                        value = com.solveren.contracts.android.billing.subscription.v2.SearchSubscriptionsResponseProto::result
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "next_page_token",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "nextPageToken",
                        value = com.solveren.contracts.android.billing.subscription.v2.SearchSubscriptionsResponseProto::nextPageToken
                    )
                )
            )
    }
}
