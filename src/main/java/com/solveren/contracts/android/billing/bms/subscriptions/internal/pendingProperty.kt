/*
 * Exposes the state's pending value as a nullable internal property, returned as is.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

internal val SubscriptionStateProto.pendingProperty: SubscriptionStateProto.PendingProto? get() = pending
