/*
 * Exposes the events list of an InvoiceProto as a property reference object that reads it from the
 * cast receiver.
 */
package com.solveren.contracts.android.billing.bms.invoices

import kotlin.jvm.internal.PropertyReference1Impl

internal object InvoiceProtoEvents : PropertyReference1Impl(InvoiceProto::class.java, "events", "getEvents()Ljava/util/List;", 0) {
    override operator fun get(receiver: Any?): List<InvoiceEventProto> = (receiver as InvoiceProto).events
}
