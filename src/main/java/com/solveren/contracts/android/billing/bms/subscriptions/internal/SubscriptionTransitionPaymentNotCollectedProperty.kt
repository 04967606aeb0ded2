/*
 * Singleton property reference for the paymentNotCollected field of SubscriptionTransitionProto,
 * reading the nested PaymentNotCollectedProto.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.PaymentNotCollectedProto
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The name and JVM getter descriptor given here describe the reference, while get below is what
 * actually reads the field, so both must name the same member.
 */
internal object SubscriptionTransitionPaymentNotCollectedProperty :
  PropertyReference1Impl(
      SubscriptionTransitionProto::class.java, "paymentNotCollected",
      "getPaymentNotCollected()" +
          "Lcom/solveren/contracts/android/billing/bms/subscriptions/internal/" +
          "SubscriptionTransitionProto\$PaymentNotCollectedProto;", 0
  ) {
  override operator fun get(receiver: Any?): PaymentNotCollectedProto? =
    (receiver as SubscriptionTransitionProto).paymentNotCollected
}
