/*
 * Delegates to the message's same-named Int property; the type is non-null, so callers need no
 * null check.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

public val SubscriptionTransitionProto.SubscriptionModifiedWithPaymentProto.newBillingAnchor: Int by SubscriptionTransitionProto.SubscriptionModifiedWithPaymentProto::newBillingAnchor
