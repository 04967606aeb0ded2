/*
 * Singleton KProperty1 that reads the eventTime Timestamp from a CollectionStartedProto; the name
 * and getter descriptor passed up identify that property reflectively.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object CollectionStartedProtoEventTime : PropertyReference1Impl(
    InvoiceTransitionProto.CollectionStartedProto::class,
    "eventTime",
    "getEventTime()Lpbandk/wkt/Timestamp;",
) {
    override fun get(receiver: Any?): Any? =
        (receiver as InvoiceTransitionProto.CollectionStartedProto).eventTime
}
