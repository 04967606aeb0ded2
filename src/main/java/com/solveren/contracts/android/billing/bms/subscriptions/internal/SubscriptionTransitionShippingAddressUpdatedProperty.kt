/*
 * Wraps the shippingAddressUpdated field of SubscriptionTransitionProto as a singleton property
 * reference that returns the nested ShippingAddressUpdatedProto.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.ShippingAddressUpdatedProto
import kotlin.jvm.internal.PropertyReference1Impl

internal object SubscriptionTransitionShippingAddressUpdatedProperty :
  PropertyReference1Impl(
      SubscriptionTransitionProto::class.java, "shippingAddressUpdated",
      "getShippingAddressUpdated()" +
          "Lcom/solveren/contracts/android/billing/bms/subscriptions/internal/" +
          "SubscriptionTransitionProto\$ShippingAddressUpdatedProto;", 0
  ) {
  /**
   * The receiver must already be a SubscriptionTransitionProto; otherwise the cast throws,
   * including for null, so callers cannot probe arbitrary objects.
   */
  override operator fun get(receiver: Any?): ShippingAddressUpdatedProto? =
    (receiver as SubscriptionTransitionProto).shippingAddressUpdated
}
