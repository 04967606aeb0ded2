/*
 * Defines a pbandk protobuf request message with one string field, the transaction id, plus any
 * unknown fields kept from decoding. The companion's descriptor ties wire field 1 to the property,
 * and decoding and merging are handed to pbandk helpers.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetTransactionRequestProto(
    val transactionId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed once on first access and then cached, which relies on every property being a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetTransactionRequestProto> {
        /**
         * The field descriptor gets this::descriptor as a reference because descriptor is still
         * being initialized while the list is built.
         */
        override val descriptor: MessageDescriptor<GetTransactionRequestProto> =
            MessageDescriptor(
                "noom_contracts.billing.subscription.v2.GetTransactionRequestProto",
                GetTransactionRequestProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        this::descriptor,
                        "transaction_id",
                        1,
                        FieldDescriptor.Type.Primitive.String(),
                        GetTransactionRequestProto::transactionId,
                        jsonName = "transactionId"
                    )
                )
            )
        /**
         * Built lazily, with an empty transactionId and no unknown fields.
         */
        val defaultInstance by lazy { GetTransactionRequestProto() }

        override fun decodeWith(u: MessageDecoder) = GetTransactionRequestProto.decodeWithImpl(u)
    }
}
