/*
 * Exposes ActiveNotRenewingProto's paymentSchedule as a property reference whose get returns the
 * nested PaymentScheduleProto message, or null when the field is unset.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto
import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionStateProto.ActiveNotRenewingProto
import kotlin.reflect.KProperty1

internal val NotRenewingPaymentSchedule: KProperty1<ActiveNotRenewingProto, PaymentScheduleProto?> = ActiveNotRenewingProto::paymentSchedule
