/*
 * Singleton property reference to the paymentStepFailed sub-message of an InvoiceTransitionProto.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object InvoiceTransitionPaymentStepFailed : PropertyReference1Impl(
    InvoiceTransitionProto::class,
    "paymentStepFailed",
    "getPaymentStepFailed()Lcom/solveren/contracts/android/billing/bms/invoices/internal/InvoiceTransitionProto\$PaymentStepFailedProto;",
) {
    /**
     * The cast is unchecked at compile time, so a wrong receiver type surfaces only when get runs.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as InvoiceTransitionProto).paymentStepFailed
}
