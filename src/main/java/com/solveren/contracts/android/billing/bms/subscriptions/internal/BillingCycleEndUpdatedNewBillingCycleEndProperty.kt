/*
 * Wraps the newBillingCycleEnd Timestamp of BillingCycleEndUpdatedProto as a singleton property
 * reference whose get reads that field.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.BillingCycleEndUpdatedProto
import kotlin.jvm.internal.PropertyReference1Impl
import pbandk.wkt.Timestamp

internal object BillingCycleEndUpdatedNewBillingCycleEndProperty :
  PropertyReference1Impl(
      BillingCycleEndUpdatedProto::class.java, "newBillingCycleEnd",
      "getNewBillingCycleEnd()Lpbandk/wkt/Timestamp;", 0
  ) {
  /**
   * The cast throws for null or for any receiver that is not a BillingCycleEndUpdatedProto, rather
   * than returning null.
   */
  override operator fun get(receiver: Any?): Timestamp? =
    (receiver as BillingCycleEndUpdatedProto).newBillingCycleEnd
}
