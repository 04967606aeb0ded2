/*
 * Singleton property reference that reads the eventTime Timestamp of a PaymentAttemptFailedProto,
 * with get casting the Any? receiver before access.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object PaymentAttemptFailedEventTime : PropertyReference1Impl(
    InvoiceTransitionProto.PaymentAttemptFailedProto::class,
    "eventTime",
    "getEventTime()Lpbandk/wkt/Timestamp;",
) {
    override fun get(receiver: Any?): Any? =
        (receiver as InvoiceTransitionProto.PaymentAttemptFailedProto).eventTime
}
