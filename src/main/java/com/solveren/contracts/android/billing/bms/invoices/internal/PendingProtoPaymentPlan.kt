/*
 * Wraps paymentPlan of PendingProto as a shared property reference.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object PendingProtoPaymentPlan : PropertyReference1Impl(InvoiceStateProto.PendingProto::class.java, "paymentPlan", "getPaymentPlan()Lcom/solveren/contracts/android/billing/bms/invoices/PaymentPlanProto;", 0) {
    /**
     * The receiver must be a PendingProto, or the cast throws before any read.
     */
    override fun get(receiver: Any?): Any? {
      return (receiver as InvoiceStateProto.PendingProto).paymentPlan
    }
  }
