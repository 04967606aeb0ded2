/*
 * Wraps the failed sub-message of InvoiceStateProto as a shared property reference, typed by its
 * getter signature to FailedProto.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object InvoiceStateProtoFailed : PropertyReference1Impl(InvoiceStateProto::class.java, "failed", "getFailed()Lcom/solveren/contracts/android/billing/bms/invoices/internal/InvoiceStateProto\$FailedProto;", 0) {
    override fun get(receiver: Any?): Any? {
      return (receiver as InvoiceStateProto).failed
    }
  }
