/*
 * Reads paymentSchedule, a proto from the common package, from a past-due not-renewing state; null
 * passes through.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto

internal val SubscriptionStateProto.PastDueNotRenewingProto.paymentScheduleProperty: PaymentScheduleProto? get() = paymentSchedule
