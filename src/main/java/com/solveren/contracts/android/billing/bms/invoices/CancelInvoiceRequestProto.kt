/*
 * Defines an immutable protobuf message holding one string, field number 1, with the pbandk hooks
 * to decode, merge and size it. The companion's descriptor maps the property to its wire and JSON
 * names, and every instance returns that shared descriptor.
 */
package com.solveren.contracts.android.billing.bms.invoices

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CancelInvoiceRequestProto(
    val invoiceId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object : Message.Companion<CancelInvoiceRequestProto> {
        val defaultInstance: CancelInvoiceRequestProto by lazy { CancelInvoiceRequestProto() }

        override fun decodeWith(u: MessageDecoder): CancelInvoiceRequestProto =
            CancelInvoiceRequestProto.decodeWithImpl(u)

        /**
         * Built eagerly when the companion initializes; the field's messageDescriptor is passed as
         * a property reference so it is not read mid-construction.
         */
        override val descriptor: MessageDescriptor<CancelInvoiceRequestProto> = MessageDescriptor(
            "noom_contracts.billing.bms.invoices.CancelInvoiceRequestProto",
            CancelInvoiceRequestProto::class, CancelInvoiceRequestProto.Companion,
            listOf(
                FieldDescriptor(
                    messageDescriptor = CancelInvoiceRequestProto.Companion::descriptor,
                    name = "invoice_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(
                        
                    ),
                    value = CancelInvoiceRequestProto::invoiceId,
                    jsonName = "invoiceId"
                )
            )
        )
    }

    override fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Cached per instance, which holds because the properties cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<CancelInvoiceRequestProto>
        get() = CancelInvoiceRequestProto.descriptor
}
