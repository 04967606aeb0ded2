/*
 * Exposes the lineItems value of an InvoiceProto as a property reference object that reads it from
 * the cast receiver.
 */
package com.solveren.contracts.android.billing.bms.invoices

import kotlin.jvm.internal.PropertyReference1Impl

internal object InvoiceProtoLineItems : PropertyReference1Impl(InvoiceProto::class.java, "lineItems", "getLineItems()Ljava/util/List;", 0) {
    override operator fun get(receiver: Any?) = (receiver as InvoiceProto).lineItems
}
