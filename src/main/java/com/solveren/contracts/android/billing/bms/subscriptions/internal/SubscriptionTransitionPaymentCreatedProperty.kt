/*
 * Wraps SubscriptionTransitionProto.paymentCreated as a singleton property reference whose get
 * returns the nested PaymentCreatedProto.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.PaymentCreatedProto
import kotlin.jvm.internal.PropertyReference1Impl

internal object SubscriptionTransitionPaymentCreatedProperty :
  PropertyReference1Impl(
      SubscriptionTransitionProto::class.java, "paymentCreated",
      "getPaymentCreated()Lcom/solveren/contracts/android/billing/bms/subscriptions/internal/" +
          "SubscriptionTransitionProto\$PaymentCreatedProto;", 0
  ) {
  /**
   * Any receiver other than a SubscriptionTransitionProto, including null, makes the cast throw.
   */
  override operator fun get(receiver: Any?): PaymentCreatedProto? =
    (receiver as SubscriptionTransitionProto).paymentCreated
}
