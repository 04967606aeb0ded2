/*
 * Wraps the collectedPayments list of PaymentPendingProto as a shared property reference.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object PaymentPendingProtoCollectedPayments : PropertyReference1Impl(InvoiceStateProto.PaymentPendingProto::class.java, "collectedPayments", "getCollectedPayments()Ljava/util/List;", 0) {
    /**
     * A receiver of another type, or null, makes the cast throw.
     */
    override fun get(receiver: Any?): Any? {
      return (receiver as InvoiceStateProto.PaymentPendingProto).collectedPayments
    }
  }
