/*
 * Wraps paymentPlan of AwaitingNextPaymentStepProto as a shared property reference.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object AwaitingNextPaymentStepProtoPaymentPlan : PropertyReference1Impl(InvoiceStateProto.AwaitingNextPaymentStepProto::class.java, "paymentPlan", "getPaymentPlan()Lcom/solveren/contracts/android/billing/bms/invoices/PaymentPlanProto;", 0) {
    /**
     * The receiver is cast first, so passing any other type, or null, throws instead of returning
     * a plan.
     */
    override fun get(receiver: Any?): Any? {
      return (receiver as InvoiceStateProto.AwaitingNextPaymentStepProto).paymentPlan
    }
  }
