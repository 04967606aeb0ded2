/*
 * Reads shippingAddressId from a past-due not-renewing state, mapping null to an empty string.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

internal val SubscriptionStateProto.PastDueNotRenewingProto.shippingAddressIdProperty: String get() = shippingAddressId.orEmpty()
