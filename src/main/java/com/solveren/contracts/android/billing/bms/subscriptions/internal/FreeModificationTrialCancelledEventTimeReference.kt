/*
 * Exposes eventTime of FreeModificationTrialCancelledProto as a single-receiver property reference
 * whose getter descriptor returns a pbandk Timestamp.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import kotlin.jvm.internal.PropertyReference1Impl

private object FreeModificationTrialCancelledEventTimeReference : PropertyReference1Impl(
    SubscriptionTransitionProto.FreeModificationTrialCancelledProto::class.java,
    "eventTime",
    "getEventTime()Lpbandk/wkt/Timestamp;",
    0
) {
    /**
     * A null or differently typed receiver makes the cast throw.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as SubscriptionTransitionProto.FreeModificationTrialCancelledProto).eventTime
}
