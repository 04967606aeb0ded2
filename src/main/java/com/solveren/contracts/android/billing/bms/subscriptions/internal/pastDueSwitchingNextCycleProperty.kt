/*
 * Exposes the state's pastDueSwitchingNextCycle value as a nullable internal property, returned
 * unchanged.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

internal val SubscriptionStateProto.pastDueSwitchingNextCycleProperty: SubscriptionStateProto.PastDueSwitchingNextCycleProto? get() = pastDueSwitchingNextCycle
