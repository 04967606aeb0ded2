/*
 * Exposes newShippingAddressId of FreeModificationTrialStartedProto as a single-receiver property
 * reference whose getter descriptor returns a String.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import kotlin.jvm.internal.PropertyReference1Impl

private object FreeModificationTrialStartedNewShippingAddressIdReference : PropertyReference1Impl(
    SubscriptionTransitionProto.FreeModificationTrialStartedProto::class.java,
    "newShippingAddressId",
    "getNewShippingAddressId()Ljava/lang/String;",
    0
) {
    /**
     * Passing any other receiver type makes the cast throw.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as SubscriptionTransitionProto.FreeModificationTrialStartedProto).newShippingAddressId
}
