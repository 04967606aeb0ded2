/*
 * Wraps the int processedPaymentEventCount of PastDueProto as a shared property reference.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object PastDueProtoProcessedPaymentEventCount : PropertyReference1Impl(InvoiceStateProto.PastDueProto::class.java, "processedPaymentEventCount", "getProcessedPaymentEventCount()I", 0) {
    /**
     * The getter returns a primitive int, so get boxes it to fit the Any return type.
     */
    override fun get(receiver: Any?): Any? {
      return (receiver as InvoiceStateProto.PastDueProto).processedPaymentEventCount
    }
  }
