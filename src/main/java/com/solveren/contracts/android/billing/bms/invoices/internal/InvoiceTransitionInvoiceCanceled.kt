/*
 * Singleton property reference to the invoiceCanceled sub-message of an InvoiceTransitionProto.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object InvoiceTransitionInvoiceCanceled : PropertyReference1Impl(
    InvoiceTransitionProto::class,
    "invoiceCanceled",
    "getInvoiceCanceled()Lcom/solveren/contracts/android/billing/bms/invoices/internal/InvoiceTransitionProto\$InvoiceCanceledProto;",
) {
    /**
     * Passing a receiver of any other type fails the cast with ClassCastException.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as InvoiceTransitionProto).invoiceCanceled
}
