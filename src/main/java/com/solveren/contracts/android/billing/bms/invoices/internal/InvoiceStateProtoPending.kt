/*
 * Wraps the pending sub-message of InvoiceStateProto as a shared property reference, typed by its
 * getter signature to PendingProto.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object InvoiceStateProtoPending : PropertyReference1Impl(InvoiceStateProto::class.java, "pending", "getPending()Lcom/solveren/contracts/android/billing/bms/invoices/internal/InvoiceStateProto\$PendingProto;", 0) {
    override fun get(receiver: Any?): Any? {
      return (receiver as InvoiceStateProto).pending
    }
  }
