/*
 * Bound, no-argument reference to the descriptor property on the event companion object.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference0Impl

internal class DoCheckAndGenerateCancellationPrivateMessageIndoxEventDescriptorRef(
    receiver: Any?) : PropertyReference0Impl(
  receiver,
  NoomEventProto.Companion::class.java,
  "descriptor",
  "getDescriptor()Lpbandk/MessageDescriptor;",
  0,
) {
  /**
   * Construct this with that companion as the receiver, because get casts it back and reads
   * descriptor on every call.
   */
  override fun get(): Any? = (receiver as NoomEventProto.Companion).descriptor
}
