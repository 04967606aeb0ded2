/*
 * Exposes the state's activeTrialingModification value as a nullable internal property, returned
 * unchanged to callers.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

internal val SubscriptionStateProto.activeTrialingModificationProperty: SubscriptionStateProto.ActiveTrialingModificationProto? get() = activeTrialingModification
