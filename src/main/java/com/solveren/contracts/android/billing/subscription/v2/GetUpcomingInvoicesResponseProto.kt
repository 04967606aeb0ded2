/*
 * Holds a protobuf response made of a repeated list of invoice messages, built on the pbandk
 * Message interface. The companion's descriptor binds field number 1 to the invoices property.
 * Decoding and merging both hand off to helper functions that work from this class and that
 * descriptor.
 */
package com.solveren.contracts.android.billing.subscription.v2

import com.solveren.contracts.android.billing.bms.invoices.InvoiceProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetUpcomingInvoicesResponseProto(
    val invoices: List<InvoiceProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetUpcomingInvoicesResponseProto = protoMergeImpl(other)

    /**
     * Computed on first access and then cached for this instance, which works because every
     * property is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetUpcomingInvoicesResponseProto> {
        val defaultInstance by lazy { GetUpcomingInvoicesResponseProto() }

        override fun decodeWith(u: MessageDecoder): GetUpcomingInvoicesResponseProto = decodeWithImpl(u)

        /**
         * Field 1 is repeated InvoiceProto, so each occurrence decoded becomes one element of
         * invoices. The property reference lets the runtime read the list back when encoding.
         */
        override val descriptor: MessageDescriptor<GetUpcomingInvoicesResponseProto> = MessageDescriptor(
            "noom_contracts.billing.subscription.v2.GetUpcomingInvoicesResponseProto",
             GetUpcomingInvoicesResponseProto::class,  Companion,
            listOf(
                FieldDescriptor(Companion::descriptor, "invoices",
                1, FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(InvoiceProto.Companion)),
                 GetUpcomingInvoicesResponseProto::invoices, jsonName = "invoices")
            )
        )
    }

    override val descriptor get() = Companion.descriptor
}
