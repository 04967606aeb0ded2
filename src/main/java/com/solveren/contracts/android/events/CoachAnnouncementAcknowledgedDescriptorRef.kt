/*
 * Wraps the event companion's descriptor property in a zero-argument reference bound to one
 * receiver.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference0Impl

internal class CoachAnnouncementAcknowledgedDescriptorRef(receiver: Any?) :
    PropertyReference0Impl(
  receiver,
  NoomEventProto.Companion::class.java,
  "descriptor",
  "getDescriptor()Lpbandk/MessageDescriptor;",
  0,
) {
  /**
   * Returns the descriptor of the event message type itself, not of the coach announcement
   * payload.
   */
  override fun get(): Any? = (receiver as NoomEventProto.Companion).descriptor
}
