/*
 * Bound, zero-argument reference to the event companion's descriptor property.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference0Impl

internal class TestNoomEventDescriptorRef(receiver: Any?) : PropertyReference0Impl(
  receiver,
  NoomEventProto.Companion::class.java,
  "descriptor",
  "getDescriptor()Lpbandk/MessageDescriptor;",
  0,
) {
  /**
   * Reads the descriptor by casting the stored receiver to the companion.
   */
  override fun get(): Any? = (receiver as NoomEventProto.Companion).descriptor
}
