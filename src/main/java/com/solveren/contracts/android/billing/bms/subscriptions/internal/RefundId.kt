package com.solveren.contracts.android.billing.bms.subscriptions.internal

/**
 * Returns the refund id, or null, by delegating each read to the message's same-named property.
 */
public val SubscriptionTransitionProto.SubscriptionModifiedWithPaymentProto.refundId: String? by SubscriptionTransitionProto.SubscriptionModifiedWithPaymentProto::refundId
