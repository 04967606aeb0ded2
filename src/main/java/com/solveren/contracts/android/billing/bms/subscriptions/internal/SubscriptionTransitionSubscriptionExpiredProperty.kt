/*
 * Wraps SubscriptionTransitionProto.subscriptionExpired as a singleton one-receiver property
 * reference whose get reads the nested SubscriptionExpiredProto.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.SubscriptionExpiredProto
import kotlin.jvm.internal.PropertyReference1Impl

internal object SubscriptionTransitionSubscriptionExpiredProperty :
  PropertyReference1Impl(
      SubscriptionTransitionProto::class.java, "subscriptionExpired",
      "getSubscriptionExpired()" +
          "Lcom/solveren/contracts/android/billing/bms/subscriptions/internal/" +
          "SubscriptionTransitionProto\$SubscriptionExpiredProto;", 0
  ) {
  /**
   * The receiver cast throws for null or for another type, so a null result can come only from the
   * field itself.
   */
  override operator fun get(receiver: Any?): SubscriptionExpiredProto? =
    (receiver as SubscriptionTransitionProto).subscriptionExpired
}
