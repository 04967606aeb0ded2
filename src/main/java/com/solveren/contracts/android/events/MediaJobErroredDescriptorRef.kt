/*
 * Bound reference whose get returns the descriptor held by the event companion object.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference0Impl

internal class MediaJobErroredDescriptorRef(receiver: Any?) : PropertyReference0Impl(
  receiver,
  NoomEventProto.Companion::class.java,
  "descriptor",
  "getDescriptor()Lpbandk/MessageDescriptor;",
  0,
) {
  /**
   * A mismatched receiver shows up here as a ClassCastException.
   */
  override fun get(): Any? = (receiver as NoomEventProto.Companion).descriptor
}
