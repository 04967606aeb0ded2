/*
 * Singleton property reference for SubscriptionTransitionProto.subscriptionCancelled, whose get
 * returns the nested SubscriptionCancelledProto of a transition.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.SubscriptionCancelledProto
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The \$ in the descriptor is an escape so that Kotlin emits a literal dollar, the JVM separator
 * before the nested class name.
 */
internal object SubscriptionTransitionSubscriptionCancelledProperty :
  PropertyReference1Impl(
      SubscriptionTransitionProto::class.java, "subscriptionCancelled",
      "getSubscriptionCancelled()" +
          "Lcom/solveren/contracts/android/billing/bms/subscriptions/internal/" +
          "SubscriptionTransitionProto\$SubscriptionCancelledProto;", 0
  ) {
  override operator fun get(receiver: Any?): SubscriptionCancelledProto? =
    (receiver as SubscriptionTransitionProto).subscriptionCancelled
}
