/*
 * Bound, no-argument reference exposing the event companion's descriptor property.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference0Impl

internal class PrismFutureMeGeneratedEventDescriptorRef(receiver: Any?) :
    PropertyReference0Impl(
  receiver,
  NoomEventProto.Companion::class.java,
  "descriptor",
  "getDescriptor()Lpbandk/MessageDescriptor;",
  0,
) {
  /**
   * Casts the stored receiver to the companion, then reads descriptor.
   */
  override fun get(): Any? = (receiver as NoomEventProto.Companion).descriptor
}
