/*
 * Singleton property reference to the paymentAttemptFailed sub-message of InvoiceTransitionProto,
 * exposing it through the KProperty1 get contract.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object InvoiceTransitionPaymentAttemptFailed : PropertyReference1Impl(
    InvoiceTransitionProto::class,
    "paymentAttemptFailed",
    "getPaymentAttemptFailed()Lcom/solveren/contracts/android/billing/bms/invoices/internal/InvoiceTransitionProto\$PaymentAttemptFailedProto;",
) {
    /**
     * A null receiver fails the non-null cast and throws.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as InvoiceTransitionProto).paymentAttemptFailed
}
