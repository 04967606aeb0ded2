/*
 * Singleton property reference that reads the finalPaymentStepSucceeded sub-message of an
 * InvoiceTransitionProto.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object InvoiceTransitionFinalPaymentStepSucceeded : PropertyReference1Impl(
    InvoiceTransitionProto::class,
    "finalPaymentStepSucceeded",
    "getFinalPaymentStepSucceeded()Lcom/solveren/contracts/android/billing/bms/invoices/internal/InvoiceTransitionProto\$FinalPaymentStepSucceededProto;",
) {
    /**
     * Returns the property's value as is; get adds no null check or default of its own.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as InvoiceTransitionProto).finalPaymentStepSucceeded
}
