/*
 * Singleton property reference for SubscriptionTransitionProto.paymentScheduleModified; get
 * returns the nested PaymentScheduleModifiedProto of the transition it is given.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.PaymentScheduleModifiedProto
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Escaping the dollar as \$ keeps it literal in the descriptor, where it joins the outer and
 * nested class names.
 */
internal object SubscriptionTransitionPaymentScheduleModifiedProperty :
  PropertyReference1Impl(
      SubscriptionTransitionProto::class.java, "paymentScheduleModified",
      "getPaymentScheduleModified()" +
          "Lcom/solveren/contracts/android/billing/bms/subscriptions/internal/" +
          "SubscriptionTransitionProto\$PaymentScheduleModifiedProto;", 0
  ) {
  override operator fun get(receiver: Any?): PaymentScheduleModifiedProto? =
    (receiver as SubscriptionTransitionProto).paymentScheduleModified
}
