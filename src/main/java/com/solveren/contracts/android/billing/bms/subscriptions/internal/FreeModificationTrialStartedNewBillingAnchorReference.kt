package com.solveren.contracts.android.billing.bms.subscriptions.internal

import kotlin.jvm.internal.PropertyReference1Impl

private object FreeModificationTrialStartedNewBillingAnchorReference : PropertyReference1Impl(
    SubscriptionTransitionProto.FreeModificationTrialStartedProto::class.java,
    "newBillingAnchor",
    "getNewBillingAnchor()I",
    0
) {
    /**
     * The int result is boxed into Any? when returned.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as SubscriptionTransitionProto.FreeModificationTrialStartedProto).newBillingAnchor
}
