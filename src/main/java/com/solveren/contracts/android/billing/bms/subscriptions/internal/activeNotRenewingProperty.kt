/*
 * Exposes the state's activeNotRenewing value as a nullable internal property, returned as is.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

internal val SubscriptionStateProto.activeNotRenewingProperty: SubscriptionStateProto.ActiveNotRenewingProto? get() = activeNotRenewing
