/*
 * Wraps the pendingPaymentId string of PaymentPendingProto as a shared property reference that
 * records its name and getter signature.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object PaymentPendingProtoPendingPaymentId : PropertyReference1Impl(InvoiceStateProto.PaymentPendingProto::class.java, "pendingPaymentId", "getPendingPaymentId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
      return (receiver as InvoiceStateProto.PaymentPendingProto).pendingPaymentId
    }
  }
