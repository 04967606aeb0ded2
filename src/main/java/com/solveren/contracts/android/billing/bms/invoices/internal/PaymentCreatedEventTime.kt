/*
 * Singleton property reference that reads the eventTime Timestamp from a PaymentCreatedProto; get
 * throws if handed any other receiver type.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object PaymentCreatedEventTime : PropertyReference1Impl(
    InvoiceTransitionProto.PaymentCreatedProto::class,
    "eventTime",
    "getEventTime()Lpbandk/wkt/Timestamp;",
) {
    override fun get(receiver: Any?): Any? =
        (receiver as InvoiceTransitionProto.PaymentCreatedProto).eventTime
}
