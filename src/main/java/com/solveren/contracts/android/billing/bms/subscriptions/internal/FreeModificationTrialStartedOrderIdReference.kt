/*
 * Exposes orderId of FreeModificationTrialStartedProto as a single-receiver property reference
 * with a String-returning getter descriptor.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import kotlin.jvm.internal.PropertyReference1Impl

private object FreeModificationTrialStartedOrderIdReference : PropertyReference1Impl(
    SubscriptionTransitionProto.FreeModificationTrialStartedProto::class.java,
    "orderId",
    "getOrderId()Ljava/lang/String;",
    0
) {
    /**
     * A wrong receiver type throws at the cast.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as SubscriptionTransitionProto.FreeModificationTrialStartedProto).orderId
}
