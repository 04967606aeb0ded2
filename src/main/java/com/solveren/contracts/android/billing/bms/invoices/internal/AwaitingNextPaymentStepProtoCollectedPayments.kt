/*
 * Wraps the collectedPayments list of AwaitingNextPaymentStepProto in one shared
 * property-reference object that records the property name and its JVM getter signature.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object AwaitingNextPaymentStepProtoCollectedPayments : PropertyReference1Impl(InvoiceStateProto.AwaitingNextPaymentStepProto::class.java, "collectedPayments", "getCollectedPayments()Ljava/util/List;", 0) {
    override fun get(receiver: Any?): Any? {
      return (receiver as InvoiceStateProto.AwaitingNextPaymentStepProto).collectedPayments
    }
  }
