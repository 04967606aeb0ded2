/*
 * Exposes ActiveProto's paymentSchedule as a property reference whose get returns the nested
 * PaymentScheduleProto message, or null when unset.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto
import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionStateProto.ActiveProto
import kotlin.reflect.KProperty1

internal val ActivePaymentSchedule: KProperty1<ActiveProto, PaymentScheduleProto?> = ActiveProto::paymentSchedule
