/*
 * Wraps the failedPaymentId string of FailedProto as a shared property reference whose get reads
 * it from a cast receiver.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object FailedProtoFailedPaymentId : PropertyReference1Impl(InvoiceStateProto.FailedProto::class.java, "failedPaymentId", "getFailedPaymentId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
      return (receiver as InvoiceStateProto.FailedProto).failedPaymentId
    }
  }
