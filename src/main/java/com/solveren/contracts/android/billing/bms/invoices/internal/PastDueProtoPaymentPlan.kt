/*
 * Wraps paymentPlan of PastDueProto as a shared property reference.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object PastDueProtoPaymentPlan : PropertyReference1Impl(InvoiceStateProto.PastDueProto::class.java, "paymentPlan", "getPaymentPlan()Lcom/solveren/contracts/android/billing/bms/invoices/PaymentPlanProto;", 0) {
    /**
     * The receiver must be a PastDueProto; any other value makes the cast throw.
     */
    override fun get(receiver: Any?): Any? {
      return (receiver as InvoiceStateProto.PastDueProto).paymentPlan
    }
  }
