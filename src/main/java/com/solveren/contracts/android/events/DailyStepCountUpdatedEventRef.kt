/*
 * Singleton property reference that extracts dailyStepCountUpdatedEvent from the event message
 * given to get.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference1Impl

internal object DailyStepCountUpdatedEventRef : PropertyReference1Impl(
  NoomEventProto::class.java,
  "dailyStepCountUpdatedEvent",
  "getDailyStepCountUpdatedEvent()" +
      "Lcom/solveren/contracts/android/events/experimental/eda/DailyStepCountUpdatedEventProto;",
  0
) {
  /**
   * Returns the field as Any?, so callers must cast it to the payload type named in the signature
   * above.
   */
  override fun get(receiver: Any?): Any? =
    (receiver as NoomEventProto).dailyStepCountUpdatedEvent
}
