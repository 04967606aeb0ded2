/*
 * Exposes newSubscriptionItems of FreeModificationTrialStartedProto as a single-receiver property
 * reference, and the descriptor returns SubscriptionItemsProto from the common package.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import kotlin.jvm.internal.PropertyReference1Impl

private object FreeModificationTrialStartedNewSubscriptionItemsReference : PropertyReference1Impl(
    SubscriptionTransitionProto.FreeModificationTrialStartedProto::class.java,
    "newSubscriptionItems",
    "getNewSubscriptionItems()Lcom/solveren/contracts/android/billing/bms/common/SubscriptionItemsProto;",
    0
) {
    /**
     * Reads the field straight from the cast receiver and throws on mismatched types.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as SubscriptionTransitionProto.FreeModificationTrialStartedProto).newSubscriptionItems
}
