/*
 * Exposes SubscriptionTransitionProto.freeModificationTrialStarted as a singleton property
 * reference whose get reads the nested FreeModificationTrialStartedProto off a transition.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.FreeModificationTrialStartedProto
import kotlin.jvm.internal.PropertyReference1Impl

internal object SubscriptionTransitionFreeModificationTrialStartedProperty :
  PropertyReference1Impl(
      SubscriptionTransitionProto::class.java, "freeModificationTrialStarted",
      "getFreeModificationTrialStarted()" +
          "Lcom/solveren/contracts/android/billing/bms/subscriptions/internal/" +
          "SubscriptionTransitionProto\$FreeModificationTrialStartedProto;", 0
  ) {
  /**
   * The receiver must be a SubscriptionTransitionProto, since the cast throws for null or any
   * other type rather than yielding null.
   */
  override operator fun get(receiver: Any?): FreeModificationTrialStartedProto? =
    (receiver as SubscriptionTransitionProto).freeModificationTrialStarted
}
