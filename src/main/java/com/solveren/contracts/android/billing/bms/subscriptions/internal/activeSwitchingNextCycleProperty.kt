/*
 * Exposes the state's activeSwitchingNextCycle value as a nullable internal property, returned as
 * is.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

internal val SubscriptionStateProto.activeSwitchingNextCycleProperty: SubscriptionStateProto.ActiveSwitchingNextCycleProto? get() = activeSwitchingNextCycle
