/*
 * Exposes modificationReason of FreeModificationTrialStartedProto as a single-receiver property
 * reference, and its descriptor names the nested Value type of SubscriptionModificationReasonProto
 * as the return.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import kotlin.jvm.internal.PropertyReference1Impl

private object FreeModificationTrialStartedModificationReasonReference : PropertyReference1Impl(
    SubscriptionTransitionProto.FreeModificationTrialStartedProto::class.java,
    "modificationReason",
    "getModificationReason()Lcom/solveren/contracts/android/billing/SubscriptionModificationReasonProto\$Value;",
    0
) {
    /**
     * The receiver must be that proto, or the cast throws before any read.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as SubscriptionTransitionProto.FreeModificationTrialStartedProto).modificationReason
}
