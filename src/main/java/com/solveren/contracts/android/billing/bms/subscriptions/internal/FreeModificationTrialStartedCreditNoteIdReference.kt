/*
 * Exposes creditNoteId of FreeModificationTrialStartedProto as a single-receiver property
 * reference whose getter descriptor returns a String.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import kotlin.jvm.internal.PropertyReference1Impl

private object FreeModificationTrialStartedCreditNoteIdReference : PropertyReference1Impl(
    SubscriptionTransitionProto.FreeModificationTrialStartedProto::class.java,
    "creditNoteId",
    "getCreditNoteId()Ljava/lang/String;",
    0
) {
    /**
     * Any receiver not of that proto type makes the cast throw.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as SubscriptionTransitionProto.FreeModificationTrialStartedProto).creditNoteId
}
