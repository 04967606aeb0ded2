/*
 * Singleton property reference for SubscriptionTransitionProto.subscriptionModificationReverted;
 * get returns the nested SubscriptionModificationRevertedProto from the transition it is given.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.SubscriptionModificationRevertedProto
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The name and descriptor passed here describe this reference and agree with the field that get
 * reads; changing one without the other leaves them out of step.
 */
internal object SubscriptionTransitionSubscriptionModificationRevertedProperty :
  PropertyReference1Impl(
      SubscriptionTransitionProto::class.java, "subscriptionModificationReverted",
      "getSubscriptionModificationReverted()" +
          "Lcom/solveren/contracts/android/billing/bms/subscriptions/internal/" +
          "SubscriptionTransitionProto\$SubscriptionModificationRevertedProto;", 0
  ) {
  override operator fun get(receiver: Any?): SubscriptionModificationRevertedProto? =
    (receiver as SubscriptionTransitionProto).subscriptionModificationReverted
}
