/*
 * Reads the non-null isInTrial flag from a past-due not-renewing state, unchanged.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

internal val SubscriptionStateProto.PastDueNotRenewingProto.isInTrialProperty: Boolean get() = isInTrial
