/*
 * Wraps the pendingPaymentId string of PastDueProto as a shared property reference that records
 * its name and getter signature.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object PastDueProtoPendingPaymentId : PropertyReference1Impl(InvoiceStateProto.PastDueProto::class.java, "pendingPaymentId", "getPendingPaymentId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
      return (receiver as InvoiceStateProto.PastDueProto).pendingPaymentId
    }
  }
