/*
 * Exposes the event companion's descriptor as a bound, no-argument property reference.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference0Impl

internal class AiMealLoggingResponseProvidedDescriptorRef(receiver: Any?) :
    PropertyReference0Impl(
  receiver,
  NoomEventProto.Companion::class.java,
  "descriptor",
  "getDescriptor()Lpbandk/MessageDescriptor;",
  0,
) {
  /**
   * Any receiver other than that companion fails here with ClassCastException.
   */
  override fun get(): Any? = (receiver as NoomEventProto.Companion).descriptor
}
