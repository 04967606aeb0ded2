/*
 * Wraps paymentPlan of PaymentPendingProto as a shared property reference.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object PaymentPendingProtoPaymentPlan : PropertyReference1Impl(InvoiceStateProto.PaymentPendingProto::class.java, "paymentPlan", "getPaymentPlan()Lcom/solveren/contracts/android/billing/bms/invoices/PaymentPlanProto;", 0) {
    /**
     * The plan is returned as Any, so a caller must cast it back to PaymentPlanProto.
     */
    override fun get(receiver: Any?): Any? {
      return (receiver as InvoiceStateProto.PaymentPendingProto).paymentPlan
    }
  }
