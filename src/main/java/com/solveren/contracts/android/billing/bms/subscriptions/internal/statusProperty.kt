/*
 * Exposes the state's Status value as a non-null internal property, returned as is.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

internal val SubscriptionStateProto.statusProperty: SubscriptionStateProto.Status get() = status
