/*
 * Reads shippingAddressId from a past-due state, mapping null to an empty string.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

internal val SubscriptionStateProto.PastDueProto.shippingAddressIdProperty: String get() = shippingAddressId.orEmpty()
