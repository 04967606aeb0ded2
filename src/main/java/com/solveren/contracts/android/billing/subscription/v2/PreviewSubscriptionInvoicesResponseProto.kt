/*
 * Holds a protobuf response message, built on the pbandk runtime, that carries a repeated list of
 * invoice messages. The companion's descriptor maps wire field number 1 to the invoices property.
 * decodeWith builds instances from a decoder, and plus merges another message into this one.
 */
package com.solveren.contracts.android.billing.subscription.v2

import com.solveren.contracts.android.billing.bms.invoices.InvoiceProto
import pbandk.Export

@Export
@Suppress("VIRTUAL_MEMBER_HIDDEN")
public data class PreviewSubscriptionInvoicesResponseProto(
    public val invoices: List<InvoiceProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): PreviewSubscriptionInvoicesResponseProto = protoMergeImpl(other)
    /**
     * The instance is immutable, so the encoded size is computed on first access and then reused.
     */
    override val protoSize: Int by lazy { super<pbandk.Message>.protoSize }
    public companion object : pbandk.Message.Companion<PreviewSubscriptionInvoicesResponseProto> {
        /**
         * Created on first use and then shared by every caller that asks for it.
         */
        public val defaultInstance: PreviewSubscriptionInvoicesResponseProto by lazy { PreviewSubscriptionInvoicesResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): PreviewSubscriptionInvoicesResponseProto = PreviewSubscriptionInvoicesResponseProto.decodeWithImpl(u)
        /**
         * Declares field 1 as a repeated message of InvoiceProto. The messageDescriptor entry uses
         * a property reference because descriptor is still being built at this point.
         */
        override val descriptor: pbandk.MessageDescriptor<PreviewSubscriptionInvoicesResponseProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.billing.subscription.v2.PreviewSubscriptionInvoicesResponseProto",
            messageClass = PreviewSubscriptionInvoicesResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "invoices",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.billing.bms.invoices.InvoiceProto)),
                    jsonName = "invoices",
                    value = PreviewSubscriptionInvoicesResponseProto::invoices
                )
            )
        )
    }
}
