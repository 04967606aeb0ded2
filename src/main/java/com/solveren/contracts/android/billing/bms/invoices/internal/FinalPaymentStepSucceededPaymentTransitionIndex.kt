package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object FinalPaymentStepSucceededPaymentTransitionIndex : PropertyReference1Impl(
    InvoiceTransitionProto.FinalPaymentStepSucceededProto::class,
    "paymentTransitionIndex",
    "getPaymentTransitionIndex()I",
) {
    /**
     * The Int comes back boxed as Any?.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as InvoiceTransitionProto.FinalPaymentStepSucceededProto).paymentTransitionIndex
}
