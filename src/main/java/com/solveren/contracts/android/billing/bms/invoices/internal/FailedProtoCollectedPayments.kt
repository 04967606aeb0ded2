/*
 * Wraps the collectedPayments list of FailedProto as a shared property reference that holds its
 * name and getter signature.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object FailedProtoCollectedPayments : PropertyReference1Impl(InvoiceStateProto.FailedProto::class.java, "collectedPayments", "getCollectedPayments()Ljava/util/List;", 0) {
    override fun get(receiver: Any?): Any? {
      return (receiver as InvoiceStateProto.FailedProto).collectedPayments
    }
  }
