/*
 * Bound zero-argument reference exposing the descriptor property of the event companion.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference0Impl

internal class HealthReportEventDescriptorRef(receiver: Any?) : PropertyReference0Impl(
  receiver,
  NoomEventProto.Companion::class.java,
  "descriptor",
  "getDescriptor()Lpbandk/MessageDescriptor;",
  0,
) {
  /**
   * Each call reads the property again instead of storing it.
   */
  override fun get(): Any? = (receiver as NoomEventProto.Companion).descriptor
}
