/*
 * Exposes paymentFailed of SubscriptionTransitionProto as a property reference, and its descriptor
 * returns the nested PaymentFailedProto type.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import kotlin.jvm.internal.PropertyReference1Impl

private object SubscriptionTransitionProtoPaymentFailedReference : PropertyReference1Impl(
    SubscriptionTransitionProto::class.java,
    "paymentFailed",
    "getPaymentFailed()Lcom/solveren/contracts/android/billing/bms/subscriptions/internal/SubscriptionTransitionProto\$PaymentFailedProto;",
    0
) {
    /**
     * The receiver is the outer message, and the cast throws otherwise.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as SubscriptionTransitionProto).paymentFailed
}
