/*
 * Bound property reference over the event companion's descriptor, tied to the receiver given at
 * construction.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference0Impl

internal class CaseCreatedDescriptorRef(receiver: Any?) : PropertyReference0Impl(
  receiver,
  NoomEventProto.Companion::class.java,
  "descriptor",
  "getDescriptor()Lpbandk/MessageDescriptor;",
  0,
) {
  /**
   * Reads the descriptor again on each call; this class keeps no copy of it.
   */
  override fun get(): Any? = (receiver as NoomEventProto.Companion).descriptor
}
