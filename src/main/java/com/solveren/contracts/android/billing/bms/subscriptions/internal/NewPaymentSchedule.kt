/*
 * Returns the nested payment schedule message, or null, through a delegate that reads the
 * message's same-named property on each access.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto

public val SubscriptionTransitionProto.SubscriptionModifiedWithPaymentProto.newPaymentSchedule: PaymentScheduleProto? by SubscriptionTransitionProto.SubscriptionModifiedWithPaymentProto::newPaymentSchedule
