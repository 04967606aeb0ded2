/*
 * Singleton property reference that reads paymentId from a PaymentCreatedProto; its descriptor
 * declares a String getter, so get returns that String.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object PaymentCreatedPaymentId : PropertyReference1Impl(
    InvoiceTransitionProto.PaymentCreatedProto::class,
    "paymentId",
    "getPaymentId()Ljava/lang/String;",
) {
    override fun get(receiver: Any?): Any? =
        (receiver as InvoiceTransitionProto.PaymentCreatedProto).paymentId
}
