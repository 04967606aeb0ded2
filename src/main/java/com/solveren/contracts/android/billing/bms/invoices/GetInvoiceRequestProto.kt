/*
 * Defines a pbandk protobuf request message that carries one string invoice id as field number 1.
 * The companion's descriptor maps that field for both binary and JSON encoding. Decoding goes
 * through decodeWithImpl, and merging goes through protoMergeImpl.
 */
package com.solveren.contracts.android.billing.bms.invoices

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetInvoiceRequestProto(
    val invoiceId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first read and then cached. This holds because every property is a
     * val, so the encoded size cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetInvoiceRequestProto> {
        val defaultInstance by lazy { GetInvoiceRequestProto() }

        override fun decodeWith(u: MessageDecoder) = GetInvoiceRequestProto.decodeWithImpl(u)

        /**
         * The wire name invoice_id and jsonName invoiceId are the keys used for text and JSON
         * forms. Number 1 is what identifies the field in binary data, so changing it breaks
         * reading messages encoded earlier.
         */
        override val descriptor: MessageDescriptor<GetInvoiceRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.invoices.GetInvoiceRequestProto",
                messageClass = GetInvoiceRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "invoice_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "invoiceId",
                        value = GetInvoiceRequestProto::invoiceId
                    )
                )
            )
    }
}
