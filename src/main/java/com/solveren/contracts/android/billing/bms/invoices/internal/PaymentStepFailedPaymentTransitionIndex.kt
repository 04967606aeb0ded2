package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object PaymentStepFailedPaymentTransitionIndex : PropertyReference1Impl(
    InvoiceTransitionProto.PaymentStepFailedProto::class,
    "paymentTransitionIndex",
    "getPaymentTransitionIndex()I",
) {
    override fun get(receiver: Any?): Any? =
        (receiver as InvoiceTransitionProto.PaymentStepFailedProto).paymentTransitionIndex
}
