/*
 * Reads currentBillingCycleStart from a past-due not-renewing state as a nullable pbandk
 * Timestamp.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import pbandk.wkt.Timestamp

internal val SubscriptionStateProto.PastDueNotRenewingProto.currentBillingCycleStartProperty: Timestamp? get() = currentBillingCycleStart
