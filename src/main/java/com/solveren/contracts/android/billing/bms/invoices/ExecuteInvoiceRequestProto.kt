/*
 * Describes a protobuf message holding a single string, the invoice ID, as an immutable pbandk
 * data class. The companion's descriptor maps field number 1 and JSON name invoiceId to that
 * property and drives pbandk's encoding. Decoding and merging go through decodeWithImpl and
 * protoMergeImpl.
 */
package com.solveren.contracts.android.billing.bms.invoices

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ExecuteInvoiceRequestProto(
    val invoiceId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ExecuteInvoiceRequestProto>
        get() = Companion.descriptor
    /**
     * Cached after first access; this holds because both properties are read-only.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ExecuteInvoiceRequestProto> {
        val defaultInstance by lazy { ExecuteInvoiceRequestProto() }
        override fun decodeWith(u: MessageDecoder) = ExecuteInvoiceRequestProto.decodeWithImpl(u)

        /**
         * Unlike the credit note request, the only field here carries no options, and
         * this::descriptor is passed as a reference so the field can name a descriptor still being
         * initialised.
         */
        override val descriptor: MessageDescriptor<ExecuteInvoiceRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.invoices.ExecuteInvoiceRequestProto",
                messageClass = ExecuteInvoiceRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        type = FieldDescriptor.Type.Primitive.String(),
                        name = "invoice_id",
                        number = 1,
                        jsonName = "invoiceId",
                        value = ExecuteInvoiceRequestProto::invoiceId
                    )
                )
            )
    }
}
