/*
 * Exposes the event companion's descriptor through a property reference bound at construction.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference0Impl

internal class DsarJobDescriptorRef(receiver: Any?) : PropertyReference0Impl(
  receiver,
  NoomEventProto.Companion::class.java,
  "descriptor",
  "getDescriptor()Lpbandk/MessageDescriptor;",
  0,
) {
  /**
   * Fails with ClassCastException unless the bound receiver is the companion.
   */
  override fun get(): Any? = (receiver as NoomEventProto.Companion).descriptor
}
