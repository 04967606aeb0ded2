package com.solveren.contracts.android.billing.bms.subscriptions.internal

/**
 * Returns the payment id, or null, by delegating each read to the message's same-named property.
 */
public val SubscriptionTransitionProto.SubscriptionModifiedWithPaymentProto.paymentId: String? by SubscriptionTransitionProto.SubscriptionModifiedWithPaymentProto::paymentId
