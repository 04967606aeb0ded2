/*
 * Exposes the collectedPaymentIds list of an InvoiceProto as a property reference object that
 * reads it through a cast of the receiver.
 */
package com.solveren.contracts.android.billing.bms.invoices

import kotlin.jvm.internal.PropertyReference1Impl

internal object InvoiceProtoCollectedPaymentIds : PropertyReference1Impl(InvoiceProto::class.java, "collectedPaymentIds", "getCollectedPaymentIds()Ljava/util/List;", 0) {
    override operator fun get(receiver: Any?): List<String> = (receiver as InvoiceProto).collectedPaymentIds
}
