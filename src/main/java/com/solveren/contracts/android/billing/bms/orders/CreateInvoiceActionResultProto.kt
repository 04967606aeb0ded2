/*
 * Carries the id returned by a create-invoice action as a pbandk protobuf message with a single
 * string field, number 1, named invoice_id on the wire and invoiceId in JSON. The companion's
 * descriptor is the one table that encoding, decoding and merging read, and instances expose it
 * through descriptor.
 */
package com.solveren.contracts.android.billing.bms.orders

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CreateInvoiceActionResultProto(
    val invoiceId: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    @Suppress("UNCHECKED_CAST")
    override operator fun plus(other: Message?): CreateInvoiceActionResultProto = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<CreateInvoiceActionResultProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<CreateInvoiceActionResultProto> {
        public val defaultInstance: CreateInvoiceActionResultProto by lazy { CreateInvoiceActionResultProto() }

        /**
         * Delegates to the pbandk helper, which reads fields by number against the descriptor.
         * Field numbers it does not know are kept in unknownFields, so re-encoding does not drop
         * them.
         */
        override fun decodeWith(u: MessageDecoder): CreateInvoiceActionResultProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CreateInvoiceActionResultProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.orders.CreateInvoiceActionResultProto",
                messageClass = CreateInvoiceActionResultProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "invoice_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "invoiceId",
                        value = CreateInvoiceActionResultProto::invoiceId
                    )
                ),
            )
    }
}
