/*
 * Property reference bound to the event companion that exposes the companion's descriptor.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference0Impl

internal class LabsCreatedDescriptorRef(receiver: Any?) : PropertyReference0Impl(
  receiver,
  NoomEventProto.Companion::class.java,
  "descriptor",
  "getDescriptor()Lpbandk/MessageDescriptor;",
  0,
) {
  /**
   * get casts and reads the same receiver that was passed to the constructor.
   */
  override fun get(): Any? = (receiver as NoomEventProto.Companion).descriptor
}
