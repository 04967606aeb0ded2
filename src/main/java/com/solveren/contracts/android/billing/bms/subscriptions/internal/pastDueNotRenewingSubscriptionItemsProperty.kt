/*
 * Reads subscriptionItems, a proto from the common package, from a past-due not-renewing state;
 * null passes through.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.common.SubscriptionItemsProto

internal val SubscriptionStateProto.PastDueNotRenewingProto.subscriptionItemsProperty: SubscriptionItemsProto? get() = subscriptionItems
