/*
 * Singleton property reference to paymentTransitionIndex on a PaymentStepSucceededProto.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object PaymentStepSucceededPaymentTransitionIndex : PropertyReference1Impl(
    InvoiceTransitionProto.PaymentStepSucceededProto::class,
    "paymentTransitionIndex",
    "getPaymentTransitionIndex()I",
) {
    /**
     * The Int result is boxed as Any?, and a null or mismatched receiver makes the cast throw.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as InvoiceTransitionProto.PaymentStepSucceededProto).paymentTransitionIndex
}
