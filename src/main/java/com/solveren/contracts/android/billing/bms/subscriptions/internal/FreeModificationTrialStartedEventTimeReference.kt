/*
 * Exposes eventTime of FreeModificationTrialStartedProto as a single-receiver property reference
 * whose getter descriptor returns a pbandk Timestamp.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import kotlin.jvm.internal.PropertyReference1Impl

private object FreeModificationTrialStartedEventTimeReference : PropertyReference1Impl(
    SubscriptionTransitionProto.FreeModificationTrialStartedProto::class.java,
    "eventTime",
    "getEventTime()Lpbandk/wkt/Timestamp;",
    0
) {
    /**
     * Reads the property directly, and the cast throws on a wrong receiver.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as SubscriptionTransitionProto.FreeModificationTrialStartedProto).eventTime
}
