/*
 * Reads billingAnchor from a past-due state, passing a null value through unchanged.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

internal val SubscriptionStateProto.PastDueProto.billingAnchorProperty: Int? get() = billingAnchor
