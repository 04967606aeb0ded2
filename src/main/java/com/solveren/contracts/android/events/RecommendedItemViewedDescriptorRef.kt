/*
 * Bound reference that reads the descriptor from the event companion on each get.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference0Impl

internal class RecommendedItemViewedDescriptorRef(receiver: Any?) : PropertyReference0Impl(
  receiver,
  NoomEventProto.Companion::class.java,
  "descriptor",
  "getDescriptor()Lpbandk/MessageDescriptor;",
  0,
) {
  /**
   * The receiver must be the companion instance that was passed to the constructor.
   */
  override fun get(): Any? = (receiver as NoomEventProto.Companion).descriptor
}
