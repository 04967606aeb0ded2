/*
 * Wraps the pastDue sub-message of InvoiceStateProto as a shared property reference, typed by its
 * getter signature to PastDueProto.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object InvoiceStateProtoPastDue : PropertyReference1Impl(InvoiceStateProto::class.java, "pastDue", "getPastDue()Lcom/solveren/contracts/android/billing/bms/invoices/internal/InvoiceStateProto\$PastDueProto;", 0) {
    override fun get(receiver: Any?): Any? {
      return (receiver as InvoiceStateProto).pastDue
    }
  }
