/*
 * Models the invoices returned for a preview request as an immutable pbandk protobuf message with
 * a single repeated field. The companion descriptor declares that field as number 1 holding
 * InvoiceProto messages, so the runtime can encode, decode and convert it to JSON. Decoding goes
 * through decodeWithImpl and merging through protoMergeImpl.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import com.solveren.contracts.android.billing.bms.invoices.InvoiceProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PreviewInvoicesResponseProto(
    val invoices: List<InvoiceProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed once on first read and then reused; the fields are vals, so it stays
     * correct.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PreviewInvoicesResponseProto> {
        val defaultInstance by lazy { PreviewInvoicesResponseProto() }
        override fun decodeWith(u: MessageDecoder) = PreviewInvoicesResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PreviewInvoicesResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.PreviewInvoicesResponseProto",
                messageClass = PreviewInvoicesResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "invoices",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<InvoiceProto>(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = InvoiceProto
                            )
                        ),
                        jsonName = "invoices",
                        value = PreviewInvoicesResponseProto::invoices
                    )
                )
            )
    }
}
