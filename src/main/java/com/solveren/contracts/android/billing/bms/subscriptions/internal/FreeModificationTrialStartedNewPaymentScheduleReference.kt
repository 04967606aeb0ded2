/*
 * Exposes newPaymentSchedule of FreeModificationTrialStartedProto as a single-receiver property
 * reference, and the descriptor's return type is PaymentScheduleProto from the common package.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import kotlin.jvm.internal.PropertyReference1Impl

private object FreeModificationTrialStartedNewPaymentScheduleReference : PropertyReference1Impl(
    SubscriptionTransitionProto.FreeModificationTrialStartedProto::class.java,
    "newPaymentSchedule",
    "getNewPaymentSchedule()Lcom/solveren/contracts/android/billing/bms/common/PaymentScheduleProto;",
    0
) {
    /**
     * Returns the getter's value unchanged after casting the receiver.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as SubscriptionTransitionProto.FreeModificationTrialStartedProto).newPaymentSchedule
}
