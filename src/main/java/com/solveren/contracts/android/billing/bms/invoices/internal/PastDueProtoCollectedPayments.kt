/*
 * Wraps the collectedPayments list of PastDueProto as a shared property reference.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object PastDueProtoCollectedPayments : PropertyReference1Impl(InvoiceStateProto.PastDueProto::class.java, "collectedPayments", "getCollectedPayments()Ljava/util/List;", 0) {
    /**
     * The list comes back typed as Any, so callers cast it back.
     */
    override fun get(receiver: Any?): Any? {
      return (receiver as InvoiceStateProto.PastDueProto).collectedPayments
    }
  }
