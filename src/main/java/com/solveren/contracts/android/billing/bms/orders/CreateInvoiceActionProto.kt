/*
 * Wraps an optional invoice as the payload of a create-invoice action, as a pbandk protobuf
 * message whose only field, number 1, is an embedded InvoiceProto. Encoding, decoding and merging
 * all run through the companion descriptor, which names InvoiceProto.Companion so nested invoices
 * are decoded by that message's own code.
 */
package com.solveren.contracts.android.billing.bms.orders

import com.solveren.contracts.android.billing.bms.invoices.InvoiceProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CreateInvoiceActionProto(
    val invoice: InvoiceProto? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    /**
     * Follows protobuf merge rules: when both sides carry an invoice, the two are merged field by
     * field rather than one replacing the other.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun plus(other: Message?): CreateInvoiceActionProto = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<CreateInvoiceActionProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<CreateInvoiceActionProto> {
        /**
         * Shared empty instance, built lazily on first use, with a null invoice.
         */
        public val defaultInstance: CreateInvoiceActionProto by lazy { CreateInvoiceActionProto() }

        override fun decodeWith(u: MessageDecoder): CreateInvoiceActionProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CreateInvoiceActionProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.orders.CreateInvoiceActionProto",
                messageClass = CreateInvoiceActionProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "invoice",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = InvoiceProto.Companion
                        ),
                        jsonName = "invoice",
                        value = CreateInvoiceActionProto::invoice
                    )
                ),
            )
    }
}
