/*
 * Wraps the event companion's descriptor as a reference bound to one receiver.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference0Impl

internal class PatientIntakeQuestionAnsweredDescriptorRef(receiver: Any?) :
    PropertyReference0Impl(
  receiver,
  NoomEventProto.Companion::class.java,
  "descriptor",
  "getDescriptor()Lpbandk/MessageDescriptor;",
  0,
) {
  /**
   * Returns the event message descriptor, not a descriptor for the intake payload.
   */
  override fun get(): Any? = (receiver as NoomEventProto.Companion).descriptor
}
