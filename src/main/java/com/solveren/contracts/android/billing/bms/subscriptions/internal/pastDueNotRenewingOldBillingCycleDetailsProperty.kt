/*
 * Reads oldBillingCycleDetails from a past-due not-renewing state, nullable and returned as is.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

internal val SubscriptionStateProto.PastDueNotRenewingProto.oldBillingCycleDetailsProperty: SubscriptionStateProto.BillingCycleDetailsProto? get() = oldBillingCycleDetails
