/*
 * Singleton property reference for SubscriptionTransitionProto.renewalEnabled; get reads the
 * nested RenewalEnabledProto from the transition it receives.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.RenewalEnabledProto
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The owner, name and descriptor mirror the renewalDisabled reference, apart from the field and
 * nested type they name.
 */
internal object SubscriptionTransitionRenewalEnabledProperty :
  PropertyReference1Impl(
      SubscriptionTransitionProto::class.java, "renewalEnabled",
      "getRenewalEnabled()" +
          "Lcom/solveren/contracts/android/billing/bms/subscriptions/internal/" +
          "SubscriptionTransitionProto\$RenewalEnabledProto;", 0
  ) {
  override operator fun get(receiver: Any?): RenewalEnabledProto? =
    (receiver as SubscriptionTransitionProto).renewalEnabled
}
