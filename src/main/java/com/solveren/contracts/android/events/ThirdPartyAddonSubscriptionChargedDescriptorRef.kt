/*
 * Exposes the event companion's descriptor through a reference bound to the receiver supplied at
 * construction.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference0Impl

internal class ThirdPartyAddonSubscriptionChargedDescriptorRef(receiver: Any?) :
    PropertyReference0Impl(
  receiver,
  NoomEventProto.Companion::class.java,
  "descriptor",
  "getDescriptor()Lpbandk/MessageDescriptor;",
  0,
) {
  /**
   * Returns the event message descriptor on every call.
   */
  override fun get(): Any? = (receiver as NoomEventProto.Companion).descriptor
}
