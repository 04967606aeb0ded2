/*
 * Wraps the paymentScheduleUpdateReverted field of SubscriptionTransitionProto as a singleton
 * property reference whose get reads the nested PaymentScheduleUpdateRevertedProto.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.PaymentScheduleUpdateRevertedProto
import kotlin.jvm.internal.PropertyReference1Impl

internal object SubscriptionTransitionPaymentScheduleUpdateRevertedProperty :
  PropertyReference1Impl(
      SubscriptionTransitionProto::class.java, "paymentScheduleUpdateReverted",
      "getPaymentScheduleUpdateReverted()" +
          "Lcom/solveren/contracts/android/billing/bms/subscriptions/internal/" +
          "SubscriptionTransitionProto\$PaymentScheduleUpdateRevertedProto;", 0
  ) {
  /**
   * The result is declared nullable, but the receiver cast is not: it throws on null or on a
   * receiver of another type.
   */
  override operator fun get(receiver: Any?): PaymentScheduleUpdateRevertedProto? =
    (receiver as SubscriptionTransitionProto).paymentScheduleUpdateReverted
}
