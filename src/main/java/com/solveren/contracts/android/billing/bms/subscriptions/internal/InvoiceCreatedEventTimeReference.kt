/*
 * Exposes eventTime of InvoiceCreatedProto as a single-receiver property reference whose getter
 * returns a pbandk Timestamp.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import kotlin.jvm.internal.PropertyReference1Impl

private object InvoiceCreatedEventTimeReference : PropertyReference1Impl(
    SubscriptionTransitionProto.InvoiceCreatedProto::class.java,
    "eventTime",
    "getEventTime()Lpbandk/wkt/Timestamp;",
    0
) {
    /**
     * Casting throws if the receiver is another type.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as SubscriptionTransitionProto.InvoiceCreatedProto).eventTime
}
