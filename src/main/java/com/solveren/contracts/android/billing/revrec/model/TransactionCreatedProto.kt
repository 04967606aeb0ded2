/*
 * Wraps a single optional revenue-recognition transaction as a pbandk protobuf message. A
 * companion descriptor drives the encoding, decoding and merging of that one nested field.
 */
package com.solveren.contracts.android.billing.revrec.model

import pbandk.Export

@Export
data class TransactionCreatedProto(
    val revrecTransaction: RevRecTransactionProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): TransactionCreatedProto = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<TransactionCreatedProto>
        get() = Companion.descriptor
    companion object : pbandk.Message.Companion<TransactionCreatedProto> {
        /**
         * In this instance revrecTransaction is null, so it carries no transaction.
         */
        val defaultInstance by lazy { TransactionCreatedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = TransactionCreatedProto.decodeWithImpl(u)
        /**
         * The only field, number 1, is typed by the nested message's companion so that decoding
         * can build a RevRecTransactionProto. A null property stands for the field being absent.
         */
        override val descriptor: pbandk.MessageDescriptor<TransactionCreatedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.revrec.model.TransactionCreatedProto",
                messageClass = TransactionCreatedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "revrec_transaction",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(RevRecTransactionProto),
                        jsonName = "revrecTransaction",
                        value = TransactionCreatedProto::revrecTransaction
                    )
                )
            )
    }
}
