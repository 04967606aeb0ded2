/*
 * Exposes the state's pastDueNotRenewing value as a nullable internal property, returned as is.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

internal val SubscriptionStateProto.pastDueNotRenewingProperty: SubscriptionStateProto.PastDueNotRenewingProto? get() = pastDueNotRenewing
