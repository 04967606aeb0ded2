/*
 * Wraps SubscriptionTransitionProto.billingCycleEndUpdated as a singleton property reference. The
 * nested BillingCycleEndUpdatedProto it returns is the receiver type that the eventTime and
 * newBillingCycleEnd references cast to.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.BillingCycleEndUpdatedProto
import kotlin.jvm.internal.PropertyReference1Impl

internal object SubscriptionTransitionBillingCycleEndUpdatedProperty :
  PropertyReference1Impl(
      SubscriptionTransitionProto::class.java, "billingCycleEndUpdated",
      "getBillingCycleEndUpdated()" +
          "Lcom/solveren/contracts/android/billing/bms/subscriptions/internal/" +
          "SubscriptionTransitionProto\$BillingCycleEndUpdatedProto;", 0
  ) {
  /**
   * The unchecked cast makes a null or non-transition receiver throw.
   */
  override operator fun get(receiver: Any?): BillingCycleEndUpdatedProto? =
    (receiver as SubscriptionTransitionProto).billingCycleEndUpdated
}
