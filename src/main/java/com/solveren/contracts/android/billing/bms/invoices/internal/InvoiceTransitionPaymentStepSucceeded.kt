/*
 * Singleton property reference that reads paymentStepSucceeded from an InvoiceTransitionProto, its
 * descriptor naming the nested PaymentStepSucceededProto as return type.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object InvoiceTransitionPaymentStepSucceeded : PropertyReference1Impl(
    InvoiceTransitionProto::class,
    "paymentStepSucceeded",
    "getPaymentStepSucceeded()Lcom/solveren/contracts/android/billing/bms/invoices/internal/InvoiceTransitionProto\$PaymentStepSucceededProto;",
) {
    /**
     * The result is returned typed only as Any?.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as InvoiceTransitionProto).paymentStepSucceeded
}
