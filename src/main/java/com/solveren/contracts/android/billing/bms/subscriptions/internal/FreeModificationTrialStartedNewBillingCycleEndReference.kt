/*
 * Exposes newBillingCycleEnd of FreeModificationTrialStartedProto as a single-receiver property
 * reference whose getter returns a pbandk Timestamp.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import kotlin.jvm.internal.PropertyReference1Impl

private object FreeModificationTrialStartedNewBillingCycleEndReference : PropertyReference1Impl(
    SubscriptionTransitionProto.FreeModificationTrialStartedProto::class.java,
    "newBillingCycleEnd",
    "getNewBillingCycleEnd()Lpbandk/wkt/Timestamp;",
    0
) {
    /**
     * Casts the untyped receiver first, so a mismatched object throws.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as SubscriptionTransitionProto.FreeModificationTrialStartedProto).newBillingCycleEnd
}
