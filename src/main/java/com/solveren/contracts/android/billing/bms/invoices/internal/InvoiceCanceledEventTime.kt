/*
 * Singleton property reference that reads the eventTime Timestamp of an InvoiceCanceledProto
 * through get, casting the untyped receiver first.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object InvoiceCanceledEventTime : PropertyReference1Impl(
    InvoiceTransitionProto.InvoiceCanceledProto::class,
    "eventTime",
    "getEventTime()Lpbandk/wkt/Timestamp;",
) {
    override fun get(receiver: Any?): Any? =
        (receiver as InvoiceTransitionProto.InvoiceCanceledProto).eventTime
}
