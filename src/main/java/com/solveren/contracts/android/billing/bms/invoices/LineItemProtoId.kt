/*
 * Exposes the id string of an InvoiceProto.LineItemProto as a property reference object that reads
 * it from the cast receiver.
 */
package com.solveren.contracts.android.billing.bms.invoices

import kotlin.jvm.internal.PropertyReference1Impl

internal object LineItemProtoId : PropertyReference1Impl(InvoiceProto.LineItemProto::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override operator fun get(receiver: Any?) = (receiver as InvoiceProto.LineItemProto).id
}
