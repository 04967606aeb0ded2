/*
 * Singleton property reference reading paymentTransitionIndex from a PaymentAttemptFailedProto.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object PaymentAttemptFailedPaymentTransitionIndex : PropertyReference1Impl(
    InvoiceTransitionProto.PaymentAttemptFailedProto::class,
    "paymentTransitionIndex",
    "getPaymentTransitionIndex()I",
) {
    /**
     * The primitive Int from the getter is boxed to satisfy the Any? return type.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as InvoiceTransitionProto.PaymentAttemptFailedProto).paymentTransitionIndex
}
