/*
 * Exposes SubscriptionTransitionProto.freeModificationTrialCancelled through a singleton property
 * reference object, so a caller holding the reference can read that nested message from any
 * transition.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.FreeModificationTrialCancelledProto
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The descriptor string names a no-argument getter that returns the nested
 * FreeModificationTrialCancelledProto type.
 */
internal object SubscriptionTransitionFreeModificationTrialCancelledProperty :
  PropertyReference1Impl(
      SubscriptionTransitionProto::class.java, "freeModificationTrialCancelled",
      "getFreeModificationTrialCancelled()" +
          "Lcom/solveren/contracts/android/billing/bms/subscriptions/internal/" +
          "SubscriptionTransitionProto\$FreeModificationTrialCancelledProto;", 0
  ) {
  override operator fun get(receiver: Any?): FreeModificationTrialCancelledProto? =
    (receiver as SubscriptionTransitionProto).freeModificationTrialCancelled
}
