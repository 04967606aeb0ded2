/*
 * Wraps the eventTime Timestamp of BillingCycleEndUpdatedProto as a singleton one-receiver
 * property reference, described by its name and JVM getter descriptor.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.BillingCycleEndUpdatedProto
import kotlin.jvm.internal.PropertyReference1Impl
import pbandk.wkt.Timestamp

internal object BillingCycleEndUpdatedEventTimeProperty :
  PropertyReference1Impl(BillingCycleEndUpdatedProto::class.java, "eventTime", "getEventTime()Lpbandk/wkt/Timestamp;", 0) {
  /**
   * The cast is unchecked, so a null receiver or one of another type throws.
   */
  override operator fun get(receiver: Any?): Timestamp? =
    (receiver as BillingCycleEndUpdatedProto).eventTime
}
