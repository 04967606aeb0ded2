/*
 * Reads lastPaymentAttempt from a past-due state as a nullable pbandk Timestamp, unchanged.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import pbandk.wkt.Timestamp

internal val SubscriptionStateProto.PastDueProto.lastPaymentAttemptProperty: Timestamp? get() = lastPaymentAttempt
