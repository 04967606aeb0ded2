/*
 * Defines the protobuf response for an invoice search as a single repeated field of InvoiceProto
 * messages, empty by default. As in the request, decodeWith and plus delegate to decodeWithImpl
 * and protoMergeImpl. Those follow the companion descriptor, which decodes each element through
 * InvoiceProto.Companion.
 */
package com.solveren.contracts.android.billing.bms.invoices

import kotlin.collections.emptyList
import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Repeated fields carry no presence, so an empty invoices list and an absent field look the same.
 */
@Export
data class SearchInvoicesResponseProto(
    val invoices: List<InvoiceProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Following protobuf rules for repeated fields, merging appends other's invoices after these;
     * for example, lists of 2 and 3 give 5.
     */
    override operator fun plus(other: Message?): SearchInvoicesResponseProto = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<SearchInvoicesResponseProto> {
        /**
         * Shared instance with an empty invoices list.
         */
        val defaultInstance by lazy { SearchInvoicesResponseProto() }
        override fun decodeWith(u: MessageDecoder): SearchInvoicesResponseProto = SearchInvoicesResponseProto.decodeWithImpl(u)

        /**
         * Field 1 is declared Repeated over Message, so each wire occurrence adds one InvoiceProto
         * to the list in order.
         */
        override val descriptor: MessageDescriptor<SearchInvoicesResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.bms.invoices.SearchInvoicesResponseProto",
            messageClass = SearchInvoicesResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "invoices",
                    number = 1,
                    type = FieldDescriptor.Type.Repeated(
                        FieldDescriptor.Type.Message(InvoiceProto.Companion)
                    ),
                    jsonName = "invoices",
                    value = SearchInvoicesResponseProto::invoices
                )
            )
        )
    }
}
