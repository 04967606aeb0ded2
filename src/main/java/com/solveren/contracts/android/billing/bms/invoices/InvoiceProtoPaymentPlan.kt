/*
 * Exposes the nullable paymentPlan of an InvoiceProto as a property reference object that reads it
 * through a cast of the receiver.
 */
package com.solveren.contracts.android.billing.bms.invoices

import kotlin.jvm.internal.PropertyReference1Impl

internal object InvoiceProtoPaymentPlan : PropertyReference1Impl(InvoiceProto::class.java, "paymentPlan", "getPaymentPlan()Lcom/solveren/contracts/android/billing/bms/invoices/PaymentPlanProto;", 0) {
    override operator fun get(receiver: Any?): PaymentPlanProto? = (receiver as InvoiceProto).paymentPlan
}
