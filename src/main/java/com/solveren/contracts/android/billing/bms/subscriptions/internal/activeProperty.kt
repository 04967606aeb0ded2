/*
 * Exposes the state's active value as a nullable internal property, returned as is.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

internal val SubscriptionStateProto.activeProperty: SubscriptionStateProto.ActiveProto? get() = active
