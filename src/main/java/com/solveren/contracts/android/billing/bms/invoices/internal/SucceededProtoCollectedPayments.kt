/*
 * Wraps the collectedPayments list of SucceededProto as a shared property reference.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object SucceededProtoCollectedPayments : PropertyReference1Impl(InvoiceStateProto.SucceededProto::class.java, "collectedPayments", "getCollectedPayments()Ljava/util/List;", 0) {
    /**
     * The list is returned as Any, so a caller casts it back.
     */
    override fun get(receiver: Any?): Any? {
      return (receiver as InvoiceStateProto.SucceededProto).collectedPayments
    }
  }
