/*
 * Singleton property reference reading the eventTime Timestamp of a PaymentStepSucceededProto,
 * identified reflectively by owner class, property name and getter descriptor.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object PaymentStepSucceededEventTime : PropertyReference1Impl(
    InvoiceTransitionProto.PaymentStepSucceededProto::class,
    "eventTime",
    "getEventTime()Lpbandk/wkt/Timestamp;",
) {
    override fun get(receiver: Any?): Any? =
        (receiver as InvoiceTransitionProto.PaymentStepSucceededProto).eventTime
}
