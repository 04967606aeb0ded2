/*
 * Reads billingAnchor from a past-due not-renewing state, passing null through unchanged.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

internal val SubscriptionStateProto.PastDueNotRenewingProto.billingAnchorProperty: Int? get() = billingAnchor
