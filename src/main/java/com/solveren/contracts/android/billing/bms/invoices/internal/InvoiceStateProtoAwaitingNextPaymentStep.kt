/*
 * Wraps the awaitingNextPaymentStep sub-message of InvoiceStateProto as a shared property
 * reference.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object InvoiceStateProtoAwaitingNextPaymentStep : PropertyReference1Impl(InvoiceStateProto::class.java, "awaitingNextPaymentStep", "getAwaitingNextPaymentStep()Lcom/solveren/contracts/android/billing/bms/invoices/internal/InvoiceStateProto\$AwaitingNextPaymentStepProto;", 0) {
    /**
     * It reads from the whole invoice state, not from a step message, so the receiver must be an
     * InvoiceStateProto.
     */
    override fun get(receiver: Any?): Any? {
      return (receiver as InvoiceStateProto).awaitingNextPaymentStep
    }
  }
