/*
 * Exposes the items value of an InvoiceProto.LineItemListProto as a property reference object that
 * reads it from the cast receiver.
 */
package com.solveren.contracts.android.billing.bms.invoices

import kotlin.jvm.internal.PropertyReference1Impl

internal object LineItemListProtoItems : PropertyReference1Impl(InvoiceProto.LineItemListProto::class.java, "items", "getItems()Ljava/util/List;", 0) {
    override operator fun get(receiver: Any?) = (receiver as InvoiceProto.LineItemListProto).items
}
