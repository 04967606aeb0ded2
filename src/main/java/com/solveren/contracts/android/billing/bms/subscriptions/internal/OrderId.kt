package com.solveren.contracts.android.billing.bms.subscriptions.internal

/**
 * Reads the order id by delegating to the message's same-named property, keeping null as is.
 */
public val SubscriptionTransitionProto.SubscriptionModifiedWithPaymentProto.orderId: String? by SubscriptionTransitionProto.SubscriptionModifiedWithPaymentProto::orderId
