/*
 * Singleton reference that returns prismFutureMeGeneratedEvent from the event message passed to
 * get.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The three signature literals join into one getter descriptor that names the payload class in its
 * prism package.
 */
internal object PrismFutureMeGeneratedEventRef : PropertyReference1Impl(
  NoomEventProto::class.java,
  "prismFutureMeGeneratedEvent",
  "getPrismFutureMeGeneratedEvent()" +
      "Lcom/solveren/contracts/android/events/external_measurements/prism" +
      "/PrismFutureMeGeneratedEventProto;",
  0
) {
  override fun get(receiver: Any?): Any? =
    (receiver as NoomEventProto).prismFutureMeGeneratedEvent
}
