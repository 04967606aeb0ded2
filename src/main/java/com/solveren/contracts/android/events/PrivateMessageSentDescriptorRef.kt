/*
 * Property reference bound at construction to the event companion, which yields the companion's
 * descriptor.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference0Impl

internal class PrivateMessageSentDescriptorRef(receiver: Any?) : PropertyReference0Impl(
  receiver,
  NoomEventProto.Companion::class.java,
  "descriptor",
  "getDescriptor()Lpbandk/MessageDescriptor;",
  0,
) {
  /**
   * Throws ClassCastException if the reference was constructed with any other receiver.
   */
  override fun get(): Any? = (receiver as NoomEventProto.Companion).descriptor
}
