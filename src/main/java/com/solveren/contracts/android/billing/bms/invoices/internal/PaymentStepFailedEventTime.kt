/*
 * Singleton property reference to the eventTime Timestamp of a PaymentStepFailedProto.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object PaymentStepFailedEventTime : PropertyReference1Impl(
    InvoiceTransitionProto.PaymentStepFailedProto::class,
    "eventTime",
    "getEventTime()Lpbandk/wkt/Timestamp;",
) {
    /**
     * Other receiver types throw ClassCastException on the cast.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as InvoiceTransitionProto.PaymentStepFailedProto).eventTime
}
