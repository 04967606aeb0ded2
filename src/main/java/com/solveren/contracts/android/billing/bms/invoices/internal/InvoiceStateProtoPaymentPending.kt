/*
 * Wraps the paymentPending sub-message of InvoiceStateProto as a shared property reference.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object InvoiceStateProtoPaymentPending : PropertyReference1Impl(InvoiceStateProto::class.java, "paymentPending", "getPaymentPending()Lcom/solveren/contracts/android/billing/bms/invoices/internal/InvoiceStateProto\$PaymentPendingProto;", 0) {
    /**
     * A receiver that is not an InvoiceStateProto, including null, makes the cast throw.
     */
    override fun get(receiver: Any?): Any? {
      return (receiver as InvoiceStateProto).paymentPending
    }
  }
