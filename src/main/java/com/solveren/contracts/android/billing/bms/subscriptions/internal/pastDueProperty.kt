/*
 * Exposes the state's pastDue value as a nullable internal property, returned as is.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

internal val SubscriptionStateProto.pastDueProperty: SubscriptionStateProto.PastDueProto? get() = pastDue
