/*
 * Defines an immutable protobuf request message that carries a subscription id and a flag for
 * including upsells, built on the pbandk runtime. The companion's descriptor lists each field's
 * wire number, type and property accessor. Encoding, decoding, merging and size calculation are
 * all driven by that descriptor rather than by hand-written code.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The defaults are the proto3 defaults, so an empty id and a false flag add no field bytes when
 * encoded. Fields that this schema does not recognise are kept in unknownFields.
 */
@Export
data class GetSubscriptionTransactionsRequestProto(
    val subscriptionId: String = "",
    val includeUpsells: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges other into this copy by protobuf rules, where scalars set in other replace these
     * values.
     */
    override operator fun plus(other: Message?): GetSubscriptionTransactionsRequestProto = protoMergeImpl(other)
    /**
     * Lazy so the size is computed once per instance, which holds because the data class is
     * immutable.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<GetSubscriptionTransactionsRequestProto>
        get() = Companion.descriptor

    companion object : Message.Companion<GetSubscriptionTransactionsRequestProto> {
        val defaultInstance by lazy { GetSubscriptionTransactionsRequestProto() }
        /**
         * Numbers 1 and 2 are the wire tags that peers use to match fields, so changing them
         * breaks compatibility with already-encoded data.
         */
        override val descriptor: MessageDescriptor<GetSubscriptionTransactionsRequestProto> =
            MessageDescriptor(
                "noom_contracts.billing.subscription.v2.GetSubscriptionTransactionsRequestProto",
                GetSubscriptionTransactionsRequestProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        this::descriptor,
                        "subscription_id",
                        1,
                        FieldDescriptor.Type.Primitive.String(),
                        GetSubscriptionTransactionsRequestProto::subscriptionId,
                        false,
                        "subscriptionId"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "include_upsells",
                        2,
                        FieldDescriptor.Type.Primitive.Bool(),
                        GetSubscriptionTransactionsRequestProto::includeUpsells,
                        false,
                        "includeUpsells"
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): GetSubscriptionTransactionsRequestProto = decodeWithImpl(u)
    }
}
