/*
 * Wraps SubscriptionTransitionProto.renewalDisabled as a singleton one-receiver property reference
 * whose get returns the nested RenewalDisabledProto.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.RenewalDisabledProto
import kotlin.jvm.internal.PropertyReference1Impl

internal object SubscriptionTransitionRenewalDisabledProperty :
  PropertyReference1Impl(
      SubscriptionTransitionProto::class.java, "renewalDisabled",
      "getRenewalDisabled()" +
          "Lcom/solveren/contracts/android/billing/bms/subscriptions/internal/" +
          "SubscriptionTransitionProto\$RenewalDisabledProto;", 0
  ) {
  /**
   * The cast is unconditional, so passing null or a non-transition object throws rather than
   * returning null.
   */
  override operator fun get(receiver: Any?): RenewalDisabledProto? =
    (receiver as SubscriptionTransitionProto).renewalDisabled
}
