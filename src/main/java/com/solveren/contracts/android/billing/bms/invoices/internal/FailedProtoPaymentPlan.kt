/*
 * Wraps paymentPlan of FailedProto as a shared property reference.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object FailedProtoPaymentPlan : PropertyReference1Impl(InvoiceStateProto.FailedProto::class.java, "paymentPlan", "getPaymentPlan()Lcom/solveren/contracts/android/billing/bms/invoices/PaymentPlanProto;", 0) {
    /**
     * The unchecked-type receiver must be a FailedProto, or the cast throws.
     */
    override fun get(receiver: Any?): Any? {
      return (receiver as InvoiceStateProto.FailedProto).paymentPlan
    }
  }
