/*
 * Exposes the state's terminated value as a nullable internal property, returned as is.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

internal val SubscriptionStateProto.terminatedProperty: SubscriptionStateProto.TerminatedProto? get() = terminated
