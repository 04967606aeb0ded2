/*
 * Reads the non-null invoiceId string from a past-due not-renewing state, unchanged.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

internal val SubscriptionStateProto.PastDueNotRenewingProto.invoiceIdProperty: String get() = invoiceId
