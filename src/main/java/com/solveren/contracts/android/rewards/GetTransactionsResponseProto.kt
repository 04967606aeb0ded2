/*
 * Defines an immutable pbandk message that holds a non-null limit, a list of
 * RewardTransactionProto entries and an optional cursor transaction id. As in the request type,
 * merging, decoding and the instance descriptor all rely on the companion descriptor. Each list
 * entry is read and written through RewardTransactionProto.Companion.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetTransactionsResponseProto(
    val limit: Int = 0,
    // The list of reward transactions
    val transactions: List<RewardTransactionProto> = emptyList(),
    val cursorTransactionId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message, or with null, is handed to protoMergeImpl.
     */
    override operator fun plus(other: Message?): GetTransactionsResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetTransactionsResponseProto> get() = Companion.descriptor
    /**
     * Cached after the first access. Every property is a val, so the size cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetTransactionsResponseProto> {
        /**
         * Shared empty instance, made on first use, with limit 0, no transactions and a null
         * cursor.
         */
        val defaultInstance: GetTransactionsResponseProto by lazy { GetTransactionsResponseProto() }
        override fun decodeWith(u: MessageDecoder): GetTransactionsResponseProto = GetTransactionsResponseProto.decodeWithImpl(u)

        /**
         * Fields are listed in wire-number order 1, 3, 4, not in constructor order, and number 2
         * is unused. limit has no presence, so 0 is not written and a missing limit decodes as 0.
         * The cursor has presence, so null is left out but "" is sent. transactions is not packed,
         * so each entry is written as its own length-delimited record.
         */
        override val descriptor: MessageDescriptor<GetTransactionsResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.rewards.GetTransactionsResponseProto",
                messageClass = GetTransactionsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "limit",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "limit",
                        value = GetTransactionsResponseProto::limit
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cursor_transaction_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "cursorTransactionId",
                        value = GetTransactionsResponseProto::cursorTransactionId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "transactions",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated<RewardTransactionProto>(
                            valueType = FieldDescriptor.Type.Message(messageCompanion = RewardTransactionProto.Companion),
                            packed = false
                        ),
                        jsonName = "transactions",
                        value = GetTransactionsResponseProto::transactions
                    )
                )
            )
    }
}
