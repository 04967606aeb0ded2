/*
 * Zero-argument property reference that reads the event companion's descriptor from its bound
 * receiver.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference0Impl

internal class MdiCompletedIntakeDescriptorRef(receiver: Any?) : PropertyReference0Impl(
  receiver,
  NoomEventProto.Companion::class.java,
  "descriptor",
  "getDescriptor()Lpbandk/MessageDescriptor;",
  0,
) {
  /**
   * The body matches the other descriptor references in this package, and only the class name
   * differs.
   */
  override fun get(): Any? = (receiver as NoomEventProto.Companion).descriptor
}
