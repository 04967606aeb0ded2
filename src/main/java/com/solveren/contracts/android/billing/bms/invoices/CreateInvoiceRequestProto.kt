/*
 * Wraps one optional invoice as a protobuf request message for the pbandk runtime. The companion's
 * descriptor ties field number 1, named invoice in both the wire schema and JSON, to the invoice
 * property. Decoding enters through decodeWith and merging through plus, and any field numbers
 * outside the descriptor end up in unknownFields.
 */
package com.solveren.contracts.android.billing.bms.invoices

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CreateInvoiceRequestProto(
    val invoice: InvoiceProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached on first access; the message is immutable, so recomputing the size would always give
     * the same result.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CreateInvoiceRequestProto> {
        /**
         * Shared empty request whose invoice is null, created only on its first use.
         */
        val defaultInstance by lazy { CreateInvoiceRequestProto() }

        override fun decodeWith(u: MessageDecoder) = CreateInvoiceRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CreateInvoiceRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.invoices.CreateInvoiceRequestProto",
                messageClass = CreateInvoiceRequestProto::class,
                messageCompanion = this@Companion,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "invoice",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = InvoiceProto),
                        value = CreateInvoiceRequestProto::invoice,
                        jsonName = "invoice"
                    )
                )
            )
    }
}
