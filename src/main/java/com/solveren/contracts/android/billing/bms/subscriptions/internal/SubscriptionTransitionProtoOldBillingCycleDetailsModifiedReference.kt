/*
 * Exposes oldBillingCycleDetailsModified of SubscriptionTransitionProto itself as a property
 * reference, and its descriptor returns the nested OldBillingCycleDetailsModifiedProto type.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import kotlin.jvm.internal.PropertyReference1Impl

private object SubscriptionTransitionProtoOldBillingCycleDetailsModifiedReference : PropertyReference1Impl(
    SubscriptionTransitionProto::class.java,
    "oldBillingCycleDetailsModified",
    "getOldBillingCycleDetailsModified()Lcom/solveren/contracts/android/billing/bms/subscriptions/internal/SubscriptionTransitionProto\$OldBillingCycleDetailsModifiedProto;",
    0
) {
    /**
     * The receiver here is the outer SubscriptionTransitionProto, not a nested message.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as SubscriptionTransitionProto).oldBillingCycleDetailsModified
}
