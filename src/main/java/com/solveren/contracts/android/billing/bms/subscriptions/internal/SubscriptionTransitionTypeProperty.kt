/*
 * Singleton property reference for the type field of SubscriptionTransitionProto, returning its
 * nested Type rather than a nested message.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.Type
import kotlin.jvm.internal.PropertyReference1Impl

internal object SubscriptionTransitionTypeProperty :
  PropertyReference1Impl(
      SubscriptionTransitionProto::class.java, "type",
      "getType()" +
          "Lcom/solveren/contracts/android/billing/bms/subscriptions/internal/" +
          "SubscriptionTransitionProto\$Type;", 0
  ) {
  /**
   * Casts the receiver without checking, so a null receiver or one of another type throws.
   */
  override operator fun get(receiver: Any?): Type? =
    (receiver as SubscriptionTransitionProto).type
}
