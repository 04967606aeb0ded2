/*
 * Exposes paymentScheduleModificationScheduled of SubscriptionTransitionProto as a property
 * reference, and its descriptor returns the nested PaymentScheduleModificationScheduledProto type.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import kotlin.jvm.internal.PropertyReference1Impl

private object SubscriptionTransitionProtoPaymentScheduleModificationScheduledReference : PropertyReference1Impl(
    SubscriptionTransitionProto::class.java,
    "paymentScheduleModificationScheduled",
    "getPaymentScheduleModificationScheduled()Lcom/solveren/contracts/android/billing/bms/subscriptions/internal/SubscriptionTransitionProto\$PaymentScheduleModificationScheduledProto;",
    0
) {
    /**
     * Reads from the outer SubscriptionTransitionProto after the cast, which throws for any other
     * receiver.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as SubscriptionTransitionProto).paymentScheduleModificationScheduled
}
