/*
 * Defines the response message that returns a list of transaction messages, using the same pbandk
 * pattern as the request. Its single repeated field hands each element to
 * TransactionResponseProto's companion, so that type's descriptor controls how each element is
 * laid out and parsed.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetSubscriptionTransactionsResponseProto(
    val transactions: List<TransactionResponseProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * For a repeated field, protobuf merging appends other's transactions after these instead of
     * replacing the list.
     */
    override operator fun plus(other: Message?): GetSubscriptionTransactionsResponseProto = protoMergeImpl(other)
    /**
     * Cached because the size covers every nested transaction and the instance never changes.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<GetSubscriptionTransactionsResponseProto>
        get() = Companion.descriptor

    companion object : Message.Companion<GetSubscriptionTransactionsResponseProto> {
        val defaultInstance by lazy { GetSubscriptionTransactionsResponseProto() }
        /**
         * Field 1 may occur any number of times in the encoded bytes. An empty list writes
         * nothing, and decoding bytes with no occurrences yields the emptyList default.
         */
        override val descriptor: MessageDescriptor<GetSubscriptionTransactionsResponseProto> =
            MessageDescriptor(
                "noom_contracts.billing.subscription.v2.GetSubscriptionTransactionsResponseProto",
                GetSubscriptionTransactionsResponseProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        this::descriptor,
                        "transactions",
                        1,
                        FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(TransactionResponseProto.Companion)),
                        GetSubscriptionTransactionsResponseProto::transactions,
                        false,
                        "transactions"
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): GetSubscriptionTransactionsResponseProto = decodeWithImpl(u)
    }
}
