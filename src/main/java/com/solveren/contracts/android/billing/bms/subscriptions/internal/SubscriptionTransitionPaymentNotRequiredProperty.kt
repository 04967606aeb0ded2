/*
 * Wraps SubscriptionTransitionProto.paymentNotRequired as a singleton one-receiver property
 * reference that returns the nested PaymentNotRequiredProto.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.PaymentNotRequiredProto
import kotlin.jvm.internal.PropertyReference1Impl

internal object SubscriptionTransitionPaymentNotRequiredProperty :
  PropertyReference1Impl(
      SubscriptionTransitionProto::class.java, "paymentNotRequired",
      "getPaymentNotRequired()" +
          "Lcom/solveren/contracts/android/billing/bms/subscriptions/internal/" +
          "SubscriptionTransitionProto\$PaymentNotRequiredProto;", 0
  ) {
  /**
   * Reads the field straight off the cast receiver, so a null receiver or one of another type
   * throws instead of yielding null.
   */
  override operator fun get(receiver: Any?): PaymentNotRequiredProto? =
    (receiver as SubscriptionTransitionProto).paymentNotRequired
}
