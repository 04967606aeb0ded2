/*
 * Wraps the subscriptionModifiedWithPayment field of SubscriptionTransitionProto as a singleton
 * property reference that returns the nested SubscriptionModifiedWithPaymentProto.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.SubscriptionModifiedWithPaymentProto
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The getter descriptor, joined from three literals, denotes a no-argument method that returns the
 * nested type, with \$ keeping the dollar sign literal.
 */
internal object SubscriptionTransitionSubscriptionModifiedWithPaymentProperty :
  PropertyReference1Impl(
      SubscriptionTransitionProto::class.java, "subscriptionModifiedWithPayment",
      "getSubscriptionModifiedWithPayment()" +
          "Lcom/solveren/contracts/android/billing/bms/subscriptions/internal/" +
          "SubscriptionTransitionProto\$SubscriptionModifiedWithPaymentProto;", 0
  ) {
  override operator fun get(receiver: Any?): SubscriptionModifiedWithPaymentProto? =
    (receiver as SubscriptionTransitionProto).subscriptionModifiedWithPayment
}
