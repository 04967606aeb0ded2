/*
 * Bound reference whose get yields the event companion's message descriptor.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference0Impl

internal class DailyStepCountUpdatedEventDescriptorRef(receiver: Any?) :
    PropertyReference0Impl(
  receiver,
  NoomEventProto.Companion::class.java,
  "descriptor",
  "getDescriptor()Lpbandk/MessageDescriptor;",
  0,
) {
  /**
   * The receiver is typed Any?, so a receiver of the wrong type is caught by the cast here.
   */
  override fun get(): Any? = (receiver as NoomEventProto.Companion).descriptor
}
