/*
 * Singleton property reference for SubscriptionTransitionProto.paymentScheduleUpdated, returning
 * the nested PaymentScheduleUpdatedProto from the transition given as receiver.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.PaymentScheduleUpdatedProto
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The descriptor string takes no arguments and returns the nested type, matching the
 * zero-parameter property that get reads.
 */
internal object SubscriptionTransitionPaymentScheduleUpdatedProperty :
  PropertyReference1Impl(
      SubscriptionTransitionProto::class.java, "paymentScheduleUpdated",
      "getPaymentScheduleUpdated()" +
          "Lcom/solveren/contracts/android/billing/bms/subscriptions/internal/" +
          "SubscriptionTransitionProto\$PaymentScheduleUpdatedProto;", 0
  ) {
  override operator fun get(receiver: Any?): PaymentScheduleUpdatedProto? =
    (receiver as SubscriptionTransitionProto).paymentScheduleUpdated
}
