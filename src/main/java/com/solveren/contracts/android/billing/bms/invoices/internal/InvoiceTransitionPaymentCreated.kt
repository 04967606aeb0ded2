/*
 * Singleton property reference that reads the paymentCreated sub-message from an
 * InvoiceTransitionProto; owner class, name and getter descriptor must all match that property.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object InvoiceTransitionPaymentCreated : PropertyReference1Impl(
    InvoiceTransitionProto::class,
    "paymentCreated",
    "getPaymentCreated()Lcom/solveren/contracts/android/billing/bms/invoices/internal/InvoiceTransitionProto\$PaymentCreatedProto;",
) {
    override fun get(receiver: Any?): Any? =
        (receiver as InvoiceTransitionProto).paymentCreated
}
