/*
 * Wraps the succeeded sub-message of InvoiceStateProto as a shared property reference, whose get
 * casts the receiver and returns that field.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object InvoiceStateProtoSucceeded : PropertyReference1Impl(InvoiceStateProto::class.java, "succeeded", "getSucceeded()Lcom/solveren/contracts/android/billing/bms/invoices/internal/InvoiceStateProto\$SucceededProto;", 0) {
    override fun get(receiver: Any?): Any? {
      return (receiver as InvoiceStateProto).succeeded
    }
  }
