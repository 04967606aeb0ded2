/*
 * Bound reference whose get returns the descriptor of the event companion object.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference0Impl

internal class UserTasksEventDescriptorRef(receiver: Any?) : PropertyReference0Impl(
  receiver,
  NoomEventProto.Companion::class.java,
  "descriptor",
  "getDescriptor()Lpbandk/MessageDescriptor;",
  0,
) {
  /**
   * The cast fails unless the receiver is that companion.
   */
  override fun get(): Any? = (receiver as NoomEventProto.Companion).descriptor
}
