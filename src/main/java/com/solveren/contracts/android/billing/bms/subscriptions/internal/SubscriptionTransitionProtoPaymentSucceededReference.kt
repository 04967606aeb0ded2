/*
 * Exposes paymentSucceeded of SubscriptionTransitionProto as a property reference, and its
 * descriptor returns the nested PaymentSucceededProto type.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import kotlin.jvm.internal.PropertyReference1Impl

private object SubscriptionTransitionProtoPaymentSucceededReference : PropertyReference1Impl(
    SubscriptionTransitionProto::class.java,
    "paymentSucceeded",
    "getPaymentSucceeded()Lcom/solveren/contracts/android/billing/bms/subscriptions/internal/SubscriptionTransitionProto\$PaymentSucceededProto;",
    0
) {
    /**
     * The receiver is the outer message, and the cast throws otherwise.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as SubscriptionTransitionProto).paymentSucceeded
}
